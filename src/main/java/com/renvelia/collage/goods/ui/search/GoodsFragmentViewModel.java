/*
 * Loads the goods category list from the cids endpoint and publishes every outcome through one
 * LiveData. getGoodsTypeList issues a cache-first GET. Each of its three callbacks posts a
 * GoodsDYTypeBean whose status marks success, error or failure, so observers read the status
 * instead of relying on separate callbacks.
 */
package com.renvelia.collage.goods.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsDYTypeBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 描述　　:商品分类ViewModel
 */

public class GoodsFragmentViewModel extends BaseViewModelImpl {

    /**
     * Single channel for category results; observers get whichever bean the latest request posted.
     */
    private MutableLiveData<GoodsDYTypeBean> goodsTypeBeanMutableLiveData = new MutableLiveData<>();

    public GoodsFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsDYTypeBean> getGoodsTypeBeanMutableLiveData() {
        return goodsTypeBeanMutableLiveData;
    }

    /**
     * showLoading and isLoadMore are forwarded to the cache-first request, whose other boolean is
     * fixed at false.
     */
    public void getGoodsTypeList(final int cid, boolean showLoading, boolean isLoadMore) {
        DLog.d("debug", "===getGoodsTypeList===");
        new GoodsTypeBean();
        final Request<String> request = NoHttp.createStringRequest("https://api.shop.example"+"/goods/dy/goods/cids", RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/dy/goods/cids", showLoading, false, isLoadMore, 12, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                GoodsDYTypeBean result = MyGson.getInstance().getGson().fromJson(response, GoodsDYTypeBean.class);
                // Gson returns null for an empty body, and in that case null is posted without any
                // status.
                if (result != null) {
                    result.setStatus(BaseBean.STATUS_SUCCESS);
                }

                // postValue works from any thread and delivers the value to observers on the main
                // thread.
                getGoodsTypeBeanMutableLiveData().postValue(result);
            }

            @Override
            public void onError(String url, String error) {
                // Error and failure each post a fresh bean carrying only a status and a message,
                // so observers must check the status before reading data.
                GoodsDYTypeBean goodsTypeBean = new GoodsDYTypeBean();
                goodsTypeBean.setStatus(BaseBean.STATUS_ERROR);
                goodsTypeBean.setErrorMsg(error);
                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                GoodsDYTypeBean goodsTypeBean = new GoodsDYTypeBean();
                goodsTypeBean.setStatus(BaseBean.STATUS_FAILED);
                goodsTypeBean.setErrorMsg(response);
                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);

            }
        });
    }


}
