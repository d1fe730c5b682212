/*
 * Fetches one page of coupon goods by HTTP GET through AppApi's cache-first request. On success it
 * parses the JSON with Gson into a CouponBean and posts it to a single LiveData. On error or
 * failure it posts null, which CouponActivity handles as an empty page.
 */
package com.renvelia.collage.business.coupon;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.coupon.bean.CouponBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class CouponViewModel extends BaseViewModelImpl {

    /**
     * One LiveData carries every page's result, so the observer has to know from its own state
     * which page an update belongs to.
     */
    private MutableLiveData<CouponBean> couponBeanMutableLiveData = new MutableLiveData<>();


    public CouponViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CouponBean> getCouponBeanMutableLiveData() {
        return couponBeanMutableLiveData;
    }

    public void getCouponData(boolean isShowLoading,int count,boolean isAddCache){
        final Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/coupon/info", RequestMethod.GET);
        // The page number goes out as the "count" query parameter.
        request.add("count", count);
        // The two flags after isShowLoading come from the page number: page 1 passes true then
        // false, and any later page passes false then true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/coupon/info", isShowLoading, count==1, count>1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String resultData) {
                CouponBean couponBean = MyGson.getInstance().getGson().fromJson(resultData, new TypeToken<CouponBean>() {
                }.getType());
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread.
                getCouponBeanMutableLiveData().postValue(couponBean);
            }

            @Override
            public void onError(String tag, String message) {
                getCouponBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCouponBeanMutableLiveData().postValue(null);
            }
        });
    }

}
