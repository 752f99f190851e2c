package com.sydedex.ads.platform;

import android.content.Context;

import com.ss.android.common.applog.TeaAgent;
import com.sydedex.ads.utils.Logger;

/**
 * ByteDance analytics (tttracker). Sessions then reach it through HippoAdSdk.onAppResume/onAppPause.
 */
public class TTAnalytics {
    public void init(Context context, String appId, String appName) {
        TeaAgent.init(context, appId, appName);
        Logger.i("TTAnalytics init appId:" + appId);
    }
}
