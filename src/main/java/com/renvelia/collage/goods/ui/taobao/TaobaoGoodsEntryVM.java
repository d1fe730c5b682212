/*
 * Loads the goods list for the Taobao entry screen and reorders it on request, publishing every
 * result through one LiveData. getGoodsList sends a cache-first GET, parses the reply into a
 * TaobaoEntryGoodsListBean and posts it; it posts null on a parse error, a failure or an error.
 * sortGoods either reloads (sort type 0) or sorts the given bean's list in place with one of three
 * comparators and posts the same bean again. Each comparator parses a string field (money, price
 * or sales) and orders ascending when its flag is true.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.TaobaoEntryGoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.google.gson.JsonParseException;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Collections;
import java.util.Comparator;

/**
 *    淘宝入口界面, 商品列表实体viewModel
 */
public class TaobaoGoodsEntryVM extends BaseViewModelImpl {

    /**
     * Filled with postValue from the request callbacks and from sortGoods; observers receive
     * either a bean or null.
     */
    private MutableLiveData<TaobaoEntryGoodsListBean> taobaoEntryGoodsListLiveData = new MutableLiveData<>();

    public TaobaoGoodsEntryVM(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<TaobaoEntryGoodsListBean> getTaobaoEntryGoodsListLiveData() {
        return taobaoEntryGoodsListLiveData;
    }

    /**
     * Results are posted to the LiveData, not returned; clearOldCache and changePage are handed
     * straight to AppApi.
     */
    public void getGoodsList(boolean clearOldCache, boolean changePage) {
        String url = "https://api.example".concat("/goods/recommend/boutique");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/boutique", clearOldCache, true, changePage, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                TaobaoEntryGoodsListBean goodsListBean = null;
                // A malformed reply becomes null, so observers get the same value as for a network
                // failure.
                try {
                    goodsListBean = MyGson.getInstance().getGson().fromJson(response, TaobaoEntryGoodsListBean.class);
                } catch (JsonParseException e) {
                    goodsListBean = null;
                }
                // postValue hands the value over to the main thread, so the callbacks do not need
                // to run on it.
                getTaobaoEntryGoodsListLiveData().postValue(goodsListBean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getTaobaoEntryGoodsListLiveData().postValue(null);
            }

            @Override
            public void onError(String where, String errorString) {
                // Of the three callbacks, only this one also shows the error text to the user.
                DToast.toast(errorString);
                getTaobaoEntryGoodsListLiveData().postValue(null);
            }
        });
    }

    /**
     * 排序
     */
    public void sortGoods(TaobaoEntryGoodsListBean goodsListBean, int sortType, int orderType) {
        // A null bean or an empty list posts nothing, so in that case even sort type 0 does not
        // reload.
        if (goodsListBean == null) {
            return;
        }
        SetList<GoodsBean> datas = goodsListBean.getData();
        if (NullUtil.isEmpty(datas)) {
            return;
        }
        // Sort types outside 0 to 3 leave everything unchanged.
        switch (sortType) {
            case 0: //  默认
                // The default order is restored by fetching the list again, keeping the cache.
                getGoodsList(false, false);
                break;

            case 1: //  佣金
                // orderType 1 sorts ascending and any other value descending, e.g. money 3.5, 1.2,
                // 2.0 becomes 1.2, 2.0, 3.5 for orderType 1; the list is sorted in place and the
                // same bean object is posted again.
                Collections.sort(datas, new MoneyComparator(orderType == 1));
                goodsListBean.setData(datas);
                getTaobaoEntryGoodsListLiveData().postValue(goodsListBean);
                break;

            case 2: //  价格
                Collections.sort(datas, new PriceComparator(orderType == 1));
                goodsListBean.setData(datas);
                getTaobaoEntryGoodsListLiveData().postValue(goodsListBean);
                break;

            case 3: //  销量
                Collections.sort(datas, new SalesComparator(orderType == 1));
                goodsListBean.setData(datas);
                getTaobaoEntryGoodsListLiveData().postValue(goodsListBean);
                break;
        }


    }


    private class MoneyComparator implements Comparator<GoodsBean> {
        private boolean isShengxu = false;

        public MoneyComparator(boolean shengxu) {
            isShengxu = shengxu;
        }

        @Override
        public int compare(GoodsBean goodsBean1, GoodsBean goodsBean2) {
            if (goodsBean1 == null) {
                return 0;
            }
            if (goodsBean2 == null) {
                return 0;
            }

            if (isShengxu) { // 升序
                return StringUtils.toDouble(goodsBean1.getMoney()).compareTo(StringUtils.toDouble(goodsBean2.getMoney()));
            } else {
                // The operands are swapped here to give descending order.
                return StringUtils.toDouble(goodsBean2.getMoney()).compareTo(StringUtils.toDouble(goodsBean1.getMoney()));
            }
        }
    }

    /**
     * Same rules as MoneyComparator, applied to price.
     */
    private class PriceComparator implements Comparator<GoodsBean> {
        private boolean isShengxu = false;

        public PriceComparator(boolean shengxu) {
            isShengxu = shengxu;
        }

        @Override
        public int compare(GoodsBean goodsBean1, GoodsBean goodsBean2) {
            if (goodsBean1 == null) {
                return 0;
            }
            if (goodsBean2 == null) {
                return 0;
            }

            if (isShengxu) { // 升序
                return StringUtils.toDouble(goodsBean1.getPrice()).compareTo(StringUtils.toDouble(goodsBean2.getPrice()));
            } else {
                return StringUtils.toDouble(goodsBean2.getPrice()).compareTo(StringUtils.toDouble(goodsBean1.getPrice()));
            }
        }
    }

    /**
     * Same rules, applied to sales parsed as whole numbers with StringUtils.toLong.
     */
    private class SalesComparator implements Comparator<GoodsBean> {
        private boolean isShengxu = false;

        public SalesComparator(boolean shengxu) {
            isShengxu = shengxu;
        }

        @Override
        public int compare(GoodsBean goodsBean1, GoodsBean goodsBean2) {
            if (goodsBean1 == null) {
                return 0;
            }
            if (goodsBean2 == null) {
                return 0;
            }

            if (isShengxu) { // 升序
                return StringUtils.toLong(goodsBean1.getSales()).compareTo(StringUtils.toLong(goodsBean2.getSales()));
            } else {
                return StringUtils.toLong(goodsBean2.getSales()).compareTo(StringUtils.toLong(goodsBean1.getSales()));
            }
        }
    }
}
