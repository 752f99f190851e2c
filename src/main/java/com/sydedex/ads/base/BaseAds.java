/*
 * Declares what an ad backend must do: take its platform app id and name in init, then load and
 * show interstitial, reward and full-screen video ads, raising events on the given listener. In
 * ByteDanceAds a show needs an earlier load of the same platform unit.
 */
package com.sydedex.ads.base;

import android.app.Activity;
import android.content.Context;

import com.sydedex.ads.listener.IAdsListener;

/**
 * An ad backend. Loads and shows take the app-side adUnitId, which every event reports, and the
 * platform's own unit id.
 */
public abstract class BaseAds {
    public abstract void init(Context context, String appId, String appName);

    public abstract void loadInterstitial(String adUnitId, String platformAdUnitId, IAdsListener listener);

    public abstract void showInterstitial(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener);

    public abstract void loadRewardVideo(String adUnitId, String platformAdUnitId, IAdsListener listener);

    public abstract void showRewardVideo(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener);

    public abstract void loadFullScreenVideo(String adUnitId, String platformAdUnitId, IAdsListener listener);

    public abstract void showFullScreenVideo(Activity activity, String adUnitId, String platformAdUnitId, IAdsListener listener);

    /**
     * Asks by platform unit id only, so the app-side id plays no part in whether an ad is ready.
     */
    public abstract boolean isLoaded(String platformAdUnitId);
}
