// Stand-in for the Douyin open SDK's factory: init registers the client key.
package com.bytedance.sdk.account.open.aweme.impl;

import android.app.Activity;

import com.bytedance.sdk.account.open.aweme.api.TTOpenApi;

public class TTOpenApiFactory {
    private static String sClientKey;

    public static void init(String clientKey) {
        sClientKey = clientKey;
    }

    public static TTOpenApi create(Activity activity) {
        if (sClientKey == null) throw new IllegalStateException("Douyin client key not registered");
        return new TTOpenApi(activity, sClientKey);
    }
}
