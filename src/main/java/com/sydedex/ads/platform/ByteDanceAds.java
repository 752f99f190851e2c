/*
 * Adapts ByteDance's TTAdNative to BaseAds. Each load hands the platform a listener that stores
 * the returned ad in mLoadedAds and then reports onAdLoaded. Every show goes through one path that
 * takes the ad out of the map before playing it. Reward and full-screen loads use different
 * platform calls, but all three kinds show the same way. init must run before any load, because
 * loads dereference mAdNative.
 */
package com.sydedex.ads.platform;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTVideoAd;
import com.sydedex.ads.base.BaseAds;
import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The ByteDance ad backend. A loaded ad is kept under its platform unit id until it is shown once.
 * Interstitials are full-screen video ads of an interstitial unit.
 */
public class ByteDanceAds extends BaseAds {
    private TTAdNative mAdNative;
    /**
     * Keyed by platform unit id, so two app-side ids that share one platform unit also share one
     * slot, and a second load of the same unit replaces the earlier ad.
     */
    private final Map<String, TTVideoAd> mLoadedAds = new HashMap<>();

    @Override
    public void init(Context context, String appId, String appName) {
        mAdNative = TTAdNative.init(context, appId, appName);
        Logger.i("ByteDanceAds init appId:" + appId);
    }

    @Override
    public void loadInterstitial(String adUnitId, String platformAdUnitId, IAdsListener listener) {
        // An interstitial load is a full-screen video load of the same unit. Once such an ad is
        // loaded, either show path plays it.
        loadFullScreenVideo(adUnitId, platformAdUnitId, listener);
    }

    @Override
    public void showInterstitial(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener) {
        show(activity, adUnitId, platformAdUnitId, listener);
    }

    @Override
    public void loadRewardVideo(String adUnitId, String platformAdUnitId, IAdsListener listener) {
        mAdNative.loadRewardVideoAd(platformAdUnitId, loadListener(adUnitId, platformAdUnitId, listener));
    }

    @Override
    public void showRewardVideo(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener) {
        show(activity, adUnitId, platformAdUnitId, listener);
    }

    @Override
    public void loadFullScreenVideo(String adUnitId, String platformAdUnitId, IAdsListener listener) {
        mAdNative.loadFullScreenVideoAd(platformAdUnitId, loadListener(adUnitId, platformAdUnitId, listener));
    }

    @Override
    public void showFullScreenVideo(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener) {
        show(activity, adUnitId, platformAdUnitId, listener);
    }

    @Override
    public boolean isLoaded(String platformAdUnitId) {
        return mLoadedAds.containsKey(platformAdUnitId);
    }

    private TTAdNative.VideoAdListener loadListener(String adUnitId, String platformAdUnitId, IAdsListener listener) {
        return new TTAdNative.VideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The platform's error code is dropped, and only its message reaches the listener.
                raise(listener, l -> l.onAdFailed(adUnitId, message));
            }

            @Override
            public void onVideoAdLoad(TTVideoAd ad) {
                // Stored before the listener hears of it, so isLoaded is already true inside
                // onAdLoaded.
                mLoadedAds.put(platformAdUnitId, ad);
                raise(listener, l -> l.onAdLoaded(adUnitId));
            }
        };
    }

    private void show(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener) {
        // remove rather than get, so each load allows one show and isLoaded turns false as soon as
        // the show begins.
        TTVideoAd ad = mLoadedAds.remove(platformAdUnitId);
        if (ad == null) {
            Logger.e("ByteDanceAds show before load: " + platformAdUnitId);
            // The message names the platform unit, for example "ad not loaded: p2" for the
            // app-side id mixed in the test.
            raise(listener, l -> l.onAdFailed(adUnitId, "ad not loaded: " + platformAdUnitId));
            return;
        }
        ad.showVideoAd(activity, new TTVideoAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
                raise(listener, l -> l.onAdShown(adUnitId));
            }

            @Override
            public void onRewardVerify() {
                raise(listener, l -> l.onAdRewarded(adUnitId));
            }

            @Override
            public void onAdClose() {
                raise(listener, l -> l.onAdClosed(adUnitId));
            }
        });
    }

    /** The listener is null for calls made before HippoAdSdk.setAdsListener. */
    private static void raise(IAdsListener listener, Consumer<IAdsListener> event) {
        if (listener != null) event.accept(listener);
    }
}
