/*
 * Reads the config asset as UTF-8 text, records its top-level version in a static field, and
 * returns the systems.android section wrapped as AndroidAdsConfig.
 */
package com.sydedex.ads.model;

import static com.sydedex.ads.api.ConstantConfig.JSON_ANDROID;
import static com.sydedex.ads.api.ConstantConfig.JSON_FILENAME;
import static com.sydedex.ads.api.ConstantConfig.JSON_SYSTEMS;
import static com.sydedex.ads.api.ConstantConfig.JSON_VERSION;

import android.content.Context;

import com.sydedex.ads.bean.AndroidAdsConfig;
import com.sydedex.ads.utils.Logger;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads the config asset. A missing or malformed file is logged and gives null.
 */
public class AdsModel {
    /**
     * Public mutable static field. It is set on each read before the android lookup, so a file
     * that has a version but no android section still updates it, even though the call then
     * returns null.
     */
    public static String HippoSDKConfigVersion;

    public static AndroidAdsConfig getJsonConfig(Context context) {
        try (InputStream in = context.getAssets().open(JSON_FILENAME)) {
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            HippoSDKConfigVersion = root.optString(JSON_VERSION);
            return new AndroidAdsConfig(root.getJSONObject(JSON_SYSTEMS).getJSONObject(JSON_ANDROID));
        } catch (Exception e) {
            Logger.e("Hippo config " + JSON_FILENAME + " load failed: " + e);
            return null;
        }
    }
}
