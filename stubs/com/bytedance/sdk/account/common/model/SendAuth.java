// Stand-in for the Douyin open SDK's auth response (type 2).
package com.bytedance.sdk.account.common.model;

import android.os.Bundle;

public class SendAuth {
    public static final int TYPE = 2;
    public static final String EXTRA_AUTH_CODE = "auth_code";
    public static final String EXTRA_GRANTED_PERMISSIONS = "granted_permissions";
    public static final String EXTRA_WAP_URL = "wap_url";

    public static class Response extends BaseResp {
        public String authCode;
        public String grantedPermissions;
        public final String wapUrl;

        public Response(Bundle extras) {
            super(extras);
            authCode = extras.getString(EXTRA_AUTH_CODE);
            grantedPermissions = extras.getString(EXTRA_GRANTED_PERMISSIONS);
            wapUrl = extras.getString(EXTRA_WAP_URL);
        }

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
