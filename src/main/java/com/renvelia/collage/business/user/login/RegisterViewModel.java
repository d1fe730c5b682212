/*
 * Runs two asynchronous network flows about the user's VIP verification and hands their results to
 * observers through LiveData. checkState sends a status query with the user id and token headers,
 * then posts the parsed VipStatusBean to getVipStatusBeanMutableLiveData. RegistUser runs a chain:
 * it fetches the logged-in user's info, then submits that user's mobile, avatar, nickname and
 * mcode to the verification endpoint. The chain's outcome reaches getMutableLiveData. Server
 * errors post a bean whose code is set from the callback's first argument. Transport failures post
 * null in the chain, but post nothing in checkState.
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

public class RegisterViewModel extends BaseViewModelImpl {

    /**
     * Filled only by checkState; homeMutableLiveData below is filled only by RegistUser's chain, so
     * observers must pick the one for the call they made.
     */
    private MutableLiveData<VipStatusBean> vipStatusBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<VipStatusBean> homeMutableLiveData = new MutableLiveData<>();

    public RegisterViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<VipStatusBean> getVipStatusBeanMutableLiveData() {
        return vipStatusBeanMutableLiveData;
    }

    /**
     * Observers of this getter must allow for a null value. Null is posted when either request in
     * the RegistUser chain fails at the transport level.
     */
    public MutableLiveData<VipStatusBean> getMutableLiveData() {
        return homeMutableLiveData;
    }

    /**
     * This sends a POST whose body is empty; the identity travels only in headers. The whole
     * response is mapped onto VipStatusBean, so its fields must match the bean's field names.
     */
    public void checkState(){

        Request<String> request = NoHttp.createStringRequest("https://vip-api.example" + "/common/api/getVerification", RequestMethod.POST);
        // The "" + prefix turns whatever getUserId returns into text. A null reference would
        // become the text "null" rather than dropping the header.
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", UserInfoUtil.getUserToken());
        AppApi.getInstance().addRequest(getApplication(), request, "/common/api/getVerification", new HttpListener<String>() {
            @Override
            public void onSucceed(String path, String result) {
                Log.e("data------", result+"----------message"+path);
                //vip状态 user身份信息
                VipStatusBean statusBean = MyGson.getInstance().getGson().fromJson(result,
                        new TypeToken<VipStatusBean>() {
                        }.getType());
                // postValue can be called from any thread and delivers on the main thread. If
                // several posts land before delivery, observers see only the last one.
                getVipStatusBeanMutableLiveData().postValue(statusBean);
            }

            @Override
            public void onError(String path, String result) {
                Log.e("onError------", path+"----------message"+result);
                // Only the code field is filled, from the callback's first argument. All other
                // fields keep their defaults, so observers tell errors apart by this code.
                VipStatusBean vipStatus=new VipStatusBean();
                vipStatus.setCode(path);
                getVipStatusBeanMutableLiveData().postValue(vipStatus);
            }

            @Override
            public void onFailed(int what, Response response) {
                // A transport failure is logged but never posted. Observers of
                // getVipStatusBeanMutableLiveData therefore get no update in this case.
                Log.e("onFailed------", ""+"----------message");
            }
        }, false);

    }
    /**
     * RegistUser returns at once. Its result, if any, arrives later through getMutableLiveData.
     */
    public void RegistUser(){
        getUserInfo();

    }

    private void getUserInfo() {
        // With no stored token, no request is sent and getMutableLiveData is never posted. A
        // caller waiting on it sees nothing.
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/login/info", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/user/login/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String path, String result) {
                DLog.d("服务器返回用户信息：" + result);
                JsonParser parser = new JsonParser();
                // Gson throws if the body is not valid JSON or not a JSON object. The exception
                // then escapes this callback and nothing is posted.
                JsonObject obj = parser.parse(result).getAsJsonObject();
                // A JSON null "data" ends the chain here: no verification request is sent and
                // getMutableLiveData gets nothing. An error or failure is posted as UpdateH5User
                // posts its own.
                if (obj.has("data") && !obj.get("data").isJsonNull()) {
                    UserBean.User userBean =
                            MyGson.getInstance().getGson().fromJson(obj.get("data"), new TypeToken<UserBean.User>() {
                            }.getType());
                    UpdateH5User(userBean);
                }

            }

            @Override
            public void onError(String path, String result) {
                VipStatusBean vipStatus=new VipStatusBean();
                vipStatus.setCode(path);
                getMutableLiveData().postValue(vipStatus);
            }

            @Override
            public void onFailed(int what, Response response) {
                getMutableLiveData().postValue(null);
            }
        }, false);
    }
    private void UpdateH5User(UserBean.User user) {
        // Each form value is built with "" + value, so a null user field is sent as the text
        // "null" rather than being left out.
        Request<String> request = NoHttp.createStringRequest("https://vip-api.example" + "/common/api/verification", RequestMethod.POST);
        request.addHeader("key-uid", "" + UserInfoUtil.getUserId());
        request.addHeader("token", "" + UserInfoUtil.getUserToken());
        // The id and wshwToken form fields carry the same values as the key-uid and token headers.
        request.add("id", ""+UserInfoUtil.getUserId() );
        request.add("platform", "1");
        request.add("wshwToken", "" + UserInfoUtil.getUserToken());
        request.add("mobile", "" + user.getMobile());
        request.add("wximg", "" + user.getAvatarUrl());//#头像地址
        request.add("wxnickname", "" + user.getNickName());//#昵称
        request.add("mcode", "" + user.getMcode());
        AppApi.getInstance().addRequest(getApplication(), request, "/common/api/verification", new HttpListener<String>() {
            @Override
            public void onSucceed(String path, String result) {
                VipStatusBean statusBean =
                        MyGson.getInstance().getGson().fromJson(result, new TypeToken<VipStatusBean>() {
                        }.getType());
                // This is the chain's final result. Success here is the only place a fully parsed
                // bean reaches getMutableLiveData.
                getMutableLiveData().postValue(statusBean);

            }

            @Override
            public void onError(String path, String result) {
                VipStatusBean vipStatus=new VipStatusBean();
                vipStatus.setCode(path);
                getMutableLiveData().postValue(vipStatus);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Posting null lets observers tell a transport failure apart from a server error,
                // which posts a bean with a code set.
                getMutableLiveData().postValue(null);

            }
        }, false);
    }

}
