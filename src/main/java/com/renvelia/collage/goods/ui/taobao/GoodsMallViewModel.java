/*
 * Supplies the category list for a goods platform through one LiveData of GoodsTypeBean.
 * getGoodsTypeList either posts a bean filled from one of TypeClassCovert's built-in lists or, for
 * unmatched types, fetches the list over the network through AppApi's cache-first queue. Every
 * path, failures included, posts a bean that carries a status, so observers read the status rather
 * than checking for null.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.goods.TypeClassCovert;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class GoodsMallViewModel extends BaseViewModelImpl {

    private MutableLiveData<GoodsTypeBean> goodsTypeBeanMutableLiveData = new MutableLiveData<>();

    public GoodsMallViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<GoodsTypeBean> getGoodsTypeBeanMutableLiveData() {
        return goodsTypeBeanMutableLiveData;
    }

    /**
     * Types 3 to 6 are answered from local data without a request. Every other type loads the
     * type list over the network. Type 3 posts a status-0 bean with no data set.
     */
    public void getGoodsTypeList(int type, boolean isReadCache, boolean isAutoRefresh) {

        DLog.d("debug","===getGoodsTypeList===");

        // Prepared before the switch for the local branches. The network branch ignores it and
        // posts the beans it builds inside the callback.
        GoodsTypeBean goodsTypeBean = new GoodsTypeBean();
        goodsTypeBean.setStatus(BaseBean.STATUS_SUCCESS);

        switch (type){
            case GoodsPlatform.TAOBAO:

                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                break;
            case GoodsPlatform.WPH:

                // The WPH, JD and SUNING cases differ only in which TypeClassCovert list is
                // attached before posting.
                goodsTypeBean.setData(TypeClassCovert.INSTANCE.getWPHTypeList());
                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                break;
            case GoodsPlatform.JD:

                goodsTypeBean.setData(TypeClassCovert.INSTANCE.getJDTypeList());
                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                break;
            case GoodsPlatform.SUNING:

                goodsTypeBean.setData(TypeClassCovert.INSTANCE.getSNTypeList());
                getGoodsTypeBeanMutableLiveData().postValue(goodsTypeBean);
                break;
            default:
                //淘宝商品列表
                Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/type/list"), RequestMethod.GET);
                // Reads the cache according to isReadCache and passes false and isAutoRefresh as
                // the two flags. The final value passed is 12, where the goods loaders pass 24.
                AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/list", isReadCache, false, isAutoRefresh, 12, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {

                        Gson gson = MyGson.getInstance().getGson();

                        GoodsTypeBean typeBean = gson.fromJson(response, GoodsTypeBean.class);

                        if (typeBean != null) {
                            // The status is set to success on the parsed bean, replacing whatever
                            // status the JSON carried.
                            typeBean.setStatus(BaseBean.STATUS_SUCCESS);
                            getGoodsTypeBeanMutableLiveData().postValue(typeBean);
                        } else {
                            // typeBean is null in this branch, so the observer receives a bean
                            // with an error status instead.
                            GoodsTypeBean errorBean = new GoodsTypeBean();
                            errorBean.setStatus(BaseBean.STATUS_ERROR);
                            errorBean.setErrorMsg(response);
                            getGoodsTypeBeanMutableLiveData().postValue(errorBean);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                        // A failed request posts STATUS_FAILED with the response object as the
                        // error. onError below posts STATUS_ERROR with the message text, so
                        // observers can tell the two cases apart.
                        GoodsTypeBean typeBean = new GoodsTypeBean();
                        typeBean.setStatus(BaseBean.STATUS_FAILED);
                        typeBean.setErrorMsg(response);
                        getGoodsTypeBeanMutableLiveData().postValue(typeBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        GoodsTypeBean typeBean = new GoodsTypeBean();
                        typeBean.setStatus(BaseBean.STATUS_ERROR);
                        typeBean.setErrorMsg(message);
                        getGoodsTypeBeanMutableLiveData().postValue(typeBean);

                    }
                });
                break;
        }
    }

}
