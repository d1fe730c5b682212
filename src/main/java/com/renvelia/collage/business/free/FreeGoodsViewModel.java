/*
 * Loads free-order activity data for its screens and hands results to views through LiveData. Most
 * request methods send a GET through AppApi, parse the JSON reply with Gson into a bean and post
 * it, posting null or false when the call errors or fails. Several methods share one LiveData:
 * both goods-list loaders feed freeGoodsBeanMutableLiveData, four exchange queries feed
 * exchangeGoodsBeanMutableLiveData, and both black-list checks feed checkBlackBeanMutableLiveData,
 * so an observer sees whichever reply was posted last. Sharing runs as a chain: getFreeShareConfig
 * stores shareConfigBean and then calls getXcxShareImage, which stores xcxQrcode before posting a
 * save-poster or share signal. requestActiveDialogData fills a kept banner list and then posts a
 * status flag.
 */
package com.renvelia.collage.business.free;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.base.base.BaseViewModelImpl;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.free.CheckBlackBean;
import com.renvelia.collage.base.bean.goods.free.ExchangeBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.base.bean.goods.free.FreeShareConfigBean;
import com.renvelia.collage.base.bean.vip.CodeUrlBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.goods.ShareBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

public class FreeGoodsViewModel extends BaseViewModelImpl {

    /**
     * Holds the parsed free-order info; null is posted when the request errors or fails.
     */
    private MutableLiveData<FreeInfoBean> infoBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Fed by both getFreeValidList and getFreeInValidList, so the value alone does not say which
     * request produced it; null means error, failure or, for the valid list, no network.
     */
    private MutableLiveData<FreeGoodsBean> freeGoodsBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Fed by getExchangeList, getExchangeHistoryList, searchExchange and searchExchangeHistory; if
     * two of them run together, observers get whichever reply is posted last.
     */
    private MutableLiveData<ExchangeBean> exchangeGoodsBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Fed by both black-list checks, which differ only in endpoint and in the preference key they
     * write.
     */
    private MutableLiveData<CheckBlackBean> checkBlackBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true once a code image is fetched for a share whose type is 1; nothing here ever
     * posts false.
     */
    private MutableLiveData<Boolean> savePostLiveData = new MutableLiveData<>();
    /**
     * Set to true once a code image is fetched for a share of any type other than 1.
     */
    private MutableLiveData<Boolean> shareXccLiveData = new MutableLiveData<>();

    /**
     * Last parsed share config; null until getFreeShareConfig first gets a reply, then replaced on
     * each later reply, even one that verifyData rejects.
     */
    private FreeShareConfigBean shareConfigBean;
    /**
     * Image path of the last fetched code, written before the save or share signal is posted so a
     * reader reacting to the signal gets the new path.
     */
    private String xcxQrcode;

    public MutableLiveData<FreeInfoBean> getInfoBeanMutableLiveData() {
        return infoBeanMutableLiveData;
    }

    public MutableLiveData<FreeGoodsBean> getFreeGoodsBeanMutableLiveData() {
        return freeGoodsBeanMutableLiveData;
    }

    public MutableLiveData<ExchangeBean> getExchangeGoodsBeanMutableLiveData() {
        return exchangeGoodsBeanMutableLiveData;
    }

    public MutableLiveData<CheckBlackBean> getCheckBlackBeanMutableLiveData() {
        return checkBlackBeanMutableLiveData;
    }

    public MutableLiveData<Boolean> getSavePostLiveData() {
        return savePostLiveData;
    }

    public MutableLiveData<Boolean> getShareXccLiveData() {
        return shareXccLiveData;
    }

    public FreeShareConfigBean getShareConfigBean() {
        return shareConfigBean;
    }

    public String getXcxQrcode() {
        return xcxQrcode;
    }

    public FreeGoodsViewModel(Application application) {
        super(application);
    }

