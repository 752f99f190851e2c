package com.sydedex.ads.bean;

/**
 * Where HippoAdSdk.share sends a share.
 */
public enum SharePlatform {
    DOUYIN
}
