/*
 * Loads the sections of a home page over HTTP GET and hands each parsed result to its own
 * MutableLiveData for observers. Each loader builds a NoHttp string request, adds query
 * parameters, and passes it to AppApi.addRequestUseCacheFirst together with a listener. On success
 * the JSON is parsed with Gson into a bean, stamped STATUS_SUCCESS and posted with postValue. Only
 * getGoodsList and getHotActivityData also post beans on error and failure; the other loaders
 * leave their LiveData untouched then. The loaders share no state beyond their own LiveData and
 * can be called in any order, and several of them reach the same endpoint, differing only in
 * placeId.
 */
package com.renvelia.collage.business.home;

import android.app.Application;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.constant.BannerPlace;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Holds one LiveData per home section; each getter returns its field, so a caller observes the
 * same instance that the matching loader posts to.
 */
public class HomeFirstPagerViewModel extends BaseViewModelImpl {

    //轮播图及频道
    private MutableLiveData<BannerBean> bannerListLiveData = new MutableLiveData<>();
    /**
     * Written by getIconList; getYouPinIconList writes a separate IconBean holder from the same
     * icon endpoint.
     */
    private MutableLiveData<IconBean> iconListLiveData = new MutableLiveData<>();

    //人气播报
    private MutableLiveData<HeadLineBean> headLineBeanLiveData = new MutableLiveData<>();

    //人气推荐 & 品质爆款 的数据
    private MutableLiveData<GoodsListBean> goodsListBeanLiveData = new MutableLiveData<>();

    //当日热销
    private MutableLiveData<GoodsListBean> goodsHotLiveData = new MutableLiveData<>();

    //品牌尖货
    private MutableLiveData<IconBean> youPinIconListLiveData = new MutableLiveData<>();

    //大咖带货
    private MutableLiveData<GoodsListBean> dkQuanGoodsListBeanLiveData = new MutableLiveData<>();


    //超爆区
    private MutableLiveData<GoodsListBean> suBoomZoneGoodsListBeanLiveData = new MutableLiveData<>();



    /**
     * The Application goes to the base class, and each loader reads it back with getApplication()
     * when it queues its request.
     */
    public HomeFirstPagerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the mutable holder itself, not a read-only LiveData, and the loaders post
     * through these getters rather than through the fields.
     */
    public MutableLiveData<BannerBean> getBannerListLiveData() {
        return bannerListLiveData;
    }

    public MutableLiveData<IconBean> getIconListLiveData() {
        return iconListLiveData;
    }

    public MutableLiveData<HeadLineBean> getHeadLineBeanLiveData() {
        return headLineBeanLiveData;
    }

    public MutableLiveData<GoodsListBean> getGoodsListBeanLiveData() {
        return goodsListBeanLiveData;
    }

    public MutableLiveData<IconBean> getYouPinIconListLiveData() {
        return youPinIconListLiveData;
    }

    public MutableLiveData<GoodsListBean> getDkQuanGoodsListBeanLiveData() {
        return dkQuanGoodsListBeanLiveData;
    }

    /**
     * The getter name drops the "goods" part of the field name; getHotActivityData is the only
     * loader that posts to it.
     */
    public MutableLiveData<GoodsListBean> getHotLiveData() {
        return goodsHotLiveData;
    }

    public MutableLiveData<GoodsListBean> getSuBoomZoneGoodsListBeanLiveData() {
        return suBoomZoneGoodsListBeanLiveData;
    }

