package com.sydedex.ads.bean;

/**
 * What is shared.
 */
public enum ShareType {
    IMAGE,
    VIDEO
}
