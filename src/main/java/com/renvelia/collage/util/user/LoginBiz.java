/*
 * Sends three account requests through one shared instance: exchanging Wechat authorization data
 * for a login, pushing Wechat profile fields to the server, and refreshing the stored user. Each
 * method builds a GET request, and its success callback writes the resulting user data through
 * UserInfoUtil.syncUserBean. Two of them then post bus events so observers reload. Server errors
 * are shown as centered toasts, while onFailed does nothing in all three.
 */
package com.renvelia.collage.util.user;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class LoginBiz {

    /**
     * Holder idiom: the instance is built only when getInstance first loads InnerClass, and class
     * initialization guarantees that happens once.
     */
    private static class InnerClass {
        private static LoginBiz instance = new LoginBiz();
    }

    public static LoginBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * info must be a JSON object string with "openid" and "token" fields, such as the exported
     * platform data WxLogin passes in. With no network it toasts and returns before parsing.
     */
    public void userLogin(Context context, String info) {
        if (!NetUtil.isNetWorkConnected(context)) {
            DToast.toast(R.string.toast_no_net);
            return;
        }
        Request<String> request = NoHttp.createStringRequest("https://api.app.example".concat("/user/login/app"), RequestMethod.GET);
        // Any parse failure, including a missing field (get returns null, so getAsString throws),
        // lands in the catch and no request is sent.
        try {
            JsonParser jsonParser = new JsonParser();
            JsonObject wxInfo = jsonParser.parse(info).getAsJsonObject();
            if (wxInfo == null) return;
            request.add("openId", wxInfo.get("openid").getAsString());
            request.add("accessToken", wxInfo.get("token").getAsString());
            request.add("appKey", "YOUR_WECHAT_APP_ID");
            request.add("sourcePid", "");
            AppApi.getInstance().addRequest(context, request, "/user/login/app", new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String jJson) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject obj = jsonParser.parse(jJson).getAsJsonObject();
                    if (obj.get("data").isJsonNull()) return; // 有可能服务器过来的是空值
                    // The whole "data" object becomes a new UserBean that replaces the stored one,
                    // and it is synced before the events fire, so listeners that read stored user
                    // info see the new login.
                    UserBean bean = MyGson.getInstance().getGson().fromJson(obj.get("data"), new TypeToken<UserBean>() {
                    }.getType());
                    UserInfoUtil.syncUserBean(bean);
                    LiveEventBus.get().with(BaseEventBus.Tag.LOGIN, String.class).post("wxSuccess");
                    LiveEventBus.get().with(BaseEventBus.Tag.VIP_REFRESH, String.class).post("");
                }

                @Override
                public void onFailed(int what, Response<String> response) {

                }

                @Override
                public void onError(String what, String error) {
                    DToast.toastCenter(context, error);
                }
            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步微信信息
     *
     * @param info 微信用户信息
     */
    public void syncUserWXInfo(Context context, String info) {
        // There is no network check or try/catch here: a malformed info string, or a missing
        // nickname, icon, gender, country, province or city, throws straight to the caller.
        Request<String> request = NoHttp.createStringRequest("https://api.app.example".concat("/user/login/sync"), RequestMethod.GET);
        JsonParser jsonParser = new JsonParser();
        JsonObject obj = jsonParser.parse(info).getAsJsonObject();
        request.add("nickName", obj.get("nickname").getAsString());
        request.add("avatarUrl", obj.get("icon").getAsString());
        // Remaps the gender code before sending: "0" becomes "1", "1" becomes "2", and anything
        // else becomes "0"; for example, an incoming "2" is sent as "0".
        String sex = obj.get("gender").getAsString();
        if ("0".equals(sex)) {
            sex = "1";
        } else if ("1".equals(sex)) {
            sex = "2";
        } else {
            sex = "0";
        }
        request.add("gender",sex);
        request.add("country",obj.get("country").getAsString());
        request.add("province",obj.get("province").getAsString());
        request.add("city",obj.get("city").getAsString());
        // Parsed once here so the callback stores the same remapped value it sent, e.g. 2 for an
        // incoming "1".
        int finalSex = Integer.parseInt(sex);
        AppApi.getInstance().addRequest(context, request, "/user/login/sync", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String info) {
                DToast.toastCenter(context, what);
                // Loads the bean saved under "login_info" and patches only nickname, avatar and
                // gender from the original info, keeping every other user field. This relies on a
                // bean already being saved there.
                UserBean bean = SPUtil.beanFromJson("login_info", UserBean.class);
                UserBean.User user = bean.getUser();
                user.setNickName(obj.get("nickname").getAsString());
                user.setAvatarUrl(obj.get("icon").getAsString());
                user.setGender(finalSex);
                bean.setUser(user);
                UserInfoUtil.syncUserBean(bean);
                LiveEventBus.get().with(BaseEventBus.Tag.UPDATE_USER_PROFILE).post("success");
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String error) {
                DToast.toastCenter(context, error);
            }
        }, true);
    }

    /**
     * 登陆的账号刷新个人信息
     */
    public void refreshUserInfo(Context context) {
        // Skips the request when no token is stored, so calling this while logged out is harmless.
        if (!UserInfoUtil.isTokenExist()) return;
        Request<String> request = NoHttp.createStringRequest("https://api.app.example".concat("/user/login/info"), RequestMethod.GET);
        AppApi.getInstance().addRequest(context, request, "/user/login/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                DLog.d("服务器返回用户信息：" + json);
                JsonParser jsonParser = new JsonParser();
                JsonObject obj = jsonParser.parse(json).getAsJsonObject();
                // Unlike userLogin, this also guards against a missing "data" key.
                if (!obj.has("data") || obj.get("data").isJsonNull()) return; // 有可能服务器过来的是空值
                // Here "data" holds only the User part; it replaces the user inside the stored
                // bean while the bean's other fields are kept.
                UserBean.User user = MyGson.getInstance().getGson().fromJson(obj.get("data"), new TypeToken<UserBean.User>() {
                }.getType());
                UserBean bean = SPUtil.beanFromJson("login_info", UserBean.class);
                bean.setUser(user);
                UserInfoUtil.syncUserBean(bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String error) {
                DToast.toastCenter(context, error);
                // The error toast has already been shown by the time this check runs, so this code
                // gets both the toast and the redirect.
                if (String.valueOf(6007).equals(what)) { // 服务器返回 6007 时跳转登录
                    RouterUtil.getInstance().toLogin();
                }
            }
        }, false);
    }

}
