/*
 * Drives the SDK's public calls against a started MainActivity that uses the bundled config. It
 * covers ad load and show cycles for each kind, unknown, disabled and blank ids, Douyin sharing
 * and its answers, the recorder, and the signature, memory and network checks. One recorder proxy
 * collects ad events into a list that each test compares as text, so both event order and argument
 * text matter.
 */
package com.tantantan.jrtt;

import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.DISCONNECTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Debug;

import com.bytedance.sdk.account.common.model.BaseResp;
import com.bytedance.sdk.account.open.aweme.api.TTOpenApi;
import com.common.core.CommonCoreUtil;
import com.sydedex.ads.api.HippoAdSdk;
import com.sydedex.ads.bean.ShareContentInfo;
import com.sydedex.ads.bean.SharePlatform;
import com.sydedex.ads.bean.ShareType;
import com.sydedex.ads.listener.IAdsListener;
import com.sydedex.ads.listener.IRecordListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** The calls that the game's Unity scripts make, with the app started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {
    /**
     * Passed as callerName, and Douyin's share intent must carry it back as the caller entry.
     */
    private static final String CALLER = ShareRespActivity.class.getName();
    private final List<String> events = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Set after startup, so events raised before this line are not recorded.
        HippoAdSdk.setAdsListener(Fixtures.recorder(IAdsListener.class, events));
    }

    @Test
    public void interstitialLoadsAndShowsOnce() {
        // The empty reward text means no onAdRewarded is expected for an interstitial.
        assertShownOnce("interstitial", HippoAdSdk::loadInterstitialAds, HippoAdSdk::showInterstitialAds, "");
    }

    @Test
    public void rewardVideoLoadsAndShowsOnceWithItsReward() {
        assertShownOnce("rewardVideo", HippoAdSdk::loadRewardVideoAds, HippoAdSdk::showRewardVideoAds, "onAdRewarded[rewardVideo], ");
    }

    @Test
    public void fullScreenVideoLoadsAndShowsOnce() {
        assertShownOnce("fullScreenVideo", HippoAdSdk::loadFullScreenVideoAds, HippoAdSdk::showFullScreenVideoAds, "");
    }

    /**
     * Expects exactly loaded, shown, the reward line if given, then closed. For rewardVideo that
     * is [onAdLoaded[rewardVideo], onAdShown[rewardVideo], onAdRewarded[rewardVideo],
     * onAdClosed[rewardVideo]]. isLoaded must also flip from true to false across the show.
     */
    private void assertShownOnce(String id, Consumer<String> load, BiConsumer<String, Activity> show, String reward) {
        load.accept(id);
        assertTrue(HippoAdSdk.isLoaded(id));
        show.accept(id, activity);
        assertFalse(HippoAdSdk.isLoaded(id));
        assertEquals("[onAdLoaded[" + id + "], onAdShown[" + id + "], " + reward + "onAdClosed[" + id + "]]", events.toString());
    }

    @Test
    public void unknownEmptyAndDisabledIdsAndShowBeforeLoad() throws Exception {
        // Ids absent from the config and the empty id must load nothing and raise no event, since
        // the later event list holds only the show failure.
        HippoAdSdk.loadInterstitialAds("unknown");
        HippoAdSdk.loadInterstitialAds("");
        assertFalse(HippoAdSdk.isLoaded("unknown") || HippoAdSdk.isLoaded(""));
        // A show before any load fails through the listener and names the platform unit configured
        // for rewardVideo.
        HippoAdSdk.showRewardVideoAds("rewardVideo", activity);
        assertEquals("[onAdFailed[rewardVideo, ad not loaded: 926453002]]", events.toString());

        // Re-initialises with three entries. off lacks enable, mixed has one enabled and one
        // disabled unit, and blank has an enabled unit with an empty platform id.
        HippoAdSdk.init(Fixtures.withConfig("{'systems': {'android': {'platform': [{'platformType': 'bytedance', 'enable': true}],"
                + " 'ads': [{'adUnitId': 'off', 'adUnits': [{'platformAdUnitId': 'p0', 'enable': true}]},"
                + " {'adUnitId': 'mixed', 'enable': true, 'adUnits': [{'platformAdUnitId': 'p1', 'enable': true}, {'platformAdUnitId': 'p2'}]},"
                + " {'adUnitId': 'blank', 'enable': true, 'adUnits': [{'platformAdUnitId': '', 'enable': true}]}]}}}"));
        events.clear();
        HippoAdSdk.loadFullScreenVideoAds("off");
        HippoAdSdk.loadFullScreenVideoAds("mixed");
        HippoAdSdk.loadFullScreenVideoAds("blank");
        assertFalse(HippoAdSdk.isLoaded("off"));
        HippoAdSdk.showFullScreenVideoAds("mixed", activity);
        // Expected order: mixed loads, blank fails with "code id is empty", and showing mixed
        // first plays and closes the loaded ad, then reports p2 as not loaded.
        assertEquals("[onAdLoaded[mixed], onAdFailed[blank, code id is empty], onAdShown[mixed], onAdClosed[mixed],"
                + " onAdFailed[mixed, ad not loaded: p2]]", events.toString());
    }

    @Test
    public void sharesImagesOrAVideoToDouyinOnly() {
        // Two image paths must arrive as the share intent's image list, with CALLER as the caller
        // extra.
        HippoAdSdk.share(activity, SharePlatform.DOUYIN, ShareType.IMAGE, new ShareContentInfo("/a.png", "/b.png"), CALLER);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TTOpenApi.DOUYIN_SHARE, sent.getComponent());
        assertEquals(CALLER, sent.getStringExtra(TTOpenApi.EXTRA_CALLER));
        assertEquals(List.of("/a.png", "/b.png"), sent.getStringArrayListExtra(TTOpenApi.EXTRA_IMAGES));

        HippoAdSdk.share(activity, SharePlatform.DOUYIN, ShareType.VIDEO, new ShareContentInfo("/v.mp4"), CALLER);
        assertEquals(List.of("/v.mp4"), shadowOf(activity).getNextStartedActivity().getStringArrayListExtra(TTOpenApi.EXTRA_VIDEOS));
        // A null platform must start no activity.
        HippoAdSdk.share(activity, null, ShareType.VIDEO, new ShareContentInfo("/v.mp4"), CALLER);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void douyinAnswersReachThePlayerAndFinish() {
        // Each answer builds ShareRespActivity from a crafted intent and returns the toast it
        // shows. Type 4 with code 0 is success, and other codes appear in the failure text. Type 2
        // fails without a code, and an intent without a type is reported as an intent error.
        assertEquals("分享成功", answer(4, 0));
        assertEquals("分享失败：-2", answer(4, -2));
        assertEquals("分享失败：-4", answer(4, -4));
        assertEquals("分享失败", answer(2, 0));
        assertEquals("授权失败，Intent出错", answer(0, 0));
    }

    private static String answer(int type, int errorCode) {
        // Here type 0 means an intent with no extras at all, not a response type.
        Intent intent = type == 0 ? new Intent() : new Intent().putExtra(BaseResp.EXTRA_TYPE, type)
                .putExtra(BaseResp.EXTRA_ERROR_CODE, errorCode).putExtra(BaseResp.EXTRA_ERROR_MSG, "" + errorCode);
        assertTrue(Robolectric.buildActivity(ShareRespActivity.class, intent).setup().get().isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recorderReportsEachStepAndTheFile() {
        // Recorder events go to the same list as ad events, but no ad calls run here, so only
        // recorder steps appear.
        HippoAdSdk.initRecorder(activity, Fixtures.recorder(IRecordListener.class, events));
        HippoAdSdk.startRecorder();
        HippoAdSdk.stopRecorder();
        File file = activity.getCacheDir().listFiles()[0];
        assertEquals("[onEveryplayReadyForRecording[1], onEveryplayRecordingStarted, onEveryplayRecordingStopped, onFileReady["
                + file.getPath() + "]]", events.toString());
        assertTrue(HippoAdSdk.isRecordingSupported());
        HippoAdSdk.initRecorder(activity, null);
        HippoAdSdk.startRecorder();
        HippoAdSdk.stopRecorder();
    }

    @Test
    public void signatureCheckRefusesWithAndWithoutACertificate() throws Exception {
        // With no certificate installed, the check is expected to throw inside SignatureCorrect
        // and log a failure.
        assertFalse(CommonCoreUtil.callSignatures("GameEntry"));
        assertTrue(Fixtures.logged("GameEntry signature check failed"));
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        // With a certificate present, the digest is computed and compared, and the comparison is
        // expected to give false.
        info.signatures = new Signature[]{new Signature("30820122")};
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertFalse(CommonCoreUtil.callSignatures("GameEntry"));
        assertTrue(Fixtures.logged("GameEntry signature correct:false"));
    }

    @Test
    @Config(shadows = MemoryShadow.class)
    public void memoryIsPrivateDirtyInMegabytes() {
        // 51200 kB of private dirty memory is expected to read as 51200 / 1024 = 50 MB.
        MemoryShadow.privateDirtyKb = 51200;
        assertEquals(50f, CommonCoreUtil.getMemory(), 0f);
        // A null memory info array is expected to give -1.
        MemoryShadow.privateDirtyKb = -1;
        assertEquals(-1f, CommonCoreUtil.getMemory(), 0f);
    }

    @Test
    public void networkIsConnectedMobileOrWifi() {
        // Only mobile or Wi-Fi counts, so Bluetooth alone being connected gives false.
        assertFalse(connected(DISCONNECTED, DISCONNECTED, CONNECTED));
        assertTrue(connected(DISCONNECTED, CONNECTED, DISCONNECTED));
        assertTrue(connected(CONNECTED, DISCONNECTED, DISCONNECTED));
    }

    /** Sets the mobile, Wi-Fi and Bluetooth networks to these states. */
    private boolean connected(NetworkInfo.State... states) {
        int[] types = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_BLUETOOTH};
        for (int i = 0; i < types.length; i++) {
            shadowOf(activity.getSystemService(ConnectivityManager.class))
                    .setNetworkInfo(types[i], ShadowNetworkInfo.newInstance(null, types[i], 0, true, states[i]));
        }
        return CommonCoreUtil.isNetworkConnected(activity);
    }

    /** Gives the private dirty memory that plain Robolectric leaves out; -1 gives none. */
    @Implements(ActivityManager.class)
    public static class MemoryShadow extends ShadowActivityManager {
        static int privateDirtyKb;

        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            if (privateDirtyKb < 0) return null;
            Debug.MemoryInfo info = new Debug.MemoryInfo();
            // Only the Dalvik field is set, so the memory figure is expected to come from that
            // field alone.
            info.dalvikPrivateDirty = privateDirtyKb;
            return new Debug.MemoryInfo[]{info};
        }
    }
}