    /**
     * Unlike the list loaders it takes no parameters and goes through addRequestUseCacheFirst
     * instead of addRequest; each callback posts to the info LiveData, null on error or failure.
     */
    public void getFreeSubInfo() {
        String currentAPIMethod = "/goods/act/freeSub/info";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, currentAPIMethod, false, true, true, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Gson returns null for an empty body, and that null is posted as is, so observers
                // must null-check even after a successful call.
                FreeInfoBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeInfoBean>() {
                }.getType());
                // postValue hands delivery to the main thread; if several values are posted before
                // it runs, observers receive only the last one.
                getInfoBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getInfoBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getInfoBeanMutableLiveData().postValue(null);
            }
        });
    }

    /**
     * Checks connectivity first and, when offline, posts null at once without sending anything.
     * isValid is sent as "status" and page as "pageNum", with the page size fixed at 10.
     */
    public void getFreeValidList(int index, int isValid, int page) {
        if (!NetUtil.isNetWorkConnected(getApplication())) {
            getFreeGoodsBeanMutableLiveData().postValue(null);
            return;
        }
        String currentAPIMethod = "/goods/activity/v1/page";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("status", isValid);
        request.add("pageNum", page);
        request.add("pageSize", 10);
        // This is the only addRequest call in the class that passes true as the last argument;
        // every other one passes false.
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                FreeGoodsBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeGoodsBean>() {
                }.getType());
                getFreeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }
        }, true);
    }

    /**
     * Sends type and count as given, with no paging and no connectivity check; results land in the
     * same LiveData as getFreeValidList.
     */
    public void getFreeInValidList(int type, int count) {
        String currentAPIMethod = "/goods/act/freeSub/invalidList";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("type", type);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                FreeGoodsBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<FreeGoodsBean>() {
                }.getType());
                getFreeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getFreeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Pages the exchange-order list 10 items at a time, filtered by orderSn and convertStatus.
     */
    public void getExchangeList(String orderSn, int convertStatus, int page) {
        String currentAPIMethod = "/money/free/activity/order/v1/page";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("orderSn", orderSn);
        request.add("convertStatus", convertStatus);
        request.add("pageNum", page);
        request.add("pageSize", 10);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ExchangeBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<ExchangeBean>() {
                }.getType());
                getExchangeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Sends type and count with no paging; the result replaces whatever the other exchange queries
     * last posted.
     */
    public void getExchangeHistoryList(int type, int count) {
        String currentAPIMethod = "/money/free/list";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("type", type);
        request.add("count", count);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ExchangeBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<ExchangeBean>() {
                }.getType());
                getExchangeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Queries by a single order number; the reply is parsed as an ExchangeBean like the list calls
     * and shares their LiveData.
     */
    public void searchExchange(String orderNum) {
        String currentAPIMethod = "/money/free/queryCanExchange";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("orderNum", orderNum);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ExchangeBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<ExchangeBean>() {
                }.getType());
                getExchangeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Same shape as searchExchange but against the exchanged-detail endpoint, so both searches
     * post into one LiveData.
     */
    public void searchExchangeHistory(String orderNum) {
        String currentAPIMethod = "/money/free/queryExchangedDetail";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("orderNum", orderNum);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                ExchangeBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<ExchangeBean>() {
                }.getType());
                getExchangeGoodsBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getExchangeGoodsBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * On success it also stores the black flag in SharedPreferences under "sp_user_black_good"
     * before posting, so other code can read it without a new request; on error or failure the
     * stored flag is left as it was.
     */
    public void goodPagerCheckUserBlack() {
        String currentAPIMethod = "/money/free/activity/order/checkUserBlack";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                CheckBlackBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<CheckBlackBean>() {
                }.getType());
                // Stored as true only when the bean and its data are non-null and getBlack() is
                // true; an empty body gives a null bean and stores false.
                SPUtil.putBoolean("sp_user_black_good", bean != null && bean.getData() != null && bean.getData().getBlack());
                getCheckBlackBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getCheckBlackBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCheckBlackBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Mirrors goodPagerCheckUserBlack, but against the convert-check endpoint and storing its flag
     * under "sp_user_black_exchange".
     */
    public void exchangePagerCheckUserBlack() {
        String currentAPIMethod = "/money/free/activity/order/checkUserConvert";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                CheckBlackBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<CheckBlackBean>() {
                }.getType());
                SPUtil.putBoolean("sp_user_black_exchange", bean != null && bean.getData() != null && bean.getData().getBlack());
                getCheckBlackBeanMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String what, String message) {
                getCheckBlackBeanMutableLiveData().postValue(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getCheckBlackBeanMutableLiveData().postValue(null);
            }
        }, false);
    }

    /**
     * Asks ShareBiz for a code image for path, passing isLock through. On a non-null result the
     * image path is stored first; when isShare is false nothing is posted, so the call only
     * refreshes xcxQrcode.
     */
    public void getXcxShareImage(String path, boolean isShare, int isLock, int type) {
        ShareBiz.getCodeUrl(path, new ShareBiz.CallBack() {
            @Override
            public void call(CodeUrlBean codeUrlBean) {
                if (codeUrlBean != null) {
                    xcxQrcode = codeUrlBean.getImgPath();
                    if (isShare) {
                        // For example, type 1 posts true to savePostLiveData, while type 2 or any
                        // other value posts true to shareXccLiveData.
                        if (type == 1) {
                            getSavePostLiveData().postValue(true);
                        } else {
                            getShareXccLiveData().postValue(true);
                        }
                    }
                } else {
                    // A null result only shows a fixed toast; no LiveData is posted, so an
                    // observer waiting for a share signal receives none.
                    DToast.toast("获取小程序码错误");
                }
            }
        }, isLock);
    }

    /**
     * First step of sharing: loads the share config, and only when it parses and verifyData()
     * passes does it fetch the code image with the same path, isShare, isLock and type.
     */
    public void getFreeShareConfig(int type, String path, boolean isShare, int isLock) {
        String currentAPIMethod = "/goods/activity/v1/share/config";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, currentAPIMethod, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Parsed with the class directly rather than a TypeToken; the field is assigned
                // before the check, so even a config that fails verification replaces the previous
                // one.
                shareConfigBean = MyGson.getInstance().getGson().fromJson(response, FreeShareConfigBean.class);
                if (shareConfigBean != null && shareConfigBean.verifyData()) {
                    getXcxShareImage(path, isShare, isLock, type);
                } else {
                    // Covers both a null bean from an empty body and a config rejected by
                    // verifyData(); the code image is not requested in either case.
                    DToast.toast("获取免单分享配置失败");
                }
            }

            @Override
            public void onError(String what, String message) {
                // The error message itself is shown to the user. No LiveData is posted on any
                // failure path of this method.
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // Shows the same fixed message as a rejected config, so the user cannot tell the
                // two cases apart.
                DToast.toast("获取免单分享配置失败");
            }
        }, false);
    }

    /**
     * True after any successful banner reply, even one with no matching banners; false only on
     * error or failure.
     */
    private MutableLiveData<Boolean> activeDialogStatusLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getActiveDialogStatusLiveData() {
        return activeDialogStatusLiveData;
    }

    /**
     * getActiveDialogData returns this list itself rather than a copy, so callers holding it see
     * it cleared and refilled on the next successful reply.
     */
    private List<BannerBean.Banner> activeDialogData = new ArrayList<>();

    public List<BannerBean.Banner> getActiveDialogData() {
        return activeDialogData;
    }

    /**
     * Requests banners for placeId 60 through the cache-first call, with an extra argument of 24,
     * keeps only those whose sub-place id is 65, then posts the status flag.
     */
    public void requestActiveDialogData() {
        String currentAPIMethod = "/system/banner/list";
        Request<String> request = NoHttp.createStringRequest("https://api.example" + currentAPIMethod, RequestMethod.GET);
        request.add("placeId", 60);
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), request, currentAPIMethod, false, true, true, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                // Cleared before parsing so banners from an earlier reply never linger; an empty
                // body leaves the list empty yet still posts true.
                activeDialogData.clear();
                BannerBean bannerBean = MyGson.getInstance().getGson().fromJson(response, BannerBean.class);
                if (bannerBean != null) {
                    List<BannerBean.Banner> beanList = bannerBean.getData();
                    if (!NullUtil.isEmpty(beanList)) {
                        for (BannerBean.Banner bean : beanList) {
                            int subPlaceId = bean.getSubPlaceId();
                            // For example, a reply whose banners have sub-place ids 65, 61 and 65
                            // keeps the first and third banners, in that order.
                            if (subPlaceId == 65) {
                                activeDialogData.add(bean);
                            }
                        }
                    }
                }
                // Posted after the list is filled, so an observer that reads getActiveDialogData
                // on true sees the new entries.
                getActiveDialogStatusLiveData().postValue(true);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getActiveDialogStatusLiveData().postValue(false);
            }

            @Override
            public void onError(String what, String message) {
                getActiveDialogStatusLiveData().postValue(false);
            }
        });
    }
}