    /**
     * 获取banner数据
     */
    public void getBannerList(boolean isCallBackImmediately) {
        // The full URL is the base address concatenated with the path, and the bare path is passed
        // again as the third argument of addRequestUseCacheFirst.
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/system/banner/list"), RequestMethod.GET);
        // placeId comes from the BannerPlace.HOME constant here, while the icon and goods loaders
        // pass literal numbers for the same parameter name.
        request.add("placeId", BannerPlace.HOME);
        // The flags false and true, the caller's isCallBackImmediately and 24 are passed straight
        // through; only getGoodsList varies these flags per call.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/banner/list", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // If parsing yields null, the null check skips setStatus and null is still posted
                // below, so observers must accept a null bean.
                BannerBean bean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                // postValue can be called from the callback's thread; observers receive the value
                // on the main thread, and if two posts arrive before it runs, only the later one
                // is delivered.
                getBannerListLiveData().postValue(bean);
            }

            // On error or failure nothing is posted, so observers keep whatever banner value they
            // last received.
            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    /**
     * 获取轮播图下面的平台icon
     */
    public void getIconList(boolean isCallBackImmediately) {
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/system/icon/info"), RequestMethod.GET);
        // This placeId, 3 here and 4 in getYouPinIconList, is the only difference between the two
        // icon requests; both pass "/system/icon/info" as the path argument.
        request.add("placeId", 3);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IconBean bean = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getIconListLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    /**
     * 获取新闻通告
     */
    public void getHeadLineList(boolean isCallBackImmediately) {
        // No query parameters are added, so every call sends the same request.
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/system/headline/index"), RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/headline/index", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                HeadLineBean bean = MyGson.getInstance().getGson().fromJson(response, HeadLineBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getHeadLineBeanLiveData().postValue(bean);
            }

            // Error and failure post nothing, as in the other section loaders.
            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    /**
     * 品牌尖货下的icon
     */
    public void getYouPinIconList(boolean isCallBackImmediately) {
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/system/icon/info"), RequestMethod.GET);
        // Same endpoint and flags as getIconList, but the result goes to youPinIconListLiveData
        // instead.
        request.add("placeId", 4);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/system/icon/info", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                IconBean bean = MyGson.getInstance().getGson().fromJson(response, IconBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getYouPinIconListLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    /**
     * 获取大咖带货数据
     */
    public void getDkQuanGoodsList(boolean isCallBackImmediately) {
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/goods/recommend/info"), RequestMethod.GET);
        // placeId 1 with count fixed at 1, whereas getGoodsList takes count from its caller.
        request.add("placeId", 1);
        request.add("count", 1);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getDkQuanGoodsListBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }

    /**
     * 超爆区
     */
    public void getSuBoomZoneGoodsList(boolean isCallBackImmediately) {
        Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/goods/recommend/info"), RequestMethod.GET);
        // Same request as getDkQuanGoodsList except placeId 2, and the result goes to its own
        // LiveData.
        request.add("placeId", 2);
        request.add("count", 1);

        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, true, isCallBackImmediately, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getSuBoomZoneGoodsListBeanLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String exception) {
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }
        });
    }


