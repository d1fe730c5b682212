/*
 * Fetches one page of activity goods and publishes it through a single LiveData that
 * ActiveGoodsActivity observes. getGoodsList builds a GET request carrying the page number and the
 * param string, then sends it through AppApi. On success, the JSON body is parsed into a
 * GoodsListBean and its list is converted to GoodListEntity items of type TYPE_GOOD_2. Every
 * failure path posts null instead.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.goods.util.GoodsTransform;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

public class ActiveGoodsViewModel extends BaseViewModelImpl {
    /**
     * Carries both first pages and later pages; the activity tells them apart by its own
     * currentPage.
     */
    private MutableLiveData<List<GoodListEntity<GoodsBean>>> recommendGoodsList = new MutableLiveData<>();

    public ActiveGoodsViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<GoodListEntity<GoodsBean>>> getRecommendGoodsList() {
        return this.recommendGoodsList;
    }

    public void getGoodsList(String param, int page, boolean showLoading) {
        Request createStringRequest = NoHttp.createStringRequest("https://api.example".concat("/goods/icon/list"), RequestMethod.GET);
        // NoHttp timeouts are in milliseconds, so both connect and read wait 30 seconds.
        createStringRequest.setConnectTimeout(30000);
        createStringRequest.setReadTimeout(30000);
        // The "count" field carries the page number, not a page size.
        createStringRequest.add("count", page);
        createStringRequest.add("param", param);
        // The page == 1 and page > 1 flags are passed to AppApi alongside showLoading and 24.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), createStringRequest, "/goods/icon/list", showLoading, page == 1, page > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String tag, String response) {
                // The status is set to success only when parsing produced a bean. If the bean, its
                // data or its list is null, null is posted instead of a converted list.
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (goodsListBean != null) {
                    goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                List<GoodListEntity<GoodsBean>> goodToGoodListEntity = (goodsListBean == null || goodsListBean.getData() == null || goodsListBean.getData().getList() == null) ? null : GoodsTransform.INSTANCE.goodToGoodListEntity(goodsListBean.getData().getList(), GoodListEntity.TYPE_GOOD_2);
                // postValue is used because this callback may not run on the main thread; the
                // observer receives the value on the main thread.
                ActiveGoodsViewModel.this.getRecommendGoodsList().postValue(goodToGoodListEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Failures post null, which the activity checks with NullUtil.isEmpty. On a later
                // page, that path rolls back currentPage.
                ActiveGoodsViewModel.this.getRecommendGoodsList().postValue(null);
            }

            @Override
            public void onError(String code, String message) {
                // Unlike onFailed, this path also shows the server message to the user.
                DToast.toast(message);
                ActiveGoodsViewModel.this.getRecommendGoodsList().postValue(null);
            }
        });
    }
}
