/*
 * Fetches the profile data and the Alipay/bank binding state with GET requests, and publishes the
 * parsed beans through two LiveData fields that ProfileActivity observes. Each request posts the
 * Gson-parsed bean on success and null on failure or error, so observers must check for null.
 * postValue can be called from any thread, so the HTTP callbacks do not need to run on the main
 * thread.
 */
package com.renvelia.collage.business.user;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.AliUserInfoBean;
import com.renvelia.collage.business.user.bean.EditUserBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * <p>
 * des:我的模块 - 个人信息
 */
public class ProfileViewModel extends BaseViewModelImpl {
    //用户信息回调
    private MutableLiveData<EditUserBean> editUserBeanMutableLiveData = new MutableLiveData<>();
    //支付宝用户信息回调
    private MutableLiveData<AliUserInfoBean> aliMutableLiveData = new MutableLiveData<>();

    public ProfileViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<EditUserBean> getEditUserBeanMutableLiveData() {
        return editUserBeanMutableLiveData;
    }

    public MutableLiveData<AliUserInfoBean> getAliMutableLiveData() {
        return aliMutableLiveData;
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // The "/user/info/data" key identifies this request to AppApi; the reply is handled
        // entirely by the listener below.
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/user/info/data", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), stringRequest, "/user/info/data", new HttpListener<String>() {
            @Override
            public void onSucceed(String uri, String json) {
                // The whole response body, including its code and data wrapper, is parsed into
                // EditUserBean; the observer reads the fields through getData().
                EditUserBean result = MyGson.getInstance().getGson().fromJson(json, new TypeToken<EditUserBean>() {
                }.getType());
                getEditUserBeanMutableLiveData().postValue(result);
            }

            @Override
            public void onFailed(int whatWhat, Response<String> response) {
                // Posting null on failure replaces any earlier bean, so the observer's null check
                // skips the update and the previously shown text stays.
                getEditUserBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String uri, String exception) {
                getEditUserBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * 获取支付宝账号信息
     */
    public void getAliInfo() {
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.app.example/income/account/alipay/isBind", RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), stringRequest, "/income/account/alipay/isBind", new HttpListener<String>() {
            @Override
            public void onSucceed(String uri, String json) {
                // The parsed bean is posted even when its data part is absent; the activity checks
                // getData() before using it.
                AliUserInfoBean result = MyGson.getInstance().getGson().fromJson(json, new TypeToken<AliUserInfoBean>() {
                }.getType());
                getAliMutableLiveData().postValue(result);
            }

            @Override
            public void onFailed(int whatWhat, Response<String> response) {
                getAliMutableLiveData().postValue(null);
            }

            @Override
            public void onError(String uri, String exception) {
                getAliMutableLiveData().postValue(null);
            }
        }, true);

    }
}
