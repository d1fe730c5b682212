/*
 * Runs the two server calls behind the login screen and reports them through two LiveData fields.
 * checkState posts the account state to vipStatusBeanMutableLiveData. RegistUser fetches the
 * user's info and, if data comes back, passes it on through UpdateH5User; the outcome of either
 * step is posted to homeMutableLiveData. Each result takes one of three shapes: the parsed bean on
 * success, a bean holding only the error code, or null when the request failed.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.user.UserBean;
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

public class LoginViewModel extends BaseViewModelImpl {
    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * Receives checkState's outcome in those three shapes; the activity closes on null or code "1"
     * and calls RegistUser otherwise.
     */
    private MutableLiveData<VipStatusBean> vipStatusBeanMutableLiveData = new MutableLiveData<>();
    /**
     * RegistUser's result (the user-info fetch, then UpdateH5User), in the same three shapes as
     * vipStatusBeanMutableLiveData.
     */
    private MutableLiveData<VipStatusBean> homeMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<VipStatusBean> getVipStatusBeanMutableLiveData() {
        return vipStatusBeanMutableLiveData;
    }

    public MutableLiveData<VipStatusBean> getMutableLiveData() {
        return homeMutableLiveData;
    }

    public void checkState() {
        Request<String> request;
        request = NoHttp.createStringRequest("https://vipapi.example".concat("/common/api/getVerification"), RequestMethod.POST);
        // Sends the stored user id and token as headers; prefixing "" turns the id into a string.
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", UserInfoUtil.getUserToken());
        AppApi.getInstance().addRequest(getApplication(), request, "/common/api/getVerification",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String path, String response) {
                        Log.e("data------", response + "----------" + "message" + path);
                        VipStatusBean vipStatusBeans = MyGson.getInstance().getGson().fromJson(response, new TypeToken<VipStatusBean>() {
                        }.getType());
                        // postValue hands the bean to the main thread whichever thread the
                        // listener runs on; values posted before the main thread runs collapse to
                        // the last one.
                        getVipStatusBeanMutableLiveData().postValue(vipStatusBeans);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Log.e("onError------", code + "----------" + "message" + message);
                        // Only the code is filled in, and any code but "1" makes the activity call
                        // RegistUser.
                        VipStatusBean vipStatusBeans = new VipStatusBean();
                        vipStatusBeans.setCode(code);
                        getVipStatusBeanMutableLiveData().postValue(vipStatusBeans);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        Log.e("onFailed------", "----------" + "message");
                        // Null marks a transport failure, which the activity answers by closing.
                        getVipStatusBeanMutableLiveData().postValue(null);
                    }
                }, false);
    }

    public void RegistUser() {
        getUserInfo();
    }

    private void getUserInfo() {
        // Without a stored token nothing is requested or posted, so the activity's observer on
        // homeMutableLiveData never fires and the screen stays open.
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }

        Request<String> request = NoHttp.createStringRequest("https://api.example".concat("/user/login/info"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/login/info",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String path, String memberData) {
                        DLog.d("服务器返回用户信息：" + memberData);

                        JsonParser jsonParser = new JsonParser();
                        JsonObject jsonObject = jsonParser.parse(memberData).getAsJsonObject();
                        // A reply with no data, or a null data field, also posts nothing and ends
                        // the chain here.
                        if (!jsonObject.has("data") || jsonObject.get("data").isJsonNull() == true) {
                            return;
                        }
                        UserBean.User user = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<UserBean.User>() {
                        }.getType());
                        // Only the data object is mapped, as a UserBean.User, and handed on;
                        // nothing is posted until UpdateH5User answers.
                        UpdateH5User(user);
                    }

                    // Errors here are posted as UpdateH5User posts its own, so the activity closes.
                    @Override
                    public void onError(String code, String message) {
                        VipStatusBean vipStatusBeans = new VipStatusBean();
                        vipStatusBeans.setCode(code);
                        getMutableLiveData().postValue(vipStatusBeans);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getMutableLiveData().postValue(null);
                    }
                }, false);
    }

    /**
     * Posts the fetched user's mobile, avatar, nickname and mcode together with the stored id and
     * token. Each value is built with "" +, so a null field is sent as the text null.
     */
    private void UpdateH5User(UserBean.User user) {
        Request<String> request = NoHttp.createStringRequest("https://vipapi.example".concat("/common/api/verification"), RequestMethod.POST);
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", "" + UserInfoUtil.getUserToken());
        request.add("id", "" + UserInfoUtil.getUserId());
        request.add("platform", "1");
        request.add("wshwToken", "" + UserInfoUtil.getUserToken());
        request.add("mobile", "" + user.getMobile());
        request.add("wximg", "" + user.getAvatarUrl());
        request.add("wxnickname", "" + user.getNickName());
        request.add("mcode", "" + user.getMcode());
        AppApi.getInstance().addRequest(getApplication(), request, "/common/api/verification",
                new HttpListener<String>() {
                    @Override
                    public void onSucceed(String path, String response) {
                        VipStatusBean vipStatusBeans = MyGson.getInstance().getGson().fromJson(response, new TypeToken<VipStatusBean>() {
                        }.getType());
                        // Success, error and failure all reach homeMutableLiveData, and each ends
                        // with the activity closing.
                        getMutableLiveData().postValue(vipStatusBeans);
                    }

                    @Override
                    public void onError(String code, String message) {
                        VipStatusBean vipStatusBeans = new VipStatusBean();
                        vipStatusBeans.setCode(code);
                        getMutableLiveData().postValue(vipStatusBeans);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        getMutableLiveData().postValue(null);
                    }
                }, false);
    }

}
