/*
 * Fetches the goods rank info over HTTP and publishes it through a LiveData that the hot goods
 * screen observes. Every path posts a value: the parsed bean on success, or null when offline, on
 * error, or on failure. Observers must therefore treat null as a failed load.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class HotGoodsViewModel extends BaseViewModelImpl {

    /**
     * Written only through postValue, so the request callbacks can update it from any thread.
     * Observers receive only the latest posted value.
     */
    private MutableLiveData<GoodsRankInfoBean> goodsRankInfoBeanMutable = new MutableLiveData<>();


    public HotGoodsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsRankInfoBean> getGoodsRankInfoBeanMutable() {
        return goodsRankInfoBeanMutable;
    }

    public void getRankInfo(boolean showDialog) {
        // When offline it posts null at once and sends no request, which makes the screen stop its
        // refresh as failed.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getGoodsRankInfoBeanMutable().postValue(null);
            return;
        }
        String url = "https://api.shop.example".concat("/goods/rank/info");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        // A GET sent through the app's request helper in its cache-first mode, with the path
        // passed alongside the request and showDialog passed through.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/rank/info", showDialog, true, false, new HttpListener<String>() {

            @Override
            public void onSucceed(String what, String json) {
                // The body is parsed into GoodsRankInfoBean with the shared Gson instance and
                // posted as is, even when its data is null; the fragment's observer handles that
                // case.
                GoodsRankInfoBean bean = MyGson.getInstance().getGson().fromJson(json, new TypeToken<GoodsRankInfoBean>() {
                }.getType());
                getGoodsRankInfoBeanMutable().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getGoodsRankInfoBeanMutable().postValue(null);

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getGoodsRankInfoBeanMutable().postValue(null);

            }


        });
    }

}