    /**
     * 获取品质爆款或者超低折扣或者人气推荐 数据
     *
     * @param shortName 非人气推荐(人气推荐的值为0)
     * @param shortType 与shortName对应
     * @param count     页数
     */
    public void getGoodsList(int shortName, int shortType, int count, boolean isCallBackImmediately, boolean isShowDialog) {
        // A shortName of 0 selects the recommend endpoint with placeId 3; any other value,
        // including a negative one, goes to the type endpoint with shortName and shortType. For
        // example, getGoodsList(0, 5, 2, ...) ignores shortType entirely.
        if (shortName == 0) {
            //人气推荐
            Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/goods/recommend/info"), RequestMethod.GET);
            request.add("placeId", 3);//人气推荐id
            request.add("count", count);
            // Unlike the section loaders, the fourth argument is the caller's
            // isCallBackImmediately, and the next two are derived from count: count 1 gives true,
            // false; count 3 gives false, true; count 0 or below gives false, false.
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", isCallBackImmediately, count == 1, count > 1, 24, new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String response) {
                    GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                    if (bean != null) {
                        bean.setStatus(BaseBean.STATUS_SUCCESS);
                    }
                    // Both branches post to goodsListBeanLiveData, so the bean alone does not show
                    // which endpoint produced it.
                    getGoodsListBeanLiveData().postValue(bean);
                }

                @Override
                public void onError(String what, String exception) {
                    // On error a new bean carrying STATUS_ERROR and the exception text is posted,
                    // so observers can tell this outcome from a success.
                    GoodsListBean bean = new GoodsListBean();
                    bean.setStatus(BaseBean.STATUS_ERROR);
                    bean.setErrorMsg(exception);
                    getGoodsListBeanLiveData().postValue(bean);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    // On failure the whole NoHttp Response object, not a string, is handed to
                    // setErrorMsg, and the status is STATUS_FAILED.
                    GoodsListBean bean = new GoodsListBean();
                    bean.setStatus(BaseBean.STATUS_FAILED);
                    bean.setErrorMsg(response);
                    getGoodsListBeanLiveData().postValue(bean);
                }
            });
        } else {
            //其他
            Request<String> request = NoHttp.createStringRequest("https://api.service.example".concat("/goods/type/goods"), RequestMethod.GET);
            // shortName, shortType and count come from the caller, while id -1 and fromType "0"
            // are fixed for every call in this branch.
            request.add("shortName", shortName);
            request.add("shortType", shortType);
            request.add("count", count);
            request.add("id", -1);
            request.add("fromType", "0");
            // The flags are derived from count exactly as in the recommend branch, but
            // "/goods/type/goods" is passed as the path argument.
            AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/type/goods", isCallBackImmediately, count == 1, count > 1, 24, new HttpListener<String>() {
                @Override
                public void onSucceed(String what, String response) {
                    GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                    if (bean != null) {
                        bean.setStatus(BaseBean.STATUS_SUCCESS);
                    }
                    getGoodsListBeanLiveData().postValue(bean);
                }

                @Override
                public void onError(String what, String exception) {
                    // Error and failure handling mirrors the recommend branch, posting a
                    // STATUS_ERROR or STATUS_FAILED bean to the same LiveData.
                    GoodsListBean bean = new GoodsListBean();
                    bean.setStatus(BaseBean.STATUS_ERROR);
                    bean.setErrorMsg(exception);
                    getGoodsListBeanLiveData().postValue(bean);
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    GoodsListBean bean = new GoodsListBean();
                    bean.setStatus(BaseBean.STATUS_FAILED);
                    bean.setErrorMsg(response);
                    getGoodsListBeanLiveData().postValue(bean);
                }
            });
        }
    }


    /**
     * 当日热销数据
     */
    public void getHotActivityData() {
        // The URL is a single literal rather than a concatenation; placeId 6 and count 1 are
        // fixed, and the method takes no parameters.
        Request<String> request = NoHttp.createStringRequest("https://api.service.example/goods/recommend/info", RequestMethod.GET);
        request.add("placeId", 6);
        request.add("count", 1);
        // This call uses the overload without the 24 argument, with its three flags fixed at
        // false, true and false.
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, "/goods/recommend/info", false, true, false, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                GoodsListBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsListBean.class);
                if (bean != null) {
                    bean.setStatus(BaseBean.STATUS_SUCCESS);
                }
                getHotLiveData().postValue( bean);
            }

            @Override
            public void onError(String what, String exception) {
                // As in getGoodsList, an error posts a STATUS_ERROR bean carrying the exception
                // text to getHotLiveData.
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(BaseBean.STATUS_ERROR);
                bean.setErrorMsg(exception);
                getHotLiveData().postValue( bean);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failure posts a STATUS_FAILED bean holding the raw Response, so observers of
                // getHotLiveData get a value for every outcome.
                GoodsListBean bean = new GoodsListBean();
                bean.setStatus(BaseBean.STATUS_FAILED);
                bean.setErrorMsg(response);
                getHotLiveData().postValue(bean);
            }
        });
    }



}
