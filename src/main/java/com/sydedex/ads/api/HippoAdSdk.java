/*
 * A static facade that reads an ad config once and routes game calls to analytics, ad, game,
 * sharing and screen-recording SDKs. init fills the static lists from AdsModel.getJsonConfig, then
 * starts the analytics, ad and game platforms in that order. Each load, show and isLoaded call
 * looks up an app-level ad unit id in sAds and forwards the matching platform unit ids to the
 * single sByteDanceAds back end. All state lives in static fields, so init must run first; until
 * it succeeds, the ad calls log an error and return. Sharing and recording do not use the config.
 */
package com.sydedex.ads.api;

import static com.sydedex.ads.api.ConstantConfig.ADS_PLATFORM_BYTEDANCE;
import static com.sydedex.ads.api.ConstantConfig.ANALYTICS_PLATFORM_TTTRACHER;
import static com.sydedex.ads.api.ConstantConfig.ANALYTICS_PLATFORM_UMENG;
import static com.sydedex.ads.api.ConstantConfig.GAMES_PLATFORM_SSGAME;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.everyplay.Everyplay.Everyplay;
import com.everyplay.Everyplay.IEveryplayListener;
import com.sydedex.ads.base.BaseAds;
import com.sydedex.ads.bean.AdPlatformInfo;
import com.sydedex.ads.bean.AdsInfo;
import com.sydedex.ads.bean.AnalyticPlatformInfo;
import com.sydedex.ads.bean.AndroidAdsConfig;
import com.sydedex.ads.bean.GameInfo;
import com.sydedex.ads.bean.ShareContentInfo;
import com.sydedex.ads.bean.SharePlatform;
import com.sydedex.ads.bean.ShareType;
import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.listener.IRecordListener;
import com.sydedex.ads.model.AdsModel;
import com.sydedex.ads.platform.DouYinShare;
import com.sydedex.ads.platform.SSGame;
import com.sydedex.ads.platform.TTAnalytics;
import com.sydedex.ads.platform.UmengAnalytics;
import com.sydedex.ads.utils.Logger;
import com.sydedex.ads.utils.ReflectUtil;
import com.ss.android.common.applog.TeaAgent;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HippoAdSdk {
    private static final String TAG = "hippo_sdk";

    /**
     * Config sections copied in init. They stay null until init succeeds, which every ad method
     * checks first.
     */
    private static List<AdsInfo> sAds;
    private static List<AnalyticPlatformInfo> sAnalytics;
    private static List<AdPlatformInfo> sAdPlatforms;
    private static List<GameInfo> sGames;
    /**
     * The single ad back end, created by reflection in initAdsPlatform. It stays null if there is
     * no enabled bytedance entry or if creation fails.
     */
    private static BaseAds sByteDanceAds;

    /**
     * Created on the first Douyin share and reused for later shares.
     */
    private static DouYinShare sDouYinShare;

    /**
     * Passed as an argument to every load and show call, so it must be set before those calls; the
     * back end receives whatever value the field holds at call time.
     */
    private static IAdsListener sAdsListener;


    public static void init(Context context) {
        AndroidAdsConfig adsConfig = AdsModel.getJsonConfig(context);
        // With no config, nothing is assigned or started: the lists stay null and later ad calls
        // return early.
        if (adsConfig == null) return;

        Logger.i("Hippo config version:" + AdsModel.HippoSDKConfigVersion);
        sAds = adsConfig.getAds();
        sAnalytics = adsConfig.getAnalytics();
        sAdPlatforms = adsConfig.getPlatform();
        sGames = adsConfig.getGames();
        Logger.i("Hippo config parse sucess:" + adsConfig.toString());

        // Each helper reads a list assigned just above and, if that list is null, logs an error
        // and returns.
        initAnalyticsPlatform(context);
        initAdsPlatform(context);
        initGamePlatform(context);
    }

    private static void initGamePlatform(Context context) {
        if (sGames == null) {
            Log.e(TAG, "HippoAdSdk initGamePlatform sGames is null");
            return;
        }

        for (int i = 0; i < sGames.size(); i++) {
            GameInfo info = sGames.get(i);
            if (info != null) {
                // Only enabled entries whose platform type is exactly ssgame start an SSGame. The
                // instance is local and is not kept after init.
                if (GAMES_PLATFORM_SSGAME.equals(info.getPlatformtype())) {
                    if (info.isEnable()) {
                        SSGame ssGame = new SSGame();
                        ssGame.init(context, info.getAppId(), info.getShareAppId(), info.getAdAppId());
                    }
                }
            }
        }
    }

    private static void initAnalyticsPlatform(Context context) {
        if (sAnalytics == null) {
            Log.e(TAG, "HippoAdSdk initAnalyticsPlatform sAnalytics is null");
            return;
        }

        for (int i = 0; i < sAnalytics.size(); i++) {
            AnalyticPlatformInfo info = sAnalytics.get(i);
            if (info != null) {
                // tttracker and umeng entries can both be enabled, and each starts its own
                // analytics object, which is not kept. Entries of other types are ignored.
                if (ANALYTICS_PLATFORM_TTTRACHER.equals(info.getPlatformType())) {
                    if (info.isEnable()) {
                        TTAnalytics ttAnalytics = new TTAnalytics();
                        ttAnalytics.init(context, info.getAppId(), info.getAppName());
                    }
                } else if (ANALYTICS_PLATFORM_UMENG.equals(info.getPlatformType())) {
                    if (info.isEnable()) {
                        UmengAnalytics umengAnalytics = new UmengAnalytics();
                        umengAnalytics.init(context, info.getAppId(), info.getAppName());
                    }
                }
            }
        }
    }

    private static void initAdsPlatform(Context context) {
        if (sAdPlatforms == null) {
            Log.e(TAG, "HippoAdSdk initAdsPlatform sAdPlatforms is null");
            return;
        }

        for (int i = 0; i < sAdPlatforms.size(); i++) {
            AdPlatformInfo platform = sAdPlatforms.get(i);
            if (platform != null) {
                // Each enabled bytedance entry creates a fresh instance and overwrites
                // sByteDanceAds, so when there are two such entries the second one wins.
                if (ADS_PLATFORM_BYTEDANCE.equals(platform.getPlatformType())) {
                    if (!platform.isEnable()) continue;
                    // Looked up by class name, so the class only has to exist at run time. A null
                    // result is logged and leaves sByteDanceAds null.
                    sByteDanceAds = (BaseAds) ReflectUtil.getInstanceByClassName("com.sydedex.ads.platform.ByteDanceAds",
                            null, null);
                    if (sByteDanceAds != null) {
                        sByteDanceAds.init(context, platform.getAppId(), platform.getAppName());
                    } else {
                        Log.e(TAG, "HippoAdSdk initAdsPlatform failed: sByteDanceAds is null!");
                    }
                }
            }
        }
    }

    public static void setAdsListener(IAdsListener listener) {
        sAdsListener = listener;
    }

    public static void loadInterstitialAds(String adUnitID) {
        // Before init, or when the id is empty, the call logs an error and does nothing.
        if (sAds == null || TextUtils.isEmpty(adUnitID)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            // One app-level id can match several entries, and each enabled entry loads all of its
            // enabled platform units. Example: an enabled entry "main" with units [x enabled, y
            // disabled] makes one call, passing "main" as the app id and x as the platform id.
            if (adUnitID.equals(adsInfo.getAdUnitId())) {
                if (!adsInfo.isEnable()) continue;

                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable()) {
                        sByteDanceAds.loadInterstitial(adUnitID, adBean.getPlatformAdUnitId(), sAdsListener);
                    }
                }
            }
        }
    }

    public static void showInterstitialAds(String adUnitId, Activity activity) {
        if (sAds == null || TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            if (adUnitId.equals(adsInfo.getAdUnitId())) {
                // The show methods check no enable flags, so every platform unit of every matching
                // entry is asked to show, in list order.
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    sByteDanceAds.showInterstitial(activity, adUnitId, adBean.getPlatformAdUnitId(), sAdsListener);
                }
            }
        }
    }

    public static void loadRewardVideoAds(String adUnitID) {
        if (sAds == null || TextUtils.isEmpty(adUnitID)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            if (adUnitID.equals(adsInfo.getAdUnitId())) {
                // Same lookup and enable filtering as loadInterstitialAds, but requests a reward
                // video.
                if (!adsInfo.isEnable()) continue;

                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable()) {
                        sByteDanceAds.loadRewardVideo(adUnitID, adBean.getPlatformAdUnitId(), sAdsListener);

                    }
                }
            }
        }
    }

    public static void showRewardVideoAds(String adUnitId, Activity activity) {
        if (sAds == null || TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            if (adUnitId.equals(adsInfo.getAdUnitId())) {
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    sByteDanceAds.showRewardVideo(activity, adUnitId, adBean.getPlatformAdUnitId(), sAdsListener);
                }
            }
        }
    }

    public static void loadFullScreenVideoAds(String adUnitID) {
        if (sAds == null || TextUtils.isEmpty(adUnitID)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            if (adUnitID.equals(adsInfo.getAdUnitId())) {
                // Same lookup and enable filtering as the other load methods, for full-screen
                // video.
                if (!adsInfo.isEnable()) continue;

                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    if (adBean.isEnable()) {
                        sByteDanceAds.loadFullScreenVideo(adUnitID, adBean.getPlatformAdUnitId(), sAdsListener);
                    }
                }
            }
        }
    }

    public static void showFullScreenVideoAds(String adUnitId, Activity activity) {
        if (sAds == null || TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            if (adUnitId.equals(adsInfo.getAdUnitId())) {
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                for (int j = 0; j < adUnits.size(); j++) {
                    AdsInfo.AdBean adBean = adUnits.get(j);
                    sByteDanceAds.showFullScreenVideo(activity, adUnitId, adBean.getPlatformAdUnitId(), sAdsListener);
                }
            }
        }
    }

    public static boolean isLoaded(String adUnitId) {
        if (sAds == null || TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, "HippoAdSdk loadInterstitialAds sAds is null!");
            return false;
        }

        for (int i = 0; i < sAds.size(); i++) {
            AdsInfo adsInfo = sAds.get(i);
            // Only the first matching entry that has units decides the result, using its first
            // platform unit and ignoring enable flags. Example: units [x, y] return the loaded
            // state of x alone. An entry with no units is skipped and the search continues, and no
            // match returns false.
            if (adUnitId.equals(adsInfo.getAdUnitId())) {
                List<AdsInfo.AdBean> adUnits = adsInfo.getAdUnits();
                if (adUnits.size() > 0) {
                    AdsInfo.AdBean adBean = adUnits.get(0);
                    return sByteDanceAds.isLoaded(adBean.getPlatformAdUnitId());
                }

            }
        }

        return false;
    }

    public static void onAppResume(Context context) {
        // Forwards to both Umeng and TeaAgent whether or not those analytics entries were enabled
        // in the config. Call it together with onAppPause so the two lifecycle calls stay paired.
        MobclickAgent.onResume(context);
        TeaAgent.onResume(context);
        Logger.d("HippoAdSdk onAppResume");
    }

    public static void onAppPause(Context context) {
        MobclickAgent.onPause(context);
        TeaAgent.onPause(context);
        Logger.d("HippoAdSdk onAppPause");
    }

    public static void openDebugLog() {
        // Sets the static flag that Logger reads. No method here sets it back to false.
        Logger.isDebug = true;
    }

    public static void share(Activity activity, SharePlatform platform, ShareType shareType, ShareContentInfo shareContentInfo, String callerName) {
        try {
            // Only DOUYIN is handled; other platforms do nothing. Any exception thrown while
            // sharing is caught and logged, so the caller gets no failure signal.
            if (SharePlatform.DOUYIN.equals(platform)) {
                if (sDouYinShare == null) {
                    sDouYinShare = new DouYinShare();
                }
                sDouYinShare.share(activity, shareType, shareContentInfo, callerName);
            }
        } catch (Exception e) {
            Log.e(TAG, "share error :" + e.getMessage());
        }

    }

    public static void initRecorder(Activity activity, IRecordListener listener) {
        Logger.d("Hippo Recorder initRecorder");
        // Wraps the caller's listener: each callback logs, then forwards to the listener if it is
        // not null, so passing null is allowed.
        Everyplay.initEveryplay(new IEveryplayListener() {
            @Override
            public void onEveryplayShown() {
                Logger.d("initRecorder: onEveryplayShown");
                if (listener != null) {
                    listener.onEveryplayShown();
                }
            }

            @Override
            public void onEveryplayHidden() {
                Logger.d("initRecorder: onEveryplayHidden");
                if (listener != null) {
                    listener.onEveryplayHidden();
                }
            }

            @Override
            public void onEveryplayReadyForRecording(int i) {
                Logger.d("initRecorder: onEveryplayReadyForRecording resultCode:" +i);
                if (listener != null) {
                    listener.onEveryplayReadyForRecording(i);
                }
            }

            @Override
            public void onEveryplayRecordingStarted() {
                Logger.d("initRecorder: onEveryplayRecordingStarted");
                if (listener != null) {
                    listener.onEveryplayRecordingStarted();
                }
            }

            @Override
            public void onEveryplayRecordingStopped() {
                Logger.d("initRecorder: onEveryplayRecordingStopped");
                if (listener != null) {
                    listener.onEveryplayRecordingStopped();
                }
            }

            @Override
            public void onEveryplayThumbnailReadyAtTextureId(int i, int i1) {
                Logger.d("initRecorder: onEveryplayThumbnailReadyAtTextureId i=" + i + ", i1=" + i1);
                if (listener != null) {
                    listener.onEveryplayThumbnailReadyAtTextureId(i, i1);
                }
            }

            @Override
            public void onFileReady(String filePath) {
                Logger.d("initRecorder: onFileReady filePath:" + filePath);
                if (listener != null) {
                    listener.onFileReady(filePath);
                }
            }
        }, activity);
    }

    public static void startRecorder() {
        Logger.d("HippoAdSdk startRecorder");
        // Recording events are reported through the listener wrapped in initRecorder.
        Everyplay.startRecording();
    }

    public static void stopRecorder() {
        Logger.d("HippoAdSdk stopRecorder");
        Everyplay.stopRecording();
        Everyplay.getFilePath();
    }

    public static boolean isRecordingSupported() {
        // Returns Everyplay's answer directly, with no extra checks.
        return Everyplay.isRecordingSupported();
    }
}
