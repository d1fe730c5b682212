package com.renvelia.collage.constant;

import android.text.TextUtils;

import com.renvelia.collage.base.bean.MinAppConfigBean;

/**
 * 小程序配置
 * <p>
 * minAppConfigBean is filled by MainViewModel from the remote set.json; until then (or when a
 * field is missing) the built-in values below are used.
 */
public class MiniAppConfig {

    /**
     * 小程序原始id（分享小程序卡片时的 userName）
     */
    private static final String DEFAULT_MINI_APP_NAME = "YOUR_MINI_PROGRAM_ID";
    /**
     * 小程序 appid（生成小程序码时使用）
     */
    private static final String DEFAULT_MINI_APP_ID = "WX_MINI_PROGRAM_APP_ID";

    public static MinAppConfigBean minAppConfigBean;

    public static String getMiniAppName() {
        if (minAppConfigBean != null && !TextUtils.isEmpty(minAppConfigBean.getMiniAppName())) {
            return minAppConfigBean.getMiniAppName();
        }
        return DEFAULT_MINI_APP_NAME;
    }

    public static String getMiniAppId() {
        if (minAppConfigBean != null && !TextUtils.isEmpty(minAppConfigBean.getMiniAppId())) {
            return minAppConfigBean.getMiniAppId();
        }
        return DEFAULT_MINI_APP_ID;
    }

    /**
     * 小程序邀请注册页路径，带上邀请码和来源类型
     */
    public static String getMiniAppRegister(String mcode, int type) {
        return "pages/main/home/home?shareId=" + mcode + "&type=" + type;
    }
}
