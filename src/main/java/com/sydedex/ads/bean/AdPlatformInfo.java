package com.sydedex.ads.bean;

import org.json.JSONObject;

/**
 * One entry of the "platform" list: the same fields as an analytics entry.
 */
public class AdPlatformInfo extends AnalyticPlatformInfo {
    public AdPlatformInfo(JSONObject json) {
        super(json);
    }
}
