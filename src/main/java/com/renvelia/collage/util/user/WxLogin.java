/*
 * Runs Wechat authorization through ShareSDK and hands the exported platform data to LoginBiz.
 * wxLogin checks the client, registers a listener and requests user info. The listener forwards
 * only user-info outcomes as messages 1 (data), 2 (error) and 3 (cancel) through UIHandler to
 * MyCallBack. There, a success triggers either login or profile sync, chosen by the flag given at
 * construction.
 */
package com.renvelia.collage.util.user;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;
import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.HashMap;

public class WxLogin {
    /**
     * 在此是自己的微信登录
     */
    public static final int WX_LOGIN = 0x111;
    /**
     * 同步微信用户信息
     */
    public static final int WX_SYNCHRO = 0x112;
    private final Context context;
    private Platform wechat;
    /**
     * Set once in the constructor; it decides what a successful authorization leads to, and
     * whether an existing authorization is dropped first.
     */
    private int flag;
    public WxLogin(Context context,int flag) {
        this.context = context;
        this.flag = flag;
        wechat = ShareSDK.getPlatform(Wechat.NAME);
    }

    public void wxLogin(){
        // 判断微信客户端是否可用
        if (!wechat.isClientValid()) {
            DToast.toastCenter(context, context.getString(R.string.ssdk_wechat_client_inavailable));
            return;
        }
        // A login drops a still-valid authorization before asking for user info, while a sync
        // keeps the current one.
        if (flag == WX_LOGIN && wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        // The listener and SSO setting are applied before showUser, whose outcome arrives through
        // that listener.
        wechat.setPlatformActionListener(new PlatLlistener());
        wechat.SSOSetting(true);
        wechat.showUser(null);
    }

    class PlatLlistener implements PlatformActionListener {
        /**
         * 登陆成功
         */
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // The exported platform database string is carried as msg.obj and becomes the info
            // string parsed by LoginBiz.
            if (i == Platform.ACTION_USER_INFOR) {
                String userInfo = platform.getDb().exportData();
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = userInfo;
                try {
                    UIHandler.sendMessage(msg, new MyCallBack());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * 回调codes
         *    1 成功
         *    2 失败
         *    3 取消
         */
        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Only user-info failures reach the UI, but the stack trace is printed for every
            // action.
            if (i == Platform.ACTION_USER_INFOR) {
                UIHandler.sendEmptyMessage(2, new MyCallBack());
            }
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (i == Platform.ACTION_USER_INFOR) {
                UIHandler.sendEmptyMessage(3, new MyCallBack());
            }
        }

    }

    private class MyCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false lets the Handler's own handleMessage run as well.
            switch (msg.what) {
                case 1: {   //成功
                    String info = String.valueOf(msg.obj);
                    DLog.d("微信授权成功");
                    // There is no default branch, so a flag other than the two constants
                    // authorizes but then ignores the data.
                    switch (flag) {
                        case WX_LOGIN:
                            LoginBiz.getInstance().userLogin(context,info);
                            break;
                        case WX_SYNCHRO:
                            LoginBiz.getInstance().syncUserWXInfo(context, info);
                            break;
                    }
                }
                break;
                case 2: {   //失败
                    DToast.toastCenter(context,"登录失败");
                }
                break;
                case 3: {   //取消
                    DToast.toastCenter(context,"用户取消登录");
                }
                break;
            }
            return false;
        }
    }
}
