// Stand-in for the Douyin open SDK's API: it sends shares to Douyin and reads its answers.
package com.bytedance.sdk.account.open.aweme.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.account.common.api.BDApiEventHandler;
import com.bytedance.sdk.account.common.model.BaseResp;
import com.bytedance.sdk.account.common.model.SendAuth;
import com.bytedance.sdk.account.open.aweme.share.Share;

import java.util.ArrayList;

public class TTOpenApi {
    public static final ComponentName DOUYIN_SHARE = new ComponentName("com.ss.android.ugc.aweme",
            "com.ss.android.ugc.aweme.share.SystemShareActivity");
    public static final String EXTRA_CLIENT_KEY = "client_key";
    public static final String EXTRA_CALLER = "caller";
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_VIDEOS = "videos";

    private final Activity activity;
    private final String clientKey;

    public TTOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    /** False when the request lacks a caller, or files of just one kind. */
    public boolean share(Share.Request request) {
        boolean images = request.mImagePaths != null && !request.mImagePaths.isEmpty();
        ArrayList<String> files = images ? request.mImagePaths : request.mVideoPaths;
        if (files == null || files.isEmpty() || images && request.mVideoPaths != null
                || TextUtils.isEmpty(request.mCallerLocalEntry)) return false;
        activity.startActivity(new Intent().setComponent(DOUYIN_SHARE).putExtra(EXTRA_CLIENT_KEY, clientKey)
                .putExtra(EXTRA_CALLER, request.mCallerLocalEntry)
                .putStringArrayListExtra(images ? EXTRA_IMAGES : EXTRA_VIDEOS, files));
        return true;
    }

    public boolean handleIntent(Intent intent, BDApiEventHandler handler) {
        int type = intent == null || intent.getExtras() == null ? 0 : intent.getIntExtra(BaseResp.EXTRA_TYPE, 0);
        if (type == SendAuth.TYPE) handler.onResp(new SendAuth.Response(intent.getExtras()));
        else if (type == Share.TYPE) handler.onResp(new Share.Response(intent.getExtras()));
        else {
            handler.onErrorIntent(intent);
            return false;
        }
        return true;
    }

    public String getWapUrlIfAuthByWap(SendAuth.Response response) {
        return response.wapUrl;
    }
}
