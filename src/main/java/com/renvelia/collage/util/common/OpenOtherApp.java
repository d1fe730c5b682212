package com.renvelia.collage.util.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DToast;

/**
 * 打开第三方应用
 * <p>
 * Each app is opened through an intent; when no installed activity answers it, the user is told
 * the app is not installed.
 */
public class OpenOtherApp {

    /**
     * 用拼多多打开链接（pinduoduo:// 等 scheme）
     */
    public static void openPDDApp(String url) {
        Context context = BaseApplication.getInstance();
        if (url == null || url.isEmpty()) {
            DToast.toast("跳转拼多多失败，请重新尝试");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!start(context, intent)) {
            DToast.toast("未安装拼多多，请先安装拼多多");
        }
    }

    /**
     * 打开微信首页
     */
    public static void openWeChat(Context context) {
        BaseUtil.getInstance().getWechatApi(context);
    }

    private static boolean start(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
