// Small replacement for ByteDance's analytics agent: it logs each session's length locally.
package com.ss.android.common.applog;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class TeaAgent {
    private static final String TAG = "TeaAgent";
    private static String sAppId;
    private static long sResumedAt = -1;

    public static void init(Context context, String appId, String appName) {
        sAppId = appId;
        Log.i(TAG, "init appId:" + appId + " appName:" + appName);
    }

    /**
     * Only logs locally; ByteDance's agent reports sessions to its servers.
     */
    public static void onResume(Context context) {
        sResumedAt = SystemClock.elapsedRealtime();
        Log.i(TAG, "session start appId:" + sAppId);
    }

    public static void onPause(Context context) {
        if (sResumedAt < 0) return;
        Log.i(TAG, "session end appId:" + sAppId + " after " + (SystemClock.elapsedRealtime() - sResumedAt) + " ms");
        sResumedAt = -1;
    }
}
