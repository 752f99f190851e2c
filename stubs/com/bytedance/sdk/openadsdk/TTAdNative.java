// Plain stand-in for the ByteDance ad SDK: it loads an ad for a unit at once, or fails an empty one.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class TTAdNative {
    public static TTAdNative init(Context context, String appId, String appName) {
        Log.i("TTAdSdk", "init appId:" + appId + " appName:" + appName);
        return new TTAdNative();
    }

    public void loadFullScreenVideoAd(String codeId, VideoAdListener listener) {
        load(new TTVideoAd(codeId, false), listener);
    }

    public void loadRewardVideoAd(String codeId, VideoAdListener listener) {
        load(new TTVideoAd(codeId, true), listener);
    }

    private static void load(TTVideoAd ad, VideoAdListener listener) {
        if (TextUtils.isEmpty(ad.codeId)) {
            listener.onError(40006, "code id is empty");
        } else {
            listener.onVideoAdLoad(ad);
        }
    }

    public interface VideoAdListener {
        void onError(int code, String message);

        void onVideoAdLoad(TTVideoAd ad);
    }
}
