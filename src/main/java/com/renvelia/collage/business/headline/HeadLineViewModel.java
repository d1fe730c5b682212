/*
 * Loads one page of headlines and reports every outcome as a HeadListBean posted to a single
 * LiveData. With no network it posts a STATUS_NET_ERROR bean at once and makes no request. A
 * response that parses to a bean with data is posted as parsed. A parse result of null or without
 * data, an error callback or a failure callback each post a fresh bean carrying only STATUS_ERROR.
 * Observers therefore tell the cases apart by status alone, and postValue lets any of these paths
 * run off the main thread.
 */
package com.renvelia.collage.business.headline;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.HeadListBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HeadLineViewModel extends BaseViewModelImpl {


    /**
     * One stream for all pages and outcomes; as LiveData keeps the latest value, an observer that
     * attaches later first receives the last bean posted.
     */
    private MutableLiveData<HeadListBean> headLineBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<HeadListBean> getHeadLineBeanMutableLiveData() {
        return headLineBeanMutableLiveData;
    }

    public HeadLineViewModel(Application application) {
        super(application);
    }



    /**
     * The page number is sent under the query key count, and ifShowLoading is passed straight on
     * to AppApi.
     */
    public void getHeadLines(int page, boolean ifShowLoading) {
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            HeadListBean bean = new HeadListBean();
            bean.setStatus(BaseBean.STATUS_NET_ERROR);
            getHeadLineBeanMutableLiveData().postValue(bean);
            return;
        }

        String url = "https://api.example" + "/system/headline/list";
        final Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);

        request.add("count", page);

        AppApi.getInstance().addRequest(getApplication(), request, "/system/headline/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String json) {
                        HeadListBean bean = MyGson.getInstance().getGson().fromJson(json, new TypeToken<HeadListBean>() {
                        }.getType());
                        // The check on getData lets the activity's success branch read the data
                        // without testing for null.
                        if (bean != null && bean.getData() != null) {
                            getHeadLineBeanMutableLiveData().postValue(bean);
                        } else {
                            HeadListBean errorBean = new HeadListBean();
                            errorBean.setStatus(BaseBean.STATUS_ERROR);
                            getHeadLineBeanMutableLiveData().postValue(errorBean);
                        }
            }
            @Override
            public void onError(String what, String message) {
                // onError and onFailed post the same STATUS_ERROR bean, so the activity handles
                // both alike.
                HeadListBean errorBean = new HeadListBean();
                errorBean.setStatus(BaseBean.STATUS_ERROR);
                getHeadLineBeanMutableLiveData().postValue(errorBean);
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                HeadListBean errorBean = new HeadListBean();
                errorBean.setStatus(BaseBean.STATUS_ERROR);
                getHeadLineBeanMutableLiveData().postValue(errorBean);
            }
        }, ifShowLoading);
    }
}
