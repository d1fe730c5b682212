/*
 * Fetches one page of goods for the coupon list and publishes the result through a single LiveData
 * that the activity observes. A successful call publishes the parsed bean, and a failed one
 * publishes a bean holding only a status and an error. Every outcome is delivered with postValue,
 * which hands the value to observers on the main thread. The caller supplies the page number and,
 * through its own counter, decides whether the result replaces its list or extends it.
 */
package com.renvelia.collage.business.coupon.video;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Desc：代开优惠券列表，ViewModel
 */
public class DkCouponListViewModel extends BaseViewModelImpl {
    /**
     * One LiveData carries the results of first, refresh and load-more requests alike; a value
     * does not record which page it belongs to, so the observer relies on its own page counter.
     */
    private MutableLiveData<GoodsListBean> dkQuanGoodsListBeanLiveData = new MutableLiveData<>();


    public DkCouponListViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<GoodsListBean> getDkQuanGoodsListBeanLiveData() {
        return dkQuanGoodsListBeanLiveData;
    }

    /**
     * 获取代开优惠券列表
     */
    public void getDkQuanGoodsList(final int page, boolean isFirstRequest, boolean isCacheFirst) {
        // 创建请求
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat("/goods/recommend/info"), RequestMethod.GET);
        request.add("placeId", 1);
        // The page number is sent under the "count" parameter.
        request.add("count", page);
        // The two flags after isFirstRequest are derived from the page: page 1 passes true and
        // false, and page 3 passes false and true.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", isFirstRequest,
                page == 1, page > 1, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String key, String response) {
                        GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                        if (goodsListBean != null) {
                            // Only a non-null parse result is marked successful; a null result is
                            // still posted as null, which the activity treats like missing data.
                            goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getDkQuanGoodsListBeanLiveData().postValue(goodsListBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // Each failure path still posts a bean, with a status and an error but no
                        // list set here. So each request ends in a callback, and the activity can
                        // finish its refresh or load-more.
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(BaseBean.STATUS_FAILED);
                        goodsListBean.setErrorMsg(response);
                        getDkQuanGoodsListBeanLiveData().postValue(goodsListBean);
                    }

                    @Override
                    public void onError(String key, String errorMessage) {
                        GoodsListBean goodsListBean = new GoodsListBean();
                        goodsListBean.setStatus(BaseBean.STATUS_ERROR);
                        goodsListBean.setErrorMsg(errorMessage);
                        getDkQuanGoodsListBeanLiveData().postValue(goodsListBean);
                    }
                });
    }

}
