/*
 * View model behind AuthActivity that runs three GET requests through AppApi and posts each result
 * into its own MutableLiveData for the activity to observe. Each callback uses postValue, which
 * may be called from any thread. Error and failure paths post null, except that a Taobao error
 * posts a bean carrying a code parsed from the error's what value. The activity triggers the two
 * status checks on resume.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.CheckRecordsBean;
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean;
import com.renvelia.collage.base.bean.goods.taobao.auth.TaobaoAuthBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class AuthViewModel extends BaseViewModelImpl {
    /**
     * Each LiveData keeps its last value, so a new observer gets the previous result straight
     * away.
     */
    private MutableLiveData<TaobaoAuthBean> taobaoAuthBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckRecordsBean> checkRecordsBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PinDuoDuoAuthBean> pddAuthBeanMutableLiveData = new MutableLiveData<>();

    public AuthViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CheckRecordsBean> getCheckRecordsBeanMutableLiveData() {
        return checkRecordsBeanMutableLiveData;
    }

    public MutableLiveData<TaobaoAuthBean> getTaobaoAuthBeanMutableLiveData() {
        return taobaoAuthBeanMutableLiveData;
    }

    public MutableLiveData<PinDuoDuoAuthBean> getPinDuoDuoAuthBeanMutableData() {
        return pddAuthBeanMutableLiveData;
    }

    public void checkTabobaoAuthState(){
        // With no stored token, null is posted and no request is sent, so the activity shows
        // "unverified" at once.
        if(!UserInfoUtil.isTokenExist()){
            getTaobaoAuthBeanMutableLiveData().postValue(null);
            DLog.d("未登录，不检查是否授权淘宝");
            return;
        }

        DLog.d("检查是否授权淘宝");
        String baseUrl = "https://api.example";
        String requestApi = "/goods/authorize/address";
        String url = baseUrl + requestApi;
        RequestMethod method = RequestMethod.GET;
        Request<String> request = NoHttp.createStringRequest(url, method);

        AppApi.getInstance().addRequest(getApplication(), request, requestApi, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // The raw response is parsed as-is. The activity then decides the state from the
                // parsed code alone.
                TaobaoAuthBean tempBean = MyGson.getInstance().getGson().fromJson(response, TaobaoAuthBean.class);
                getTaobaoAuthBeanMutableLiveData().postValue(tempBean);
            }

            @Override
            public void onError(String what, String response) {
                // Unlike the other requests, an error here posts a non-null bean whose only set
                // field is the code taken from what, so the activity's code check still runs. If
                // that value were 8911, the screen would show Taobao as authorized.
                TaobaoAuthBean tempBean = new TaobaoAuthBean();
                tempBean.setCode(StringUtils.toInt(what));
                getTaobaoAuthBeanMutableLiveData().postValue(tempBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getTaobaoAuthBeanMutableLiveData().postValue(null);
            }
        }, false);
    }


    /**
     * Runs without the token check that checkTabobaoAuthState does. Both error and failure post
     * null, which the activity shows as "unverified".
     */
    public void checkRecords() {
        String baseUrl = "https://api.example";
        String requestApi = "/goods/check/records";
        String url = baseUrl + requestApi;
        RequestMethod method = RequestMethod.GET;
        Request<String> request = NoHttp.createStringRequest(url, method);
        AppApi.getInstance().addRequest(getApplication(), request, requestApi, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                CheckRecordsBean tempBean = MyGson.getInstance().getGson().fromJson(response, CheckRecordsBean.class);
                getCheckRecordsBeanMutableLiveData().postValue(tempBean);
            }

            @Override
            public void onError(String what, String response) {
                getCheckRecordsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCheckRecordsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Fetches the PinDuoDuo authorization link with a fixed type parameter of 115. Any posted
     * value, null included, makes the activity either navigate or show a data-error toast.
     */
    public void getPinDuoDuoAuthUrl() {
        String baseUrl = "https://api.example";
        String requestApi = "/activity/pdd/link/app";
        String url = baseUrl + requestApi;
        RequestMethod method = RequestMethod.GET;
        Request<String> request = NoHttp.createStringRequest(url, method);
        request.add("type",115);
        AppApi.getInstance().addRequest(getApplication(), request, requestApi, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                PinDuoDuoAuthBean tempBean = MyGson.getInstance().getGson().fromJson(response, PinDuoDuoAuthBean.class);
                getPinDuoDuoAuthBeanMutableData().postValue(tempBean);
            }

            @Override
            public void onError(String what, String response) {
                getPinDuoDuoAuthBeanMutableData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getPinDuoDuoAuthBeanMutableData().postValue(null);
            }
        }, false);
    }
}
