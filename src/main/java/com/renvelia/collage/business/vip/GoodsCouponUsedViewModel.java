/*
 * Looks up a coupon's order in two chained POST requests and exposes each step through its own
 * LiveData. getOrderNum sends the coupon number and posts the parsed order-number bean; the
 * observing activity then calls getSearchOrderList with that number, which posts the parsed search
 * result. Both methods post null on failure or error, which the activity reads as a load error.
 */
package com.renvelia.collage.business.vip;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.vip.MyOrderSnBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.order.bean.OrderBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class GoodsCouponUsedViewModel extends BaseViewModelImpl {

    /**
     * Result of the first step; null means the voucher lookup gave nothing usable.
     */
    private MutableLiveData<MyOrderSnBean> orderSnMutableLiveData = new MutableLiveData<MyOrderSnBean>();

    /**
     * Result of the second step, filled only after getSearchOrderList is called with the order
     * number from the first.
     */
    private MutableLiveData<OrderBean> orderBeanMutableLiveData = new MutableLiveData<OrderBean>();

    public GoodsCouponUsedViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<MyOrderSnBean> getOrderSnMutableLiveData() {
        return orderSnMutableLiveData;
    }

    public MutableLiveData<OrderBean> getOrderBeanMutableLiveData() {
        return orderBeanMutableLiveData;
    }

    public void getOrderNum(String id){
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/order/member/orderSn"), RequestMethod.POST);
        // The coupon number travels as the voucherId form field.
        request.add("voucherId", id);

        AppApi.getInstance().addRequest(getApplication(), request, "/order/member/orderSn", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                // An empty body posts null, as a failure does, so the activity shows the
                // error view.
                if (!NullUtil.isNull(result)){
                    MyOrderSnBean ordersBean = MyGson.getInstance().getGson().fromJson(result, MyOrderSnBean.class);
                    orderSnMutableLiveData.postValue(ordersBean);
                } else {
                    orderSnMutableLiveData.postValue(null);
                }
            }

            @Override
            public void onFailed(int what, Response response) {
                orderSnMutableLiveData.postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                orderSnMutableLiveData.postValue(null);
            }

        }, false);
    }

    public void getSearchOrderList(String orderSn){
        Request<String> request = NoHttp.createStringRequest("https://api.collage.example".concat("/order/search"), RequestMethod.POST);
        request.add("orderSn", orderSn);
        // Besides the order number, the search always sends a fixed belongId of 0 and the
        // GoodsPlatform.PDD constant as platformId.
        request.add("belongId", 0);
        request.add("platformId", GoodsPlatform.PDD);
        AppApi.getInstance().addRequest(getApplication(), request, "/order/search", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String result) {
                // The body is parsed and posted without the empty check that getOrderNum makes, so
                // the activity's own null and empty-list checks decide what is shown.
                OrderBean ordersBean = MyGson.getInstance().getGson().fromJson(result, OrderBean.class);
                orderBeanMutableLiveData.postValue(ordersBean);
            }

            @Override
            public void onFailed(int what, Response response) {
                orderBeanMutableLiveData.postValue(null);
            }

            @Override
            public void onError(String what, String result) {
                orderBeanMutableLiveData.postValue(null);
            }

        }, true);
    }
}
