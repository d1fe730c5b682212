/*
 * Fetches one page of ranked goods over HTTP and publishes it through a MutableLiveData that
 * GoodsPager observes. The request carries the type, rank ID and page number. A successful
 * response body is parsed with Gson into a GoodsRankBean and posted. Error and failure callbacks
 * post null, which the observer treats as no data.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class GoodsPagerViewModel extends BaseViewModelImpl {
    /**
     * One live data per view model. Each response overwrites the last, and the observer decides
     * whether to replace or append based on its own page counter.
     */
    private MutableLiveData<GoodsRankBean> goodsRankBeanMutableLiveData = new MutableLiveData<>();

    public GoodsPagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<GoodsRankBean> getGoodsRankBeanMutableLiveData() {
        return goodsRankBeanMutableLiveData;
    }

    public void getRankGoods(int type, int rankId, int currentPage, boolean isShow) {
        Request<String> stringRequest = NoHttp.createStringRequest("https://api.shop.example" + "/goods/rank/list", RequestMethod.GET);
        stringRequest.add("type", type);
        stringRequest.add("rankId", rankId);
        // The page number goes out under the key count.
        stringRequest.add("count", currentPage);
        AppApi.getInstance()
                .addRequest(getApplication(), stringRequest, "/goods/rank/list", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String data) {
                        GoodsRankBean bean = MyGson.getInstance().getGson().fromJson(data, new TypeToken<GoodsRankBean>() {
                        }.getType());
                        // postValue is used so the value can be set from whatever thread the
                        // callback runs on.
                        goodsRankBeanMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onError(String what, String error) {
                        // Posting null rather than nothing lets the observer still end the refresh
                        // or load-more state on error.
                        goodsRankBeanMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        goodsRankBeanMutableLiveData.postValue(null);
                    }
                }, isShow);
    }
}
