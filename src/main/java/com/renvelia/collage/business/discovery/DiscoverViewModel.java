/*
 * Feeds the discovery screen through three LiveData streams, for banners, income and type data,
 * each filled by a network call whose callback posts the result. It also runs a repeating activity
 * report while the screen is active. resetStatus switches the report timer off or on, and
 * isDestroy makes any tick that still arrives do nothing. onDestroy ends the timer for good.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.discovery.bean.DisIncomeBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.util.event.ActiveBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;


public class DiscoverViewModel extends BaseViewModelImpl {
    /**
     * Set by resetStatus and onDestroy; every timer tick reads it before reporting.
     */
    public boolean isDestroy = false;
    private MutableLiveData<DisIncomeBean> disIncomeBeanMutableData=new MutableLiveData<>();

    private MutableLiveData<DisTypeBean.Data> disTypeBeanMutableLiveData=new MutableLiveData<>();
    /**
     * Holds the report timer; its size tells resetStatus whether a timer is already running.
     */
    private CompositeDisposable reportDiscover=new CompositeDisposable();

    private MutableLiveData<BannerBean> bannerListLiveData=new MutableLiveData<>();

    public DiscoverViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<BannerBean> getBannerListLiveData() {
        return bannerListLiveData;
    }

    public MutableLiveData<DisIncomeBean> getDisIncomeBeanMutableData() {
        return disIncomeBeanMutableData;
    }

    public MutableLiveData<DisTypeBean.Data> getDisTypeBeanMutableLiveData() {
        return disTypeBeanMutableLiveData;
    }

    /**
     * 获取banner列表
     */
    public void getBannerList(boolean isLast24H) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat("/system/banner/list"), RequestMethod.GET);
        // The banner list is requested for placeId 10.
        request.add("placeId",10);

        // Goes through AppApi's cache-first path, with isLast24H and the number 24 passed on
        // unchanged.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/list", false, true, isLast24H,24, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String result) {
                BannerBean bean = MyGson.getInstance().getGson().fromJson(result,BannerBean.class);
                // Only a parsed bean is marked successful; a null parse is still posted, so
                // observers must handle null.
                if(bean != null) bean.setStatus(BaseBean.STATUS_SUCCESS);
                getBannerListLiveData().postValue(bean);
            }

            // Errors and failures post nothing here, so the banner observer keeps its last value.
            @Override
            public void onError(String url, String result) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        });

    }

    /**
     * 获取收益
     */
    public void getDisIncome() {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat("/goods/discover/income"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/goods/discover/income", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String result) {
                DisIncomeBean incomeBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<DisIncomeBean>() {
                }.getType());
                getDisIncomeBeanMutableData().postValue(incomeBean);
            }

            @Override
            public void onError(String url, String result) {
                // Unlike the banner call, errors and failures post null, so the observer receives
                // an update for a failed load.
                getDisIncomeBeanMutableData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getDisIncomeBeanMutableData().postValue(null);
            }
        }, false);
    }

    public void getDisType() {
        // Offline, null is posted at once and no request is made, so observers see the same null
        // as a failed load.
        if(!NetUtil.isNetWorkConnected(getApplication())){
            getDisTypeBeanMutableLiveData().postValue(null);
            return;
        }

        DiscoverBiz.getInstance().getDisType(getApplication(), new DiscoverBiz.OnDiscoverListaner() {
            @Override
            public void setTypeData(DisTypeBean.Data data) {
                getDisTypeBeanMutableLiveData().postValue(data);
            }
        });
    }



    void discoverActiveReport(){
        reportDiscover.add(
                Observable.interval(60,60 , TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if(isDestroy)
                                    return;
                                // Each tick sends an activity report with type 3 and an empty
                                // extra argument.
                                ActiveBiz.INSTANCE.activeReport(BaseApplication.getInstance(), 3, "");

                            }
                        })
        );
    }
    void resetStatus(boolean isDestroy){
        this.isDestroy=isDestroy;
        if (isDestroy){
            // clear disposes the running timer but leaves the container usable, so a later
            // resetStatus(false) can start a new one.
            reportDiscover.clear();
        } else {
            // Starting only when the container is empty keeps repeated resumes from stacking
            // several timers.
            if (reportDiscover.size()==0){
                discoverActiveReport();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        isDestroy=true;
        reportDiscover.clear();
        // After dispose, RxJava disposes anything added at once, so a later resetStatus(false)
        // cannot restart reporting.
        reportDiscover.dispose();

    }
}
