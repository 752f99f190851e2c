/*
 * Wraps one platform entry's JSON object and reads its fields on demand. A missing platformType,
 * appId or appName reads as an empty string, and a missing enable reads as false. The json field
 * is protected so subclasses can add getters over the same object.
 */
package com.sydedex.ads.bean;

import static com.sydedex.ads.api.ConstantConfig.JSON_APPID;
import static com.sydedex.ads.api.ConstantConfig.JSON_APPNAME;
import static com.sydedex.ads.api.ConstantConfig.JSON_ENABLE;
import static com.sydedex.ads.api.ConstantConfig.JSON_PLATFOMTYPE;

import org.json.JSONObject;

/**
 * One entry of the "analytics" list.
 */
public class AnalyticPlatformInfo {
    protected final JSONObject json;

    public AnalyticPlatformInfo(JSONObject json) {
        this.json = json;
    }

    public String getPlatformType() {
        return json.optString(JSON_PLATFOMTYPE);
    }

    public boolean isEnable() {
        return json.optBoolean(JSON_ENABLE);
    }

    public String getAppId() {
        return json.optString(JSON_APPID);
    }

    public String getAppName() {
        return json.optString(JSON_APPNAME);
    }
}
