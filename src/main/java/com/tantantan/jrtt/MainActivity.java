package com.tantantan.jrtt;

import android.os.Bundle;

import com.sydedex.ads.api.HippoAdSdk;
import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's activity: Unity runs in it, and it starts the ad SDK and reports resume and pause.
 */
public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HippoAdSdk.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HippoAdSdk.onAppResume(this);
    }

    @Override
    protected void onPause() {
        HippoAdSdk.onAppPause(this);
        super.onPause();
    }
}
