package com.sydedex.ads.listener;

/**
 * Ad events, handed in by the game through HippoAdSdk.setAdsListener. Each names the app-side
 * adUnitId.
 */
public interface IAdsListener {
    void onAdLoaded(String adUnitId);

    void onAdFailed(String adUnitId, String message);

    void onAdShown(String adUnitId);

    void onAdClosed(String adUnitId);

    void onAdRewarded(String adUnitId);
}
