/*
 * Loads discovery screen data, meaning the goods list, the icons and the banners, with three
 * independent GET requests sent through AppApi. Each successful result is parsed from JSON with
 * the shared Gson into its bean and posted to that type's own LiveData. Both onError and onFailed
 * post null, so observers get a value either way and must treat null as "no data". Because
 * postValue is used, callbacks can run on any thread and observers receive values on the main
 * thread.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DisPagerViewModel extends BaseViewModelImpl {

    /**
     * Each LiveData receives only its own request's result; a null value means that request
     * failed.
     */
    private MutableLiveData<DisCoverListBean> disCoverListBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<IconBean> iconBeanMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BannerBean> bannerBeanMutableLiveData = new MutableLiveData<>();
    public DisPagerViewModel(Application application) {
        super(application);
    }
    public MutableLiveData<DisCoverListBean> getDisCoverListBeanMutableLiveData() {
        return disCoverListBeanMutableLiveData;
    }
    public MutableLiveData<IconBean> getIconBeanMutableLiveData() {
        return iconBeanMutableLiveData;
    }

    public MutableLiveData<BannerBean> getBannerListLiveData() {
        return bannerBeanMutableLiveData;
    }

    /**
     * Fetches the goods list with typeId, count and keywords as query parameters; isToastMsg is
     * passed through to AppApi.
     */
    public void getDiscoverList(String typeId,int count,String keyword,boolean isToastMsg){
        Request request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/discover/listNew"), RequestMethod.GET);
        request.add("typeId",typeId);
        request.add("count",count);
        request.add("keywords",keyword);
        // The path string is also given to AppApi as the request's tag, which comes back as the
        // tag argument in onSucceed and onError.
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/discover/listNew", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // The whole response body is parsed straight into DisCoverListBean, with no
                // separate check of a status field.
                DisCoverListBean disCoverListBean= MyGson.getInstance().getGson().fromJson(result,new TypeToken<DisCoverListBean>() {}.getType());
                getDisCoverListBeanMutableLiveData().postValue(disCoverListBean);
            }
            @Override
            public void onError(String tag, String errorMessage) {
                // Network errors and failed responses post the same null.
                getDisCoverListBeanMutableLiveData().postValue(null);
            }
            @Override
            public void onFailed(int what, Response<String> response) {
                getDisCoverListBeanMutableLiveData().postValue(null);
            }
        },isToastMsg);
    }

    /**
     * Fetches the icon set for placeId "1"; unlike the other two requests it always passes false
     * as the final AppApi flag.
     */
    public void getIconList(){
        Request request = NoHttp.createStringRequest("https://api.shop.example".concat("/system/icon/info"), RequestMethod.GET);
        request.add("placeId", "1");
        AppApi.getInstance().addRequest(getApplication(), request, "/system/icon/info", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // The body is parsed into IconBean and posted as it is.
                IconBean iconBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<IconBean>(){}.getType());
                getIconBeanMutableLiveData().postValue(iconBean);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                getIconBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getIconBeanMutableLiveData().postValue(null);

            }
        },false);
    }

    /**
     * Fetches banners for placeId 10, which is added as an int where getIconList adds a string.
     */
    public void getBannerList(boolean isToastMsg){
        Request request = NoHttp.createStringRequest("https://api.shop.example".concat("/system/banner/list"), RequestMethod.GET);
        request.add("placeId", 10);
        AppApi.getInstance().addRequest(getApplication(), request, "/system/banner/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String result) {
                // The body is parsed into BannerBean; the same observer receives either this bean
                // or null from the error paths.
                BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<BannerBean>(){}.getType());
                getBannerListLiveData().postValue(bannerBean);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                getBannerListLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getBannerListLiveData().postValue(null);
            }
        },isToastMsg);
    }
}
