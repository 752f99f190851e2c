// Stand-in for the Douyin open SDK's share request and response (type 4).
package com.bytedance.sdk.account.open.aweme.share;

import android.os.Bundle;

import com.bytedance.sdk.account.common.model.BaseReq;
import com.bytedance.sdk.account.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    public static final int TYPE = 4;

    public static class Request extends BaseReq {
        public ArrayList<String> mImagePaths;
        public ArrayList<String> mVideoPaths;
        public String mCallerLocalEntry;
    }

    public static class Response extends BaseResp {
        public Response(Bundle extras) {
            super(extras);
        }

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
