// Stand-in for the Douyin open SDK's response base, read from the extras Douyin returns.
package com.bytedance.sdk.account.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_ERROR_MSG = "error_msg";

    public int errorCode;
    public String errorMsg;

    protected BaseResp(Bundle extras) {
        errorCode = extras.getInt(EXTRA_ERROR_CODE);
        errorMsg = extras.getString(EXTRA_ERROR_MSG);
    }

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
