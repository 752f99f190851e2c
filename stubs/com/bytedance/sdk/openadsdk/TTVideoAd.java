// Stand-in for the ByteDance ad SDK's video ad: shown, rewarded (reward video), closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTVideoAd {
    final String codeId;
    private final boolean rewarded;

    TTVideoAd(String codeId, boolean rewarded) {
        this.codeId = codeId;
        this.rewarded = rewarded;
    }

    /**
     * Fires each callback at once and plays nothing, unlike the real ad SDK's on-screen video.
     */
    public void showVideoAd(Activity activity, AdInteractionListener listener) {
        Log.i("TTAdSdk", "video " + codeId + " over " + activity.getLocalClassName());
        listener.onAdShow();
        if (rewarded) listener.onRewardVerify();
        listener.onAdClose();
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onRewardVerify();

        void onAdClose();
    }
}
