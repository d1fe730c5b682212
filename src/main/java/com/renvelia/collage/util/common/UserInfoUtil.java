package com.renvelia.collage.util.common;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

/**
 * 登录用户信息
 * <p>
 * syncUserBean keeps the whole bean under "login_info" (callers read it back with
 * SPUtil.beanFromJson and write it again after changing a field), the token under "user_token"
 * and each user field under its own "user_xxx" key, which getUserParam reads.
 */
public class UserInfoUtil {

    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_SHOP_KEEPER = "user_shop_keeper";

    /**
     * getUserParam key -> field of the user in the login answer
     */
    private static final String[][] USER_PARAMS = {
            {"user_uid", "uid"},
            {"user_mcode", "mcode"},
            {"user_role", "role"},
            {"user_role_type", "roleType"},
            {"user_role_spec_content", "roleName"},
            {"user_nickName", "nickName"},
            {"user_avatarUrl", "avatarUrl"},
            {"user_mobile", "mobile"},
            {"user_wxId", "weixin"},
    };

    /**
     * 保存登录信息；传 null 即退出登录，清空全部用户数据
     */
    public static void syncUserBean(UserBean bean) {
        if (bean == null) {
            SPUtil.putString(KEY_LOGIN_INFO, "");
            SPUtil.putString(KEY_TOKEN, "");
            for (String[] param : USER_PARAMS) {
                SPUtil.putString(param[0], "");
            }
            SPUtil.putBoolean(KEY_SHOP_KEEPER, false);
            SPUtil.putBoolean("isLogin", false);
            return;
        }
        // A bean read back from login_info carries the token it was saved with; an answer without
        // one keeps the token already stored.
        if (!TextUtils.isEmpty(bean.getToken())) {
            SPUtil.putString(KEY_TOKEN, bean.getToken());
        }
        SPUtil.beanToJsonWriteShare(KEY_LOGIN_INFO, bean);
        JsonObject user = null;
        if (bean.getUser() != null) {
            user = MyGson.getInstance().getGson().toJsonTree(bean.getUser()).getAsJsonObject();
        }
        for (String[] param : USER_PARAMS) {
            JsonElement value = user == null ? null : user.get(param[1]);
            SPUtil.putString(param[0], value == null || value.isJsonNull() ? "" : value.getAsString());
        }
        SPUtil.putBoolean("isLogin", isTokenExist());
    }

    /**
     * 读取用户字段，如 "user_mcode"；没有时返回空串
     */
    public static String getUserParam(String key) {
        return SPUtil.getString(key);
    }

    public static String getUserToken() {
        return SPUtil.getString(KEY_TOKEN);
    }

    /**
     * 用户id（uid），请求头 key-uid 使用
     */
    public static String getUserId() {
        return getUserParam("user_uid");
    }

    /**
     * 是否已登录
     */
    public static boolean isTokenExist() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * 用户模式：还没有绑定邀请码（mcode 为 "0"）
     */
    public static boolean isUserMode() {
        return "0".equals(getUserParam("user_mcode"));
    }

    /**
     * 是否已绑定手机号，未绑定时服务端返回 "0"
     */
    public static boolean isBindMobile() {
        String mobile = getUserParam("user_mobile");
        return !TextUtils.isEmpty(mobile) && !"0".equals(mobile);
    }

    /**
     * 角色是否有效：1 团长 2 导师 3 会员
     */
    public static boolean isRoleValid() {
        try {
            int role = Integer.parseInt(getUserParam("user_role"));
            return role >= 1 && role <= 3;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isShopKeeper() {
        return SPUtil.getBoolean(KEY_SHOP_KEEPER);
    }

    public static void setShopKeeper(boolean shopKeeper) {
        SPUtil.putBoolean(KEY_SHOP_KEEPER, shopKeeper);
    }
}
