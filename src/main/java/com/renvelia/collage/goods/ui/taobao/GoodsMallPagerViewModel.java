/*
 * Loads pages of goods from several backend list endpoints and publishes each result through one
 * shared LiveData that the UI observes. Each loader builds a NoHttp GET request and hands it to
 * AppApi's cache-first queue. Its listener parses the JSON with the shared Gson and posts the
 * goods list, or null on failure or error. Every loader and sortGoods post to the same LiveData,
 * so the observer sees whichever result was posted last and cannot tell which call produced it.
 * sortGoods reorders a list that is already loaded in place with one of three comparators and
 * posts it again.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.NewGoodListBean;
import com.renvelia.collage.base.bean.goods.TaobaoEntryGoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsMallPagerViewModel extends BaseViewModelImpl {

    /**
     * Shared output for every loader below and for sortGoods. postValue is used throughout so
     * callbacks may run off the main thread, and several posts made before the main thread runs
     * deliver only the last one.
     */
    private MutableLiveData<List<GoodsBean>> goodsBeanLiveData = new MutableLiveData<>();

    public GoodsMallPagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<GoodsBean>> getGoodsBeanLiveData() {
        return goodsBeanLiveData;
    }

    /**
     * Requests one page from the paged endpoint, sending typeId as type and page and pageSize as
     * pageNum and pageSize. The cache-first call receives page == 1 and page > 1 as its two flags:
     * page 1 gives true, false, page 3 gives false, true, and page 0 or a negative page gives
     * false for both.
     */
    public void getGoodsSNList(String typeId, boolean isReadCache, int page, int pageSize) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/su/ning/page"), RequestMethod.GET);
        // Both timeouts are 30 * 1000 = 30000 milliseconds, that is 30 seconds.
        request.setConnectTimeout(30*1000);
        request.setReadTimeout(30*1000);
        request.add("type",typeId);
        request.add("pageNum",page);
        request.add("pageSize",pageSize);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,"/goods/su/ning/page", isReadCache, page == 1,page > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                NewGoodListBean goodListBean = MyGson.getInstance().getGson().fromJson(response,NewGoodListBean.class);
                // Each link of the chain is checked because any of them may be absent from the
                // parsed JSON. When one is missing nothing is posted, so the observer receives no
                // new value rather than null.
                if(goodListBean != null && goodListBean.getData() != null && goodListBean.getData().getPage() != null){
                    getGoodsBeanLiveData().postValue(goodListBean.getData().getPage().getResults());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                // Posts null rather than an empty list, so an observer can tell a failed request
                // from an empty page by the null.
                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                // Only the error path shows the message to the user; the failure path above posts
                // null without a toast.
                DToast.toast(message);
                getGoodsBeanLiveData().postValue(null);
            }
        });
    }

    /**
     * Same flow as getGoodsSNList against a different endpoint. It adds sortType and order as the
     * sort and order query values, passed through unchanged.
     */
    public void getGoodsJDList(String typeId, boolean isReadCache, int page, int pageSize, int sortType, int order) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/jd/page"), RequestMethod.GET);
        request.setConnectTimeout(30*1000);
        request.setReadTimeout(30*1000);
        request.add("type",typeId);
        request.add("pageNum",page);
        request.add("pageSize",pageSize);
        request.add("sort",sortType);
        request.add("order",order);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,"/goods/jd/page", isReadCache, page == 1,page > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                NewGoodListBean goodListBean = MyGson.getInstance().getGson().fromJson(response,NewGoodListBean.class);
                if(goodListBean != null && goodListBean.getData() != null && goodListBean.getData().getPage() != null){
                    getGoodsBeanLiveData().postValue(goodListBean.getData().getPage().getResults());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                DToast.toast(message);
                getGoodsBeanLiveData().postValue(null);
            }
        });
    }

    /**
     * Same parse-and-post flow, but this endpoint names its paging parameter page rather than
     * pageNum. It sends typeId as title and categoryId as cid, and passes searchType and sortType
     * through as given.
     */
    public void getDYWPHList(String typeId, boolean isReadCache, int page, int pageSize, int searchType, int sortType, String categoryId) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/dy/goods/search"), RequestMethod.GET);
        request.setConnectTimeout(30*1000);
        request.setReadTimeout(30*1000);
        request.add("page",page);
        request.add("pageSize",pageSize);
        request.add("title",typeId);
        request.add("cid",categoryId);
        request.add("searchType",searchType);
        request.add("sortType",sortType);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,"/goods/dy/goods/search", isReadCache, page == 1,page > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                NewGoodListBean goodListBean = MyGson.getInstance().getGson().fromJson(response,NewGoodListBean.class);
                if(goodListBean != null && goodListBean.getData() != null && goodListBean.getData().getPage() != null){
                    getGoodsBeanLiveData().postValue(goodListBean.getData().getPage().getResults());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                DToast.toast(message);
                getGoodsBeanLiveData().postValue(null);
            }
        });
    }

    /**
     * Unlike the JD variant, sortType here is a String, sent as is in sort alongside the integer
     * order.
     */
    public void getGoodsWPHList(String typeId, boolean isReadCache, int page, int pageSize, String sortType, int order) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/vip/page"), RequestMethod.GET);
        request.setConnectTimeout(30*1000);
        request.setReadTimeout(30*1000);
        request.add("type",typeId);
        request.add("pageNum",page);
        request.add("pageSize",pageSize);
        request.add("sort",sortType);
        request.add("order",order);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request,"/goods/vip/page", isReadCache, page == 1,page > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                NewGoodListBean goodListBean = MyGson.getInstance().getGson().fromJson(response,NewGoodListBean.class);
                if(goodListBean != null && goodListBean.getData() != null && goodListBean.getData().getPage() != null){
                    getGoodsBeanLiveData().postValue(goodListBean.getData().getPage().getResults());
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                DToast.toast(message);
                getGoodsBeanLiveData().postValue(null);
            }
        });
    }

    /**
     * Loads goods of one type from the typed endpoint with fromType fixed to "0". searchType goes
     * out as shortName, offset as shortType and pageSize as count. The cache flags are derived
     * from pageSize, not from a page number: pageSize 20 gives false, true and pageSize 1 gives
     * true, false. No timeouts are set, so the request keeps the ones it was created with.
     */
    public void getGoodsList(String typeId, int searchType,  int offset,int pageSize, boolean isReadCache, boolean isLoadMore) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/type/goods"), RequestMethod.GET);
        request.add("id",typeId);
        request.add("fromType","0");
        request.add("shortName",searchType);
        request.add("shortType",offset);
        request.add("count",pageSize);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/goods", isReadCache, pageSize == 1,pageSize > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response,GoodsListBean.class);
                // This parser reads data.list, unlike the paged loaders, and posts null when the
                // body or its data is missing. A parsed success therefore posts a value in both
                // branches.
                if( goodsListBean != null && goodsListBean.getData() != null ){
                    getGoodsBeanLiveData().postValue(goodsListBean.getData().getList());
                }else{
                    getGoodsBeanLiveData().postValue(null);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                // Errors here post null without a toast, unlike the paged loaders.
                getGoodsBeanLiveData().postValue(null);
            }
        });

    }

    /**
     * Chooses the endpoint by searchType. A searchType of 0 requests the recommendation endpoint
     * with placeId 3 and count, and offset is not sent. Any other value requests the typed
     * endpoint with id -1, using the same shortName, shortType and count mapping as the overload
     * above. Both branches derive the cache flags from pageSize and parse data.list the same way.
     */
    public void getGoodsList(int searchType,  int offset,int pageSize, boolean isReadCache, boolean isLoadMore) {

        if( searchType == 0 ){
            Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/recommend/info"), RequestMethod.GET);
            request.add("placeId",3);
            request.add("count",pageSize);
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", isReadCache, pageSize == 1,pageSize > 1, 24, new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String response) {

                    GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response,GoodsListBean.class);
                    if( goodsListBean != null && goodsListBean.getData() != null ){
                        getGoodsBeanLiveData().postValue(goodsListBean.getData().getList());
                    }else{
                        getGoodsBeanLiveData().postValue(null);
                    }
                }

                @Override
                public void onFailed(int what, Response<String> response) {

                    getGoodsBeanLiveData().postValue(null);
                }

                @Override
                public void onError(String what, String message) {
                    getGoodsBeanLiveData().postValue(null);
                }
            });
        }else {

            Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/type/goods"), RequestMethod.GET);

            request.add("shortName",searchType);
            request.add("shortType",offset);
            request.add("count",pageSize);
            request.add("id",-1);
            request.add("fromType","0");
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/goods", isReadCache, pageSize == 1,pageSize > 1, 24, new HttpListener<String>() {

                @Override
                public void onSucceed(String what, String response) {

                    GoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response,GoodsListBean.class);
                    if( goodsListBean != null && goodsListBean.getData() != null ){
                        getGoodsBeanLiveData().postValue(goodsListBean.getData().getList());
                    }else{
                        getGoodsBeanLiveData().postValue(null);
                    }
                }

                @Override
                public void onFailed(int what, Response<String> response) {

                    getGoodsBeanLiveData().postValue(null);
                }

                @Override
                public void onError(String what, String message) {
                    getGoodsBeanLiveData().postValue(null);
                }
            });
        }

    }

    /**
     * Loads a fixed list with no paging or filter parameters. The cache-first call always gets
     * true for its first flag and isLoadMore for the second. The response's data field is itself
     * the goods list and is posted directly.
     */
    public void getTBGoodsList( boolean isReadCache, boolean isLoadMore) {

        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/goods/recommend/boutique"), RequestMethod.GET);
        request.setConnectTimeout(30*1000);
        request.setReadTimeout(30*1000);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/boutique", isReadCache, true, isLoadMore, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {

                TaobaoEntryGoodsListBean goodsListBean = MyGson.getInstance().getGson().fromJson(response,TaobaoEntryGoodsListBean.class);
                if( goodsListBean != null && goodsListBean.getData() != null ){
                    getGoodsBeanLiveData().postValue(goodsListBean.getData());
                }else{
                    getGoodsBeanLiveData().postValue(null);
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {

                getGoodsBeanLiveData().postValue(null);
            }

            @Override
            public void onError(String what, String message) {
                DToast.toast(message);
                getGoodsBeanLiveData().postValue(null);
            }
        });

    }

    /**
     * Does nothing for a null or empty list, so no value is posted in those cases. shortName picks
     * the action: 0 ignores the list and reloads the fixed list through getTBGoodsList with cache
     * reading off; 1, 2 and 3 sort by money, price and sales; other values do nothing. A shortType
     * of 1 means ascending and any other value means descending.
     */
    public void sortGoods(List<GoodsBean> list, int shortName, int shortType) {

        if( list == null ){
            return;
        }
        if(NullUtil.isEmpty(list)){
            return;
        }

        switch ( shortName  ){

            case 0:
                getTBGoodsList(false,false);
                break;
            case 1:

                // Collections.sort reorders the caller's list in place and is stable, so goods
                // with equal keys keep their relative order; the same list instance is then
                // posted.
                Collections.sort(list, new MoneyComparator( shortType == 1 ? true : false ));
                getGoodsBeanLiveData().postValue(list);
                break;
            case 2:

                Collections.sort(list, new PriceComparator( shortType == 1 ? true : false ));
                getGoodsBeanLiveData().postValue(list);
                break;
            case 3:
                Collections.sort(list, new SalesComparator( shortType == 1 ? true : false ));
                getGoodsBeanLiveData().postValue(list);
                break;
            default:
                break;
        }

    }

    private class PriceComparator implements Comparator<GoodsBean> {

        private boolean isShengxu = false;

        public PriceComparator( boolean isShengxu ){
            this.isShengxu = isShengxu;
        }

        @Override
        public int compare(GoodsBean o1, GoodsBean o2){
            //重写排序规则
            if(o1 == null){
                return 0;
            }
            if(o2 == null){
                return 0;
            }

            if( isShengxu ){

                return  StringUtils.toDouble(o1.getPrice()).compareTo(StringUtils.toDouble(o2.getPrice()));
            }else{
                return  StringUtils.toDouble(o2.getPrice()).compareTo(StringUtils.toDouble(o1.getPrice()));
            }
        }
    }

    /**
     * Same scheme as PriceComparator, applied to getMoney.
     */
    private class MoneyComparator implements Comparator<GoodsBean> {

        private boolean isShengxu = false;

        public MoneyComparator( boolean isShengxu ){
            this.isShengxu = isShengxu;
        }

        @Override
        public int compare(GoodsBean o1, GoodsBean o2){
            //重写排序规则
            if(o1 == null){
                return 0;
            }
            if(o2 == null){
                return 0;
            }

            if( isShengxu ){

                return  StringUtils.toDouble(o1.getMoney()).compareTo(StringUtils.toDouble(o2.getMoney()));
            }else{
                return  StringUtils.toDouble(o2.getMoney()).compareTo(StringUtils.toDouble(o1.getMoney()));
            }
        }
    }

    /**
     * Same scheme, using getSales converted with StringUtils.toLong, so sales compare as whole
     * numbers: in descending order "150" precedes "90".
     */
    private class SalesComparator implements Comparator<GoodsBean> {

        private boolean isShengxu = false;

        public SalesComparator( boolean isShengxu ){
            this.isShengxu = isShengxu;
        }

        @Override
        public int compare(GoodsBean o1, GoodsBean o2){
            //重写排序规则
            if(o1 == null){
                return 0;
            }
            if(o2 == null){
                return 0;
            }

            if( isShengxu ){

                return  StringUtils.toLong(o1.getSales()).compareTo(StringUtils.toLong(o2.getSales()));
            }else{
                return  StringUtils.toLong(o2.getSales()).compareTo(StringUtils.toLong(o1.getSales()));
            }
        }
    }
}
