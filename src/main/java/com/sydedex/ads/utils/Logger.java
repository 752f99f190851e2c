package com.sydedex.ads.utils;

import android.util.Log;

/**
 * The SDK's log. Debug lines show only after HippoAdSdk.openDebugLog sets isDebug.
 */
public class Logger {
    private static final String TAG = "hippo_sdk";
    public static boolean isDebug = false;

    public static void d(String msg) {
        if (isDebug) Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
