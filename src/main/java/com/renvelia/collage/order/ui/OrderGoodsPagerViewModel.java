/*
 * ViewModel that fetches the goods purchase ranking and publishes it through one LiveData. getRank
 * first checks connectivity, then sends a GET with type and team through the app's cache-first
 * request helper. On success it parses the body into a RankBean and posts it. Being offline, an
 * error or a failure each post null instead, so observers get either a parsed bean or null.
 */
package com.renvelia.collage.order.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.order.bean.RankBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class OrderGoodsPagerViewModel extends BaseViewModelImpl {
    /**
     * Written only with postValue, so results can come from any thread and observers receive them
     * on the main thread.
     */
    private MutableLiveData<RankBean> rankBeanLiveData = new MutableLiveData<>();

    public OrderGoodsPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RankBean> getRankBeanLiveData() {
        return rankBeanLiveData;
    }

    public void getRank(String type, String team) {
        // Offline returns before a request is built, yet still posts null so observers stop
        // waiting.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getRankBeanLiveData().postValue(null);
            return;
        }
        Request request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/buy/rank", RequestMethod.GET);
        request.add("type", type);
        request.add("team",team);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/buy/rank", true, false, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                Gson gson = MyGson.getInstance().getGson();
                // The anonymous TypeToken subclass carries RankBean as Gson's target type.
                RankBean bean = gson.fromJson(response, new TypeToken<RankBean>() {
                }.getType());
                getRankBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String url, String toastErr) {
                // Error and failure both post null, the same signal as being offline.
                getRankBeanLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getRankBeanLiveData().postValue(null);
            }
        });
    }
}
