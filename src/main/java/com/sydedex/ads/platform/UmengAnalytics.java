package com.sydedex.ads.platform;

import android.content.Context;

import com.sydedex.ads.utils.Logger;
import com.umeng.commonsdk.UMConfigure;

/**
 * Umeng analytics, with the config's appId as its app key and appName as its channel.
 */
public class UmengAnalytics {
    public void init(Context context, String appId, String appName) {
        UMConfigure.init(context, appId, appName, UMConfigure.DEVICE_TYPE_PHONE, null);
        Logger.i("UmengAnalytics init appKey:" + appId);
    }
}
