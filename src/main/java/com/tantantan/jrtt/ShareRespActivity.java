package com.tantantan.jrtt;

import android.widget.Toast;

import com.sydedex.ads.activity.HPShareRespActivity;

/**
 * Receives Douyin's share and auth answers; the game passes this class's name as callerName.
 */
public class ShareRespActivity extends HPShareRespActivity {
    @Override
    protected void onHPShareResponse(boolean isSuccess, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
