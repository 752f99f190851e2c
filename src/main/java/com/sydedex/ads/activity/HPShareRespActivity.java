/*
 * A transparent, title-less activity that receives the result of a TTOpenApi auth or share call,
 * reports it to a subclass and closes itself. onCreate hands the launching intent to TTOpenApi
 * with this activity as the handler, and TTOpenApi then calls back onReq, onResp or onErrorIntent.
 * onResp and onErrorIntent each report through onHPShareResponse once and then finish. Subclasses
 * supply only onHPShareResponse.
 */
package com.sydedex.ads.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.bytedance.sdk.account.common.api.BDApiEventHandler;
import com.bytedance.sdk.account.common.model.BaseReq;
import com.bytedance.sdk.account.common.model.BaseResp;
import com.bytedance.sdk.account.common.model.SendAuth;
import com.bytedance.sdk.account.open.aweme.api.TTOpenApi;
import com.bytedance.sdk.account.open.aweme.impl.TTOpenApiFactory;
import com.bytedance.sdk.account.open.aweme.share.Share;
import com.sydedex.ads.utils.Logger;

public abstract class HPShareRespActivity extends Activity implements BDApiEventHandler{
    /**
     * Created in onCreate and used again in onResp to look up a web-auth URL, so it must stay set
     * between the two calls.
     */
    TTOpenApi ttOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity透明
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        ttOpenApi = TTOpenApiFactory.create(this);
        ttOpenApi.handleIntent(getIntent(), this);
        Logger.d("HPShareRespActivity onCreate");
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger.d("HPShareRespActivity onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        boolean isSuccess = false;
        // Default failure result. Only a share response with error code 0 replaces it, so an auth
        // response is reported with isSuccess false and this message even when the auth succeeded.
        String message = "分享失败";
        // 接收请求物时，返回的响应
        if (baseResp.getType() == 2) {
            // 授权的响应
            SendAuth.Response authResp = (SendAuth.Response) baseResp;
            Log.d("AuthResultTest", "authCode " + authResp.authCode);
            String url = ttOpenApi.getWapUrlIfAuthByWap(authResp);
            if (!TextUtils.isEmpty(url)) {
                Log.d("AuthResultTest", "this is from wap, url : " + url);
            }
            if (baseResp.isSuccess()) {
                Logger.d("HPShareRespActivity onResp 授权成功，获取权限：" + authResp.grantedPermissions);
            } else {
                Logger.d("HPShareRespActivity onResp 授权失败");
            }
        } else if (baseResp.getType() == 4) {
            Share.Response response = (Share.Response) baseResp;
            if (response.errorCode == 0) {
                message = "分享成功";
                isSuccess = true;
            } else if (response.errorCode == -2) {
                message = "分享失败：" + response.errorMsg;
            } else {
                message = "分享失败：" + response.errorMsg;
            }

            Logger.d("HPShareRespActivity onResp code：" + response.errorCode + " message：" + response.errorMsg);
        }

        Logger.d("HPShareRespActivity onResp isSuccess" + isSuccess + " message：" + message);
        // Reported before finish, so the subclass callback runs while the activity is still alive.
        onHPShareResponse(isSuccess, message);

        finish();
    }


    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        // Reached when the intent could not be handled. It reports failure and closes the activity
        // in the same way onResp does.
        Logger.e("授权失败，Intent出错");
        onHPShareResponse(false, "授权失败，Intent出错");
        finish();
    }

    /**
     * Implemented by subclasses to deliver the outcome. isSuccess is true only for a share
     * response whose error code is 0.
     */
    protected abstract void onHPShareResponse(boolean isSuccess, String message);
}
