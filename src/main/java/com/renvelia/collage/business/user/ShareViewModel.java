/*
 * Fetches sharing data from the server: the poster list, a short share link and the user's
 * earnings. Each public fetch method builds a GET string request to a fixed host plus an endpoint
 * path, queues it through AppApi with that path as its tag, and on completion posts the parsed
 * bean to its own LiveData, which the UI observes through the matching getter. Callbacks use
 * postValue, so results may be delivered from a non-main thread. Error and failure handling differ
 * per method, so observers must check status or null as described on each one.
 */
package com.renvelia.collage.business.user;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.share.bean.NewPosterListBean;
import com.renvelia.collage.business.share.bean.QrCodeBean;
import com.renvelia.collage.business.share.bean.ShareShortUrlBean;
import com.renvelia.collage.business.share.bean.UserProfitBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 分享相关的viewmodel
 */
public class ShareViewModel extends BaseViewModelImpl {
    /**
     * One LiveData per request type; each fetch method writes only to its own holder, so screens
     * can observe them independently.
     */
    private MutableLiveData<NewPosterListBean> posterListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ShareShortUrlBean> shortUrlBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<QrCodeBean> shareUserQrBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<UserProfitBean> userProfitBeanLiveData = new MutableLiveData<>();
    public ShareViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<NewPosterListBean> getPosterListBeanMutableLiveData() {
        return posterListBeanMutableLiveData;
    }

    public MutableLiveData<ShareShortUrlBean> getShortUrlBeanLiveData() {
        return shortUrlBeanLiveData;
    }

    public MutableLiveData<QrCodeBean> getShareUserQrBeanLiveData() {
        return shareUserQrBeanLiveData;
    }

    public MutableLiveData<UserProfitBean> getUserProfitBeanLiveData() {
        return userProfitBeanLiveData;
    }

    /**
     * 获取分享海报列表
     */
    public void getPosterList(){
        // Success posts the parsed bean marked STATUS_SUCCESS, and a failed response posts a fresh
        // bean marked STATUS_FAILED that carries the error. An error only shows a toast and posts
        // nothing, so observers see no update in that case.
        String url = "https://api.shop.example".concat("/system/share/show");
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), stringRequest,"/system/share/show", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson yields null for an empty body, so the status is set only when parsing
                // produced an object, and a null is still posted.
                NewPosterListBean shareDataBean = MyGson.getInstance().getGson().fromJson(response, NewPosterListBean.class);
                if (shareDataBean != null) {
                    shareDataBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getPosterListBeanMutableLiveData().postValue(shareDataBean);
            }

            @Override
            public void onError(String what, String exception) {
                DToast.toast(exception);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                NewPosterListBean shareDataBean = new NewPosterListBean();
                shareDataBean.setStatus(BaseBean.STATUS_FAILED);
                shareDataBean.setErrorMsg(response);
                getPosterListBeanMutableLiveData().postValue(shareDataBean);
            }
        },true);
    }

    /**
     * 获取分享短链接
     */
    public void getShortUrl(String relativePath){
        // Same callback pattern as getPosterList: a status-marked bean on success or failure, and
        // only a toast on error.
        String url = "https://api.shop.example".concat("/system/share/url");
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        // The argument is sent as the mcode query parameter.
        stringRequest.add("mcode",relativePath);
        // Connect and read timeouts are both 30000 ms, that is 30 seconds each.
        stringRequest.setConnectTimeout(30000);
        stringRequest.setReadTimeout(30000);
        AppApi.getInstance().addRequest(getApplication(), stringRequest,"/system/share/url", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ShareShortUrlBean shareDataBean = MyGson.getInstance().getGson().fromJson(response, ShareShortUrlBean.class);
                if (shareDataBean != null) {
                    shareDataBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getShortUrlBeanLiveData().postValue(shareDataBean);
            }

            @Override
            public void onError(String what, String exception) {
                DToast.toast(exception);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                ShareShortUrlBean shareDataBean = new ShareShortUrlBean();
                shareDataBean.setStatus(BaseBean.STATUS_FAILED);
                shareDataBean.setErrorMsg(response);
                getShortUrlBeanLiveData().postValue(shareDataBean);
            }
        },true);
    }

    /**
     * 获取自己的收益
     */
    public void getMyEarning(String mcode){
        // Unlike the other two fetches, no failure bean is built here: both the error and failure
        // paths post null, so observers must treat null as no earnings data.
        String url = "https://api.shop.example".concat("/system/share/money");
        Request<String> stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET);
        stringRequest.add("mcode",mcode);
        AppApi.getInstance().addRequest(getApplication(), stringRequest,"/system/share/money", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // A null parse result is posted as-is, which observers cannot tell apart from the
                // error and failure cases.
                UserProfitBean shareDataBean = MyGson.getInstance().getGson().fromJson(response, UserProfitBean.class);
                if (shareDataBean != null) {
                    shareDataBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getUserProfitBeanLiveData().postValue(shareDataBean);
            }

            @Override
            public void onError(String what, String exception) {
                // The toast reports the error text, and the null post still notifies observers,
                // unlike in getPosterList and getShortUrl.
                DToast.toast(exception);
                getUserProfitBeanLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getUserProfitBeanLiveData().postValue(null);
            }
        },true);
    }


}
