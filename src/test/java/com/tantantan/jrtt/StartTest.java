/*
 * Checks startup. Building MainActivity through Robolectric must read the bundled config, log an
 * init line from each of the four platform backends, and end a session on pause. A broken or
 * all-disabled config must start nothing. Results are read back from the shadow log rather than
 * from return values.
 */
package com.tantantan.jrtt;

import static com.tantantan.jrtt.Fixtures.logged;
import static org.junit.Assert.*;

import com.sydedex.ads.api.HippoAdSdk;
import com.sydedex.ads.model.AdsModel;
import com.sydedex.ads.utils.Logger;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Log prefixes of the four backends' init lines. Startup must log each one, and the disabled
     * config none.
     */
    private static final String[] STARTS = {"TTAnalytics init", "UmengAnalytics init", "ByteDanceAds init", "SSGame init"};

    /** The README's start command: the log shows the app starting. */
    @Test
    public void mainActivityStartsEveryEnabledPlatformAndReportsTheSession() {
        ShadowLog.stream = System.out;
        // setup() runs create, start and resume, and pause() then drives onAppPause, which is
        // expected to log a session end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().pause();
        assertSame(controller.get(), UnityPlayer.currentActivity);
        assertEquals("1.0.0", AdsModel.HippoSDKConfigVersion);
        for (String line : STARTS) assertTrue(line, logged(line));
        assertTrue(logged("session end"));
    }

    @Test
    public void debugLinesShowOnlyAfterOpenDebugLog() {
        // Reset first, because Logger.isDebug is static and an earlier test may have left it true.
        Logger.isDebug = false;
        HippoAdSdk.onAppPause(RuntimeEnvironment.getApplication());
        assertFalse(logged("onAppPause"));
        HippoAdSdk.openDebugLog();
        HippoAdSdk.onAppPause(RuntimeEnvironment.getApplication());
        assertTrue(logged("onAppPause"));
    }

    @Test
    public void brokenConfigGivesNullAndDisabledOrUnknownEntriesStartNothing() throws Exception {
        assertNull(AdsModel.getJsonConfig(Fixtures.withConfig(null)));
        assertNull(AdsModel.getJsonConfig(Fixtures.withConfig("{'systems': ")));
        // The unknown type is skipped even with enable true, and the other entries lack enable, so
        // parsing succeeds but no backend starts.
        HippoAdSdk.init(Fixtures.withConfig("{'systems': {'android': {'analytics': [{'platformType': 'tttracker'},"
                + " {'platformType': 'umeng'}, {'platformType': 'other', 'enable': true}],"
                + " 'platform': [{'platformType': 'bytedance'}], 'games': [{'platformType': 'ssgame'}]}}}"));
        assertTrue(logged("config parse sucess"));
        for (String line : STARTS) assertFalse(line, logged(line));
    }
}
