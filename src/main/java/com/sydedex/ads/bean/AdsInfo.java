/*
 * Reads one ad entry of the config from its JSON object. Each getter looks its key up on every
 * call, so nothing is parsed or checked when the object is built. Absent keys fall back to
 * optString's empty string and optBoolean's false, so an entry without an enable flag counts as
 * disabled. Its adUnits array goes through AndroidAdsConfig.list.
 */
package com.sydedex.ads.bean;

import static com.sydedex.ads.api.ConstantConfig.JSON_ADUNITID;
import static com.sydedex.ads.api.ConstantConfig.JSON_ADUNITS;
import static com.sydedex.ads.api.ConstantConfig.JSON_ENABLE;
import static com.sydedex.ads.api.ConstantConfig.JSON_PLATFORMADUNITID;

import org.json.JSONObject;

import java.util.List;

/**
 * One entry of the "ads" list: an app-side ad unit id and the platform units behind it.
 */
public class AdsInfo {
    private final JSONObject json;

    public AdsInfo(JSONObject json) {
        this.json = json;
    }

    public String getAdUnitId() {
        return json.optString(JSON_ADUNITID);
    }

    public boolean isEnable() {
        return json.optBoolean(JSON_ENABLE);
    }

    public List<AdBean> getAdUnits() {
        return AndroidAdsConfig.list(json.optJSONArray(JSON_ADUNITS), AdBean::new);
    }

    public static class AdBean {
        private final JSONObject json;

        public AdBean(JSONObject json) {
            this.json = json;
        }

        public String getPlatformAdUnitId() {
            return json.optString(JSON_PLATFORMADUNITID);
        }

        public boolean isEnable() {
            return json.optBoolean(JSON_ENABLE);
        }
    }
}
