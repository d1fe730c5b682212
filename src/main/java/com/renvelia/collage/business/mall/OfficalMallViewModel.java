/*
 * Fetches the mall's shop info and paged goods lists over HTTP and publishes each result, success
 * or failure, through a LiveData the activity observes. Results are posted with postValue, which
 * may be called from any thread and delivers on the main thread. Shop failures become null, while
 * goods failures become a bean carrying only a status and an error value, so observers receive a
 * value on failure as well as on success.
 */
package com.renvelia.collage.business.mall;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;

public class OfficalMallViewModel extends BaseViewModelImpl {
    // 公司供货商城
    private MutableLiveData<OfficeShopBean> officeShopBean = new MutableLiveData<>();
    //素材商城
    private MutableLiveData<GoodsListBean> goodsListBeanMutableLiveData = new MutableLiveData<>();

    public OfficalMallViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<OfficeShopBean> getOfficeShopBean() {
        return officeShopBean;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanMutableLiveData() {
        return goodsListBeanMutableLiveData;
    }

    /**
     * Requests the shop through the cache-first helper; the JSON is parsed into OfficeShopBean and
     * posted, and both error callbacks post null, which the activity treats as nothing to show.
     */
    public void getOfficeShop() {
        Request request = NoHttp.createStringRequest("https://app.example".concat("/system/official/shop"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/official/shop", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                Gson gson = MyGson.getInstance().getGson();
                Type type = new TypeToken<OfficeShopBean>() {
                }.getType();
                OfficeShopBean bean = gson.fromJson(response, type);
                getOfficeShopBean().postValue(bean);
            }

            @Override
            public void onError(String key, String message) {
                getOfficeShopBean().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getOfficeShopBean().postValue(null);
            }
        });
    }

    /**
     * 获取商品信息列表
     */
    public void getMallGoods(int currentPage) {
        // When offline, no request is made and a bean with STATUS_NET_ERROR is posted at once.
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            GoodsListBean goodsListBean = new GoodsListBean();
            goodsListBean.setStatus(BaseBean.STATUS_NET_ERROR);
            getGoodsListBeanMutableLiveData().postValue(goodsListBean);
            return;
        }
        Request request = NoHttp.createStringRequest("https://app.example".concat("/goods/mall/goods"), RequestMethod.GET);
        // mallId is fixed at 0, and the page number is sent under the name count.
        request.add("mallId", 0);
        request.add("count", currentPage);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/mall/goods", false, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String key, String response) {
                // Gson can return null, for example for an empty body, so the status is set only
                // on a real bean; a posted null is ignored by the activity.
                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (goodsListBean != null)
                    goodsListBean.setStatus(BaseBean.STATUS_SUCCESS);
                getGoodsListBeanMutableLiveData().postValue(goodsListBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                GoodsListBean goodsListBean = new GoodsListBean();
                // Failures carry the raw response as the error value with STATUS_FAILED; onError
                // below carries the message text with STATUS_ERROR.
                goodsListBean.setStatus(BaseBean.STATUS_FAILED);
                goodsListBean.setErrorMsg(response);
                getGoodsListBeanMutableLiveData().postValue(goodsListBean);
            }

            @Override
            public void onError(String key, String message) {
                GoodsListBean goodsListBean = new GoodsListBean();
                goodsListBean.setStatus(BaseBean.STATUS_ERROR);
                goodsListBean.setErrorMsg(message);
                getGoodsListBeanMutableLiveData().postValue(goodsListBean);
            }
        });
    }
}
