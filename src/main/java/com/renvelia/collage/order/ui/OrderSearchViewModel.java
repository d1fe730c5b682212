/*
 * ViewModel behind order search. One call loads the search rule into oSearchBean; the other looks
 * up an order by number into orderSearchBean. Both check connectivity first and post null when
 * offline, on error or on failure, so observers must handle null. The lookup skips a repeat
 * request for the last number that succeeded and leaves its LiveData unchanged.
 */
package com.renvelia.collage.order.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.order.bean.OSearchBean;
import com.renvelia.collage.order.bean.OrderBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OrderSearchViewModel extends BaseViewModelImpl {
    /**
     * Rule result; null means offline, error or failure.
     */
    private MutableLiveData<OSearchBean> oSearchBean = new MutableLiveData<>();

    /**
     * Order lookup result, posted by getSearchOrder; null follows the same three cases as the rule
     * result.
     */
    private MutableLiveData<OrderBean> orderSearchBean = new MutableLiveData<>();

    public OrderSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<OSearchBean> getoSearchBean() {
        return oSearchBean;
    }

    public MutableLiveData<OrderBean> getOrderSearchBean() {
        return orderSearchBean;
    }

    public void getOrderSearchRule() {
        // Offline posts null without touching the network.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getoSearchBean().postValue(null);
            return;
        }

        Request request = NoHttp.createStringRequest("https://api.shop.example" + "/order/all/rule", RequestMethod.GET);
        // Goes through the cache-first request path, unlike the order lookup, which uses
        // addRequest.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/order/all/rule", false, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                Gson gson = MyGson.getInstance().getGson();
                OSearchBean bean = gson.fromJson(response, new TypeToken<OSearchBean>() {
                }.getType());
                getoSearchBean().postValue(bean);
            }

            @Override
            public void onError(String url, String toastErr) {
                getoSearchBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getoSearchBean().postValue(null);
            }
        });
    }
    /**
     * Order number of the last successful query. Only onSucceed records a number; any null post clears it.
     */
    private String lastSearch ="";
    /**
     * Looks up one order by its number. The connectivity check runs before the repeat check, so
     * being offline always posts null, even for a number already found.
     */
    public void getSearchOrder(String orderSn) {
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            // Resetting here lets the same number be queried again once the network returns.
            lastSearch = "";
            getOrderSearchBean().postValue(null);
            return;
        }
        // A repeat of the last successful number returns without posting, so observers keep the
        // earlier result. An empty orderSn also matches while lastSearch holds its empty start or
        // reset value, and then nothing is sent.
        if(orderSn.equals(lastSearch)){
            return ;
        }

        Request request = NoHttp.createStringRequest("https://api.shop.example" + "/order/all/query", RequestMethod.POST);
        request.add("orderSn", orderSn);
        AppApi.getInstance().addRequest(getApplication(), request, "/order/all/query", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // Recorded before the body is parsed and posted.
                lastSearch = orderSn;
                // Passes the class directly instead of a TypeToken; either way Gson gets OrderBean
                // as the target type.
                OrderBean bean = MyGson.getInstance().getGson().fromJson(response, OrderBean.class);
                getOrderSearchBean().postValue(bean);
            }

            @Override
            public void onError(String url, String toastErr) {
                // Cleared so a retry of the same number is not skipped.
                lastSearch = "";
                getOrderSearchBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Same reset as onError, so a failed number can be tried again.
                lastSearch = "";
                getOrderSearchBean().postValue(null);
            }
        }, true);
    }
}
