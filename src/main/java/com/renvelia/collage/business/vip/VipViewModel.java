/*
 * Fetches VIP state from the server and publishes each answer through LiveData, with three
 * separate request flows. checkState sends one verification call and publishes to
 * vipStatusBeanMutableLiveData. RegistUser first loads the user profile and, only when that
 * returns a data object, posts the profile to the verification endpoint and publishes to
 * homeMutableLiveData. getCodeUrl requests a share image and publishes to codUrlMutableLiveData.
 * Every request is queued through AppApi with the application context, and results go out through
 * postValue, which may be called from any thread and delivers to observers on the main thread.
 */
package com.renvelia.collage.business.vip;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class VipViewModel extends BaseViewModelImpl {
    private MutableLiveData<String> resultData = new MutableLiveData<>();
    /**
     * Result of checkState: a parsed bean on success, a bean carrying only the error code from
     * onError, or null from onFailed.
     */
    private MutableLiveData<VipStatusBean> vipStatusBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Result of the profile-sync chain started by RegistUser, with the same three outcomes as the
     * checkState holder; it is exposed through getMutableLiveData.
     */
    private MutableLiveData<VipStatusBean> homeMutableLiveData = new MutableLiveData<>();
    /**
     * Share image response from getCodeUrl; null means the request either errored or failed.
     */
    private MutableLiveData<CodeUrlBean> codUrlMutableLiveData = new MutableLiveData<>();

    public VipViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<VipStatusBean> getVipStatusBeanMutableLiveData() {
        return vipStatusBeanMutableLiveData;
    }


    /**
     * Returns the holder fed by UpdateH5User, not the one fed by checkState.
     */
    public MutableLiveData<VipStatusBean> getMutableLiveData() {
        return homeMutableLiveData;
    }

    public MutableLiveData<CodeUrlBean> getCodUrlMutableLiveData() {
        return codUrlMutableLiveData;
    }


    public void checkState() {

        String url = "https://vip.example".concat("/common/api/getVerification");

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);

        // Only headers identify the caller; the body stays empty. Prefixing with "" turns whatever
        // getUserId returns into a String, so an id of 42 becomes "42".
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", UserInfoUtil.getUserToken());

        AppApi.getInstance().addRequest(
                getApplication(),
                request,
                "/common/api/getVerification",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {

                        Log.e("data------", response + "----------message" + what);
                        // Gson maps the whole response body onto VipStatusBean, and fields missing
                        // from the JSON keep their default values.
                        VipStatusBean bean = MyGson.getInstance().getGson().fromJson(
                                response,
                                new TypeToken<VipStatusBean>() {
                                }.getType()
                        );

                        getVipStatusBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        Log.e("onError------", what + "----------message" + message);
                        // A fresh bean whose only set value is the error code lets observers tell
                        // an error apart from a transport failure, which posts null instead.
                        VipStatusBean bean = new VipStatusBean();
                        bean.setCode(what);
                        getVipStatusBeanMutableLiveData().postValue(bean);

                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        Log.e("onFailed------", "----------message");
                        getVipStatusBeanMutableLiveData().postValue(null);
                    }
                },
                false);
    }

    /**
     * Public entry point that only delegates, so the whole profile-then-verify chain runs through
     * getUserInfo.
     */
    public void RegistUser() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Without a stored token nothing is requested and homeMutableLiveData is left untouched,
        // so its observers get no callback at all.
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        String url = "https://api.example".concat("/user/login/info");

        // Plain GET with no headers added here, unlike the POST calls in this class.
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        AppApi.getInstance().addRequest(
                getApplication(),
                request,
                "/user/login/info",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        DLog.d("服务器返回用户信息：" + response);
                        JsonParser parser = new JsonParser();
                        final JsonObject object = parser.parse(response).getAsJsonObject();
                        JsonElement data = object.get("data");
                        // A missing or JSON-null data member ends the chain quietly: UpdateH5User
                        // is not called and nothing is posted.
                        if (data == null || data.isJsonNull()) {
                            return;
                        }
                        // Only the data member is mapped onto UserBean.User; the envelope around
                        // it is ignored.
                        UserBean.User user = MyGson.getInstance().getGson().fromJson(
                                object.get("data"),
                                new TypeToken<UserBean.User>() {
                                }.getType()
                        );

                        UpdateH5User(user);
                    }

                    // Errors and failures of the profile request are swallowed, so the chain stops
                    // without posting anything.
                    @Override
                    public void onError(String what, String message) {
                    }

                    @Override
                    public void onFailed(int what, Response response) {

                    }
                },
                false);
    }

    /**
     * Sends the loaded profile, together with the stored id and token, as form fields; its outcome
     * goes to homeMutableLiveData.
     */
    private void UpdateH5User(UserBean.User user) {
        String url = "https://vip.example".concat("/common/api/verification");

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", "" + UserInfoUtil.getUserToken());
        // Each value is prefixed with "" so a null becomes the text "null" rather than a missing
        // field; a user with no mobile sends mobile=null.
        request.add("id", "" + UserInfoUtil.getUserId());
        request.add("platform", "1");
        request.add("wshwToken", "" + UserInfoUtil.getUserToken());
        request.add("mobile", "" + user.getMobile());
        request.add("wximg", "" + user.getAvatarUrl());
        request.add("wxnickname", "" + user.getNickName());
        request.add("mcode", "" + user.getMcode());

        AppApi.getInstance().addRequest(
                getApplication(),
                request,
                "/common/api/verification",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        VipStatusBean bean = MyGson.getInstance().getGson().fromJson(
                                response,
                                new TypeToken<VipStatusBean>() {
                                }.getType()
                        );

                        getMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        // As in checkState, an error posts a bean holding only the code, while
                        // onFailed posts null.
                        VipStatusBean bean = new VipStatusBean();
                        bean.setCode(what);
                        getMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getMutableLiveData().postValue(null);
                    }
                },
                false);
    }


    /**
     * Requests a share image for one goods id. The same mcode is sent both as mcode and as pid,
     * and the result lands in codUrlMutableLiveData.
     */
    public void getCodeUrl(String goodsId, String mcode) {
        String url = "https://api.example".concat("/pdd/usercenter/generateGoodsImg");

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.add("mcode", mcode);
        request.add("pid", mcode);
        request.add("isLock", 2);
        request.add("appid", "YOUR_WECHAT_APP_ID");
        request.add("goodsId", goodsId);
        request.add("sharePage", "pages/common/register/register");
        AppApi.getInstance().addRequest(
                getApplication(),
                request,
                "/pdd/usercenter/generateGoodsImg",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // A plain class literal is enough here because CodeUrlBean is not a
                        // generic type.
                        CodeUrlBean bean = MyGson.getInstance().getGson().fromJson(
                                response,
                                CodeUrlBean.class
                        );

                        codUrlMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        // Errors and failures both post null, so observers cannot tell them apart.
                        codUrlMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        codUrlMutableLiveData.postValue(null);
                    }
                },
                true);
    }
}
