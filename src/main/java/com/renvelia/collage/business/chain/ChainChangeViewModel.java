/*
 * Calls three GET endpoints on one API host and posts each parsed result to its own LiveData,
 * which observers reach through the three getters. Each call runs asynchronously through AppApi
 * with an HttpListener, and every outcome (success, error, failure) ends in a postValue on that
 * call's LiveData. postValue hands the value to the main thread, and if several posts land before
 * it runs, only the last one is delivered. The chain-change call always posts a non-null bean
 * whose data is null on any failure. The auth-link and check-records calls can post null, so their
 * observers must handle null.
 */
package com.renvelia.collage.business.chain;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.CheckRecordsBean;
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ChainChangeViewModel extends BaseViewModelImpl {

    /**
     * Latest chain-change result. Every path in changChain posts a new or parsed bean here, never
     * null, so observers detect failure by getData() being null and read getMsg() for the reason.
     */
    private MutableLiveData<ChainChangeBean> chainChangeBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CheckRecordsBean> checkRecordsBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PinDuoDuoAuthBean> pinDuoDuoAuthBeanMutableLiveData = new MutableLiveData<>();

    public ChainChangeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ChainChangeBean> getChainChangeBeanMutableData() {
        return chainChangeBeanMutableLiveData;
    }

    public MutableLiveData<CheckRecordsBean> getCheckRecordsBeanMutableData() {
        return checkRecordsBeanMutableLiveData;
    }
    public MutableLiveData<PinDuoDuoAuthBean> getPinDuoDuoAuthBeanMutableData() {
        return pinDuoDuoAuthBeanMutableLiveData;
    }


    /**
     * 换取链接
     */
    public void changChain(String urls) {
        String url = "https://api-host.example".concat("/goods/batch/goods/chain/change");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The urls string goes out unchanged as one query parameter, with no splitting or encoding
        // done here.
        request.add("urls", urls);

        // Only this call uses the cache-first variant, keyed by the same path string as the URL;
        // the three boolean flags are passed straight to AppApi.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/batch/goods/chain/change", true, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ChainChangeBean chainChangeBean = MyGson.getInstance().getGson().fromJson(response, ChainChangeBean.class);
                // Gson returns null for an empty body. In that case, or when data is missing, a
                // fresh bean carrying only the server message (or null) is posted, so observers
                // see the same shape as on a request error.
                if(chainChangeBean==null || chainChangeBean.getData()==null){
                    ChainChangeBean chainChangeBean1 = new ChainChangeBean();
                    chainChangeBean1.setMsg(chainChangeBean == null ? null : chainChangeBean.getMsg());
                    getChainChangeBeanMutableData().postValue(chainChangeBean1);
                }else{
                    getChainChangeBeanMutableData().postValue(chainChangeBean);
                }
            }

            @Override
            public void onError(String what, String error) {
                // The error text becomes the message and data is set to null explicitly, matching
                // the parse-failure shape so one observer check covers both.
                ChainChangeBean chainChangeBean = new ChainChangeBean();
                chainChangeBean.setMsg(error);
                chainChangeBean.setData(null);
                getChainChangeBeanMutableData().postValue(chainChangeBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                ChainChangeBean chainChangeBean = new ChainChangeBean();
                // Failures carry no usable text, so a fixed network-error message is used instead.
                chainChangeBean.setMsg("网络异常，请稍后重试");
                chainChangeBean.setData(null);
                getChainChangeBeanMutableData().postValue(chainChangeBean);
            }
        });
    }

    /**
     * 获取拼多多授权
     */
    public void getPinDuoDuoAuthUrl() {
        String url = "https://api-host.example".concat("/activity/pdd/link/app");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("type", 115);
        AppApi.getInstance().addRequest(getApplication(), request, "/activity/pdd/link/app", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                PinDuoDuoAuthBean pinDuoDuoAuthBean = MyGson.getInstance().getGson().fromJson(response, PinDuoDuoAuthBean.class);
                // The Gson result is posted as is, with no data check, so observers may get null
                // for an empty body or a bean with empty fields.
                getPinDuoDuoAuthBeanMutableData().postValue(pinDuoDuoAuthBean);
            }

            @Override
            public void onError(String what, String error) {
                // Error and failure both post null, which observers cannot tell apart from an
                // empty response.
                getPinDuoDuoAuthBeanMutableData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getPinDuoDuoAuthBeanMutableData().postValue(null);
            }
        }, true);
    }

    /**
     * 获取检查记录
     */
    public void checkRecords() {
        String url = "https://api-host.example".concat("/goods/check/records");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/check/records", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                CheckRecordsBean checkRecordsBean = MyGson.getInstance().getGson().fromJson(response, CheckRecordsBean.class);

                // A null bean or null data becomes null, so every unsuccessful outcome of this
                // call reaches observers as null.
                if(checkRecordsBean==null || checkRecordsBean.getData()==null){
                    getCheckRecordsBeanMutableData().postValue(null);
                }else{
                    getCheckRecordsBeanMutableData().postValue(checkRecordsBean);
                }
            }

            @Override
            public void onError(String what, String error) {
                getCheckRecordsBeanMutableData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCheckRecordsBeanMutableData().postValue(null);
            }
        },true);
    }
}
