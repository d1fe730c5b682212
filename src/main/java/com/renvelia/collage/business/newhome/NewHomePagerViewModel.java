/*
 * Loads a category's detail and paged goods lists over HTTP GET and publishes every outcome
 * through LiveData for the UI to observe. Each public method builds a NoHttp string request and
 * hands it to AppApi.addRequestUseCacheFirst with an anonymous HttpListener. Each of the
 * listener's three callbacks posts exactly one bean. On success it posts the Gson-parsed body
 * stamped STATUS_SUCCESS. On failure or error it posts a fresh bean stamped STATUS_FAILED or
 * STATUS_ERROR that carries the response or message. Both getGoodsList overloads feed the same
 * goods LiveData, so observers must branch on the bean's status rather than on which LiveData
 * fired.
 */
package com.renvelia.collage.business.newhome;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class NewHomePagerViewModel extends BaseViewModelImpl {

    /**
     * Receives only the results of getTypeAndSecondDetail, including the failure and error beans,
     * so the UI tells success apart by status.
     */
    private MutableLiveData<HomeTypeDetailBean> typeDetailBeanLiveData = new MutableLiveData();

    /**
     * Shared by both getGoodsList overloads. Because postValue is used, several results posted
     * before the main thread dispatches collapse into the last one, so a quick second page request
     * can hide the first.
     */
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData = new MutableLiveData();

    private MutableLiveData<BannerBean> bannerListLiveData = new MutableLiveData();

    public NewHomePagerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<HomeTypeDetailBean> getTypeDetailBeanLiveData() {
        return typeDetailBeanLiveData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    /**
     * Fetches one type's detail. The first flag is fixed at false, the second at true, and the
     * caller's openThreadPool fills the third position that getGoodsList fills with its page flag.
     */
    public void getTypeAndSecondDetail(String typeId, boolean openThreadPool) {
        Request<String> one = NoHttp.createStringRequest("https://api.example" + "/goods/type/detail", RequestMethod.GET);
        one.add("typeId", typeId);
        // The path string is passed separately from the full URL, and 24 is passed unchanged, as
        // in every request of this class.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), one, "/goods/type/detail", false
                , true,openThreadPool, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String result) {
                        // Gson returns null for an empty body, so the status is only stamped when
                        // parsing produced an object.
                        HomeTypeDetailBean typeDetailBean = MyGson.getInstance().getGson().fromJson(result,
                                HomeTypeDetailBean.class);
                        if (typeDetailBean != null) {
                            typeDetailBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        // Posts even when the bean is null, so observers of this LiveData must
                        // handle a null value as well as the three statuses.
                        getTypeDetailBeanLiveData().postValue(typeDetailBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // Failure beans are built fresh rather than reused, so fields from an
                        // earlier success never leak into an error state. setErrorMsg takes the
                        // whole Response here and a plain String in onError.
                        HomeTypeDetailBean typeDetailBean = new HomeTypeDetailBean();
                        typeDetailBean.setStatus(BaseBean.STATUS_FAILED);
                        typeDetailBean.setErrorMsg(response);
                        getTypeDetailBeanLiveData().postValue(typeDetailBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        HomeTypeDetailBean typeDetailBean = new HomeTypeDetailBean();
                        typeDetailBean.setStatus(BaseBean.STATUS_ERROR);
                        typeDetailBean.setErrorMsg(message);
                        getTypeDetailBeanLiveData().postValue(typeDetailBean);
                    }
                });
    }

    /**
     * Goods list for one type. currentPage drives the two cache flags: 1 sets the first,
     * anything above 1 sets the second, and 0 or a negative value sets neither.
     */
    public void getGoodsList(String typeId, int sortType, int orderType, int currentPage, boolean isShowLoading, boolean openThreadPool) {
        // The request parameter names differ from the Java names. The type id goes out as "id",
        // sortType as "shortName", orderType as "shortType", and the page number as "count", while
        // "fromType" is always "0".
        Request<String> one = NoHttp.createStringRequest("https://api.example" + "/goods/type/goods", RequestMethod.GET);
        one.add("id", typeId);
        one.add("fromType", "0");
        one.add("shortName", sortType);
        one.add("shortType", orderType);
        one.add("count", currentPage);
        // The two page-derived booleans are computed at call time, so currentPage 1 yields (true,
        // false) and currentPage 2 yields (false, true).
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), one, "/goods/type/goods", isShowLoading
                , currentPage == 1, currentPage > 1, 24, new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String result) {
                        // Same null-tolerant parse as the detail request. A null result is posted
                        // as is and carries no status.
                        GoodsListBean goodsBean = MyGson.getInstance().getGson().fromJson(result,
                                GoodsListBean.class);
                        if (goodsBean != null) {
                            goodsBean.setStatus(BaseBean.STATUS_SUCCESS);
                        }
                        getGoodsListBeanLiveData().postValue(goodsBean);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        GoodsListBean goodsBean = new GoodsListBean();
                        goodsBean.setStatus(BaseBean.STATUS_FAILED);
                        goodsBean.setErrorMsg(response);
                        getGoodsListBeanLiveData().postValue(goodsBean);
                    }

                    @Override
                    public void onError(String what, String message) {
                        GoodsListBean goodsBean = new GoodsListBean();
                        goodsBean.setStatus(BaseBean.STATUS_ERROR);
                        goodsBean.setErrorMsg(message);
                        getGoodsListBeanLiveData().postValue(goodsBean);
                    }
                });
    }

    /**
     * Goods list with no type. sortType 0 switches to the recommend endpoint, and any other value
     * queries by page. Both branches post to the same LiveData, so an observer cannot tell which
     * endpoint answered.
     */
    public void getGoodsList(int sortType, int orderType, int currentPage, boolean isShowLoading, boolean openThreadPool) {
        // With no type available, sortType alone picks the endpoint. For example, sortType 0 with
        // page 1 queries the recommend endpoint, while sortType 2 with page 1 queries the
        // type-goods endpoint.
        if (sortType == 0) {
            Request<String> one = NoHttp.createStringRequest("https://api.example" + "/goods/recommend/info", RequestMethod.GET);
            // The placeId value is fixed and orderType is ignored in this branch. Only the page is
            // sent, as "count".
            one.add("placeId", 3);
            one.add("count", currentPage);
            // The cache and loading arguments follow the same pattern as the typed overload, so
            // paging behaves the same for either endpoint.
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), one, "/goods/recommend/info", isShowLoading
                    , currentPage == 1, currentPage > 1, 24, new HttpListener<String>() {
                        @Override
                        public void onSucceed(String what, String result) {
                            GoodsListBean goodsBean = MyGson.getInstance().getGson().fromJson(result,
                                    GoodsListBean.class);
                            if (goodsBean != null) {
                                goodsBean.setStatus(BaseBean.STATUS_SUCCESS);
                            }
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }

                        @Override
                        public void onFailed(int what, Response<String> response) {
                            GoodsListBean goodsBean = new GoodsListBean();
                            goodsBean.setStatus(BaseBean.STATUS_FAILED);
                            goodsBean.setErrorMsg(response);
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }

                        @Override
                        public void onError(String what, String message) {
                            GoodsListBean goodsBean = new GoodsListBean();
                            goodsBean.setStatus(BaseBean.STATUS_ERROR);
                            goodsBean.setErrorMsg(message);
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }
                    });
        } else {
            // Same endpoint and parameter names as the typed overload, with the type replaced by a
            // fixed id.
            Request<String> one = NoHttp.createStringRequest("https://api.example" + "/goods/type/goods", RequestMethod.GET);
            one.add("shortName", sortType);
            one.add("shortType", orderType);
            one.add("count", currentPage);
            // Sends -1 as the id because this overload has no type to send. The other parameters
            // match the typed request.
            one.add("id", -1);
            one.add("fromType", "0");
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), one, "/goods/type/goods", isShowLoading
                    , currentPage == 1, currentPage > 1, 24, new HttpListener<String>() {
                        @Override
                        public void onSucceed(String what, String result) {
                            GoodsListBean goodsBean = MyGson.getInstance().getGson().fromJson(result,
                                    GoodsListBean.class);
                            if (goodsBean != null) {
                                goodsBean.setStatus(BaseBean.STATUS_SUCCESS);
                            }
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }

                        @Override
                        public void onFailed(int what, Response<String> response) {
                            GoodsListBean goodsBean = new GoodsListBean();
                            goodsBean.setStatus(BaseBean.STATUS_FAILED);
                            goodsBean.setErrorMsg(response);
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }

                        @Override
                        public void onError(String what, String message) {
                            GoodsListBean goodsBean = new GoodsListBean();
                            goodsBean.setStatus(BaseBean.STATUS_ERROR);
                            goodsBean.setErrorMsg(message);
                            getGoodsListBeanLiveData().postValue(goodsBean);
                        }
                    });
        }
    }
}
