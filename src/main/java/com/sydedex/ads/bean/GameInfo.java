package com.sydedex.ads.bean;

import static com.sydedex.ads.api.ConstantConfig.JSON_ADAPPID;
import static com.sydedex.ads.api.ConstantConfig.JSON_SHAREAPPID;

import org.json.JSONObject;

/**
 * One entry of the "games" list: an analytics entry's fields with the share and ad app ids.
 */
public class GameInfo extends AnalyticPlatformInfo {
    public GameInfo(JSONObject json) {
        super(json);
    }

    public String getPlatformtype() {
        return getPlatformType();
    }

    public String getShareAppId() {
        return json.optString(JSON_SHAREAPPID);
    }

    public String getAdAppId() {
        return json.optString(JSON_ADAPPID);
    }
}
