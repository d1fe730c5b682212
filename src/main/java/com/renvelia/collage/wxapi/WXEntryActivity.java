/*
 * Handles WeChat callbacks through the ShareSDK handler activity. When WeChat sends a message
 * back, the app brings itself to the front by starting its own launcher intent.
 */
package com.renvelia.collage.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override

    public void onGetMessageFromWXReq(WXMediaMessage msg) {

        // 从微信端跳转回应用

        if (msg != null) {

            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());

            startActivity(iLaunchMyself);

        }

    }

    @Override

    public void onShowMessageFromWXReq(WXMediaMessage msg) {

    }

}
