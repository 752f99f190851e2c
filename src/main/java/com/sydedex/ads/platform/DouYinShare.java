/*
 * Builds a Douyin share request from the file list, sends it through the open API, and only logs
 * whether it was sent. The outcome arrives later at callerName, not as a return value.
 */
package com.sydedex.ads.platform;

import android.app.Activity;

import com.bytedance.sdk.account.open.aweme.impl.TTOpenApiFactory;
import com.bytedance.sdk.account.open.aweme.share.Share;
import com.sydedex.ads.bean.ShareContentInfo;
import com.sydedex.ads.bean.ShareType;
import com.sydedex.ads.utils.Logger;

/**
 * Sends a share to Douyin. Douyin answers by starting callerName, the app's HPShareRespActivity.
 */
public class DouYinShare {
    public void share(Activity activity, ShareType shareType, ShareContentInfo shareContentInfo, String callerName) {
        Share.Request request = new Share.Request();
        // Any type other than VIDEO, null included, is sent as images.
        if (shareType == ShareType.VIDEO) {
            request.mVideoPaths = shareContentInfo.getFilePaths();
        } else {
            request.mImagePaths = shareContentInfo.getFilePaths();
        }
        request.mCallerLocalEntry = callerName;
        boolean sent = TTOpenApiFactory.create(activity).share(request);
        Logger.d("DouYinShare share " + shareType + " sent:" + sent);
    }
}
