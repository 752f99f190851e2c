package com.sydedex.ads.platform;

import android.content.Context;

import com.bytedance.sdk.account.open.aweme.impl.TTOpenApiFactory;
import com.sydedex.ads.utils.Logger;

/**
 * The ssgame entry: its shareAppId is the Douyin client key for share and auth.
 */
public class SSGame {
    public void init(Context context, String appId, String shareAppId, String adAppId) {
        TTOpenApiFactory.init(shareAppId);
        Logger.i("SSGame init appId:" + appId + " shareAppId:" + shareAppId + " adAppId:" + adAppId);
    }
}
