/*
 * Loads the activity center list for ActiveCenterActivity through a cache-first request and
 * publishes the result on one LiveData. Success posts the parsed bean, and both error and failure
 * post null, so the observer's null branch covers every unsuccessful outcome.
 */
package com.renvelia.collage.business.user.active;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.ActiveCenterBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class ActiveViewModel extends BaseViewModelImpl {
    private MutableLiveData<ActiveCenterBean> infoBeanMutableLiveData = new MutableLiveData<>();
    public ActiveViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ActiveCenterBean> getInfoBeanMutableLiveData() {
        return infoBeanMutableLiveData;
    }

    /**
     * 获取活动中心列表
     */
    public void getActiveList(){
        String url = "https://api.shop.example".concat("/activity/center/list");
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        // Uses the cache-first variant of addRequest; the three flags are passed as false, true,
        // false, and their effect is defined by AppApi.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest,"/activity/center/list",
                false,true,false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // A TypeToken gives Gson the full type. The bean is posted without a status, and
                // an empty body yields null, which the activity treats like a failure.
                ActiveCenterBean infoBean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<ActiveCenterBean>() {
                }.getType());
                getInfoBeanMutableLiveData().postValue(infoBean);
            }

            @Override
            public void onError(String what, String exception) {
                getInfoBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getInfoBeanMutableLiveData().postValue(null);
            }
        });
    }


}
