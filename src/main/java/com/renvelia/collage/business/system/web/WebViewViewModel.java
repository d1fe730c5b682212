/*
 * Issues two network calls and publishes their parsed results through LiveData for a web view
 * screen. getIsShow sends a GET with a title and feeds isShowMutableLiveData; getCodeUrl sends a
 * POST describing a product share and feeds codUrlMutableLiveData. On success the JSON body is
 * parsed with the shared Gson into the matching bean; on error or failure null is posted, so
 * observers must treat null as "no result".
 */
package com.renvelia.collage.business.system.web;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.bean.vip.WebviewIsShowBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class WebViewViewModel extends BaseViewModelImpl {
    /**
     * Written only by getCodeUrl; postValue lets the network callbacks publish from any thread,
     * and if several posts arrive before the main thread runs, only the last one is delivered.
     */
    private MutableLiveData<CodeUrlBean> codUrlMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CodeUrlBean> getCodUrlMutableLiveData() {
        return codUrlMutableLiveData;
    }

    public MutableLiveData<WebviewIsShowBean> getIsShowMutableLiveData() {
        return isShowMutableLiveData;
    }

    /**
     * Written only by getIsShow, with the same null-on-failure rule.
     */
    private MutableLiveData<WebviewIsShowBean> isShowMutableLiveData = new MutableLiveData<>();

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }


    public void getIsShow(String title){
        String requestDes = "https://api.shop.example".concat("/activity/subsidy/info");
        Request request = NoHttp.createStringRequest(requestDes, RequestMethod.GET);
        // The title is sent as a request parameter of this GET.
        request.add("title",title);
        AppApi.getInstance().addRequest(getApplication(), request, "/activity/subsidy/info", new HttpListener<String>() {

                    @Override
                    public void onSucceed(String tag, String result) {
                        final WebviewIsShowBean isShowBean = MyGson.getInstance().getGson().fromJson(result, WebviewIsShowBean.class);
                        isShowMutableLiveData.postValue(isShowBean);
                    }

                    @Override
                    public void onError(String tag, String errorMessage) {
                        // onError and onFailed both post null, so an observer cannot tell the two
                        // failure paths apart.
                        isShowMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(int id, Response<String> response) {
                        isShowMutableLiveData.postValue(null);
                    }
                },
                true);
    }

    /**
     * 生成分享商品码图片
     */
    public void getCodeUrl(String goodUrl,String pid){
        String requestDes = "https://api.shop.example".concat("/pdd/usercenter/generateGoodsImg");
        Request request = NoHttp.createStringRequest(requestDes, RequestMethod.POST);
        // The pid argument is sent under both the mcode and pid keys.
        request.add("mcode",pid);
        request.add("pid",pid);
        request.add("isLock",2);
        request.add("appid", MiniAppConfig.getMiniAppId());
        // goodUrl is sent as goodsId; the app id comes from MiniAppConfig and the share page path
        // is a fixed literal.
        request.add("goodsId", goodUrl);
        request.add("sharePage", "pages/common/register/redBag/redBag");


        AppApi.getInstance().addRequest(getApplication(), request, "/pdd/usercenter/generateGoodsImg", new HttpListener<String>() {

                    @Override
                    public void onSucceed(String tag, String result) {
                        // The parsed bean is posted as is; any check of its contents is left to
                        // the observer.
                        final CodeUrlBean codeUrlResultBean = MyGson.getInstance().getGson().fromJson(result, CodeUrlBean.class);
                        codUrlMutableLiveData.postValue(codeUrlResultBean);
                    }

                    @Override
                    public void onError(String tag, String errorMessage) {
                        codUrlMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(int id, Response<String> response) {
                        codUrlMutableLiveData.postValue(null);
                    }
                },
                true);
    }


}
