/*
 * Gives typed lists over the four arrays of the android section. Each getter builds a fresh list
 * from the JSON on every call through the shared list helper, which AdsInfo also uses for its
 * nested adUnits.
 */
package com.sydedex.ads.bean;

import static com.sydedex.ads.api.ConstantConfig.JSON_ADS;
import static com.sydedex.ads.api.ConstantConfig.JSON_ANALYTICS;
import static com.sydedex.ads.api.ConstantConfig.JSON_GAMES;
import static com.sydedex.ads.api.ConstantConfig.JSON_PLATFORM;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The config's "android" section. A missing list reads as empty; entries that are not objects
 * are left out.
 */
public class AndroidAdsConfig {
    private final JSONObject json;

    public AndroidAdsConfig(JSONObject json) {
        this.json = json;
    }

    /**
     * Package-private so AdsInfo can reuse it. A null array gives an empty list, and items that
     * are not objects are skipped, so an array holding an object, the number 3 and null yields one
     * element.
     */
    static <T> List<T> list(JSONArray array, Function<JSONObject, T> parse) {
        List<T> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) result.add(parse.apply(item));
        }
        return result;
    }

    public List<AdsInfo> getAds() {
        return list(json.optJSONArray(JSON_ADS), AdsInfo::new);
    }

    public List<AnalyticPlatformInfo> getAnalytics() {
        return list(json.optJSONArray(JSON_ANALYTICS), AnalyticPlatformInfo::new);
    }

    public List<AdPlatformInfo> getPlatform() {
        return list(json.optJSONArray(JSON_PLATFORM), AdPlatformInfo::new);
    }

    public List<GameInfo> getGames() {
        return list(json.optJSONArray(JSON_GAMES), GameInfo::new);
    }

    @Override
    public String toString() {
        // Gives the raw section text, not a rendering of the parsed lists.
        return json.toString();
    }
}
