/*
 * Wraps the goods endpoints under HOST as GET requests built with NoHttp, sent through
 * AppApi.addRequest, with replies parsed by MyGson and failures shown as toasts. The share and buy
 * flow runs checkAuth, then goShare, then goShareOrBuyPageAll, then getShareInfoAll; the result is
 * handed to RouterUtil.toGoodsShare or to openBuyPage. The mini-program methods build a page path
 * that carries the user's mcode from UserInfoUtil and pass it to ShareUtil. Optional string
 * parameters all go through add, which leaves out empty values, so the server sees them as absent
 * rather than blank.
 */
package com.renvelia.collage.util.goods;

import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsDetailBean;
import com.renvelia.collage.base.bean.goods.GoodsShareBean;
import com.renvelia.collage.base.bean.goods.NewGoodsShareBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.base.callback.GoodsInfoListener;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.OpenOtherApp;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;

/**
 * 商品业务：收藏、推广链接、分享信息、去购买、分享小程序、免单状态
 */
public class GoodsBiz {

    /**
     * Base address for every request here; each call joins HOST with a path and passes that same
     * path string to AppApi.addRequest as its api name.
     */
    private static final String HOST = "https://api.shop.example";

    /**
     * 推广链接回调：getGoodsShare / getGoodsSharePddXch 给 GoodsShareBean.ShareBean，
     * getGoodsShareFree 给 NewGoodsShareBean.DataBean
     */
    public interface GoodsCallBack {
        /**
         * Callers must cast data to the type their method delivers. It is only called on success,
         * after the method has checked the reply (non-empty url for ShareBean, non-null detail for
         * DataBean), so data is never null.
         */
        void onBack(Object data);
    }

    /**
     * 分享信息回调，没有数据时为 null
     */
    public interface GoodsShareCallBack {
        /**
         * getShareInfoAll calls this once per request on every outcome: success, server error and
         * network failure. Callers can therefore stop waiting on a null.
         */
        void onBack(NewGoodsShareBean.DetailBean detailBean);
    }

    /**
     * The instance is created when InnerClass is first initialised, which happens on the first
     * getInstance call. JVM class initialisation makes that creation happen once, even with
     * concurrent callers.
     */
    private static class InnerClass {
        private static GoodsBiz instance = new GoodsBiz();
    }

    public static GoodsBiz getInstance() {
        return InnerClass.instance;
    }

    //region 收藏

    /**
     * 收藏/取消收藏，成功后同步本地收藏记录并通知各列表
     *
     * @param isCollected 当前是否已收藏（true 则取消收藏）
     */
    public void doCollection(String buyinId, Context context, final String goodsId, final boolean isCollected, int platformId,
                             String mallId, String goodsSign, final CommenCallback callback) {
        // When hadLogin reports false the method returns quietly: no request, no toast, and
        // callback is not called.
        if (!RouterUtil.getInstance().hadLogin()) {
            return;
        }
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/collect/operating", RequestMethod.GET);
        request.add("goodsId", goodsId);
        // 1 收藏，0 取消收藏
        request.add("type", isCollected ? 0 : 1);
        request.add("platformId", platformId);
        // add drops null or empty values, so mallId, goodsSign and buyinId are sent only when
        // present.
        add(request, "mallId", mallId);
        add(request, "goodsSign", goodsSign);
        add(request, "buyinId", buyinId);
        AppApi.getInstance().addRequest(context, request, "/goods/collect/operating", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // isCollected is the state before the request. On success the local record in
                // CollectionBiz is flipped to match the server.
                if (isCollected) {
                    CollectionBiz.getInstance().unCollectGoods(goodsId);
                    DToast.toast("已取消收藏");
                } else {
                    CollectionBiz.getInstance().collectGoods(goodsId);
                    DToast.toast("收藏成功");
                }
                // The event carries the new state, !isCollected. For example, un-collecting
                // (isCollected true) posts false with the goodsId so every list can update that
                // item.
                LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                        .post(new CollectEventBean(!isCollected, goodsId));
                // callback is optional and runs only on success, after the local record and the
                // event are already updated.
                if (callback != null) {
                    callback.onCallBack();
                }
            }

            @Override
            public void onError(String code, String message) {
                // On a server error only the message is shown; the local collection record is left
                // unchanged and no event is posted.
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }
    //endregion

    //region 推广链接

    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, GoodsCallBack callBack) {
        // These overloads default shareType to 0 and goodsSign and zsId to null, which add then
        // leaves out of the request.
        getGoodsShare(context, goodsId, fromType, businessType, 0, null, null, callBack);
    }

    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, int shareType, GoodsCallBack callBack) {
        getGoodsShare(context, goodsId, fromType, businessType, shareType, null, null, callBack);
    }

    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, String goodsSign, String zsId, GoodsCallBack callBack) {
        getGoodsShare(context, goodsId, fromType, businessType, 0, goodsSign, zsId, callBack);
    }

    /**
     * 获取商品推广链接，成功回调 GoodsShareBean.ShareBean
     *
     * @param shareType 分享方式（0 购买，其余为分享渠道）
     */
    public void getGoodsShare(Context context, String goodsId, String fromType, String businessType, int shareType,
                              String goodsSign, String zsId, final GoodsCallBack callBack) {
        // shareType is sent even when it is 0, while the optional strings are sent only when
        // non-empty.
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/goods/share", RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("shareType", shareType);
        add(request, "goodsSign", goodsSign);
        add(request, "zsId", zsId);
        add(request, "fromType", fromType);
        add(request, "businessType", businessType);
        requestShareBean(context, request, "/goods/goods/share", callBack);
    }

    /**
     * 发现页拼多多商品的小程序推广链接，成功回调 GoodsShareBean.ShareBean
     */
    public void getGoodsSharePddXch(Context context, String goodsId, String fromType, String businessType, int shareType,
                                    GoodsCallBack callBack) {
        // Unlike getGoodsShare, this request never carries goodsSign or zsId.
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/pdd/xcxm", RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("shareType", shareType);
        add(request, "fromType", fromType);
        add(request, "businessType", businessType);
        requestShareBean(context, request, "/goods/pdd/xcxm", callBack);
    }

    /**
     * Shared reply handling for the two ShareBean endpoints. If the bean, its data or its url is
     * missing, a data-error toast is shown and callBack is not called.
     */
    private void requestShareBean(Context context, Request<String> request, String api, final GoodsCallBack callBack) {
        AppApi.getInstance().addRequest(context, request, api, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                GoodsShareBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsShareBean.class);
                if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
                    DToast.dataError();
                    return;
                }
                // Delivers a GoodsShareBean.ShareBean whose url has already been checked
                // non-empty, so goPDDCouponPage can use it directly.
                callBack.onBack(bean.getData());
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }

    /**
     * 免单商品的购买链接，成功回调 NewGoodsShareBean.DataBean
     */
    public void getGoodsShareFree(Context context, String goodsId, String fromType, String businessType, int shareType,
                                  String goodsSign, String zsId, final GoodsCallBack callBack) {
        // Same parameters as getGoodsShare, but the free-order endpoint answers with the
        // NewGoodsShareBean shape.
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/activity/v1/share/min", RequestMethod.GET);
        request.add("goodsId", goodsId);
        request.add("shareType", shareType);
        add(request, "goodsSign", goodsSign);
        add(request, "zsId", zsId);
        add(request, "fromType", fromType);
        add(request, "businessType", businessType);
        AppApi.getInstance().addRequest(context, request, "/goods/activity/v1/share/min", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                NewGoodsShareBean bean = MyGson.getInstance().getGson().fromJson(response, NewGoodsShareBean.class);
                // Checks that detail is present but hands on the whole DataBean;
                // goPDDCouponPageFree then reads the url from its detail.
                if (bean == null || bean.getData() == null || bean.getData().getDetail() == null) {
                    DToast.dataError();
                    return;
                }
                callBack.onBack(bean.getData());
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }
    //endregion

    //region 分享信息、购买

    /**
     * 获取商品的分享信息（推广链接、口令、二维码等），失败时回调 null
     */
    public void getShareInfoAll(Context context, int platformId, String materialUrl, String couponLink, String goodsId,
                                String goodsSign, String fromType, String businessType, long couponId, String zsId,
                                final GoodsShareCallBack callBack) {
        // The public overload passes a null buyinId, so add omits it from the request.
        getShareInfoAll(context, platformId, materialUrl, couponLink, goodsId, goodsSign, fromType, businessType, couponId, zsId, null, callBack);
    }

    private void getShareInfoAll(Context context, int platformId, String materialUrl, String couponLink, String goodsId,
                                 String goodsSign, String fromType, String businessType, long couponId, String zsId,
                                 String buyinId, final GoodsShareCallBack callBack) {
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/share/information", RequestMethod.GET);
        // The platform id goes to the server under the name "type".
        request.add("type", platformId);
        add(request, "goodsId", goodsId);
        add(request, "goodsSign", goodsSign);
        add(request, "materialUrl", materialUrl);
        add(request, "couponLink", couponLink);
        add(request, "zsId", zsId);
        add(request, "buyinId", buyinId);
        add(request, "fromType", fromType);
        add(request, "businessType", businessType);
        // A couponId of 0 means no coupon, and the parameter is then left out entirely.
        if (couponId != 0) {
            request.add("couponId", couponId);
        }
        AppApi.getInstance().addRequest(context, request, "/goods/share/information", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                NewGoodsShareBean bean = MyGson.getInstance().getGson().fromJson(response, NewGoodsShareBean.class);
                if (bean == null || bean.getData() == null || bean.getData().getDetail() == null) {
                    DToast.dataError();
                    // A null follows the toast so callers stop waiting; goShareOrBuyPageAll and
                    // shareContentWx both return when they get null.
                    callBack.onBack(null);
                    return;
                }
                callBack.onBack(bean.getData().getDetail());
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
                callBack.onBack(null);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
                callBack.onBack(null);
            }
        }, true);
    }

    public void goShareOrBuyPageAll(Context context, String tag, int platformId, String materialUrl, String couponLink,
                                    String goodsId, String goodsSign, String fromType, String searchId, String businessType,
                                    long couponId, GoodsBean goodsBean, HashMap<String, String> activityParam) {
        // Defaults selectMaterial and buyinId to null and chains to the full overload.
        goShareOrBuyPageAll(context, tag, platformId, materialUrl, couponLink, goodsId, goodsSign, fromType, searchId,
                businessType, couponId, goodsBean, null, activityParam, null);
    }

    public void goShareOrBuyPageAll(Context context, String tag, int platformId, String materialUrl, String couponLink,
                                    String goodsId, String goodsSign, String fromType, String searchId, String businessType,
                                    long couponId, GoodsBean goodsBean, String selectMaterial, HashMap<String, String> activityParam) {
        // Defaults buyinId to null, which then drops out of the share-info request.
        goShareOrBuyPageAll(context, tag, platformId, materialUrl, couponLink, goodsId, goodsSign, fromType, searchId,
                businessType, couponId, goodsBean, selectMaterial, activityParam, null);
    }

    /**
     * 取分享信息后：tag 为 "share" 打开分享页；"buy" 打开该平台的购买页
     *
     * @param selectMaterial 选中的分享文案
     * @param buyinId        抖音商品的 buyinId
     */
    public void goShareOrBuyPageAll(final Context context, final String tag, final int platformId, String materialUrl,
                                    String couponLink, String goodsId, String goodsSign, final String fromType, String searchId,
                                    final String businessType, long couponId, final GoodsBean goodsBean,
                                    final String selectMaterial, final HashMap<String, String> activityParam, String buyinId) {
        // If checkLoginStateAndJump returns false, nothing is requested.
        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
            return;
        }
        getShareInfoAll(context, platformId, materialUrl, couponLink, goodsId, goodsSign, fromType, businessType, couponId,
                goodsBean == null ? null : goodsBean.getZsId(), buyinId, new GoodsShareCallBack() {
                    @Override
                    public void onBack(NewGoodsShareBean.DetailBean detailBean) {
                        if (detailBean == null) {
                            return;
                        }
                        // Any tag other than "share" takes the buy path, so "buy" and every other
                        // value open the platform's buy page with the share-info url.
                        if ("share".equals(tag)) {
                            RouterUtil.getInstance().toGoodsShare(detailBean, goodsBean, fromType, businessType, selectMaterial, activityParam);
                        } else {
                            openBuyPage(context, platformId, detailBean.getUrl());
                        }
                    }
                });
    }

    /**
     * 微信分享：取分享信息后把商品链接分享给微信好友
     */
    public void shareContentWx(String buyinId, final Context context, String tag, int platformId, String materialUrl,
                               String couponLink, String goodsId, String goodsSign, String fromType, String searchId,
                               String businessType, long couponId, final GoodsBean goodsBean, final String selectMaterial,
                               HashMap<String, String> activityParam) {
        // Unlike goShareOrBuyPageAll there is no login check here; the request is made at once.
        getShareInfoAll(context, platformId, materialUrl, couponLink, goodsId, goodsSign, fromType, businessType, couponId,
                goodsBean == null ? null : goodsBean.getZsId(), buyinId, new GoodsShareCallBack() {
                    @Override
                    public void onBack(NewGoodsShareBean.DetailBean detailBean) {
                        // goodsBean supplies the title and picture, so with a null goodsBean the
                        // request still runs but nothing is shared.
                        if (detailBean == null || goodsBean == null) {
                            return;
                        }
                        // An empty selectMaterial falls back to the title. For example,
                        // selectMaterial "" with title "T" shares the text "T".
                        String text = TextUtils.isEmpty(selectMaterial) ? goodsBean.getTitle() : selectMaterial;
                        // "wchat" with flag 0 maps to the Wechat friend platform in
                        // ShareUtil.platformName, and the goods picture becomes the web page
                        // thumbnail.
                        ShareUtil.shareContent(context, goodsBean.getTitle(), text, detailBean.getUrl(), "wchat", 0, goodsBean.getPic());
                    }
                });
    }

    /**
     * 打开各平台购买页：拼多多链接在网页中会转到拼多多App，淘宝走淘宝网页
     */
    private void openBuyPage(Context context, int platformId, String url) {
        // An empty url gives a data-error toast instead of opening a page.
        if (TextUtils.isEmpty(url)) {
            DToast.dataError();
            return;
        }
        if (url.startsWith("pinduoduo://")) {
            OpenOtherApp.openPDDApp(url);
        } else if (platformId == GoodsPlatform.TAOBAO) {
            // TAOBAO urls get their own web view route; both routes take the page title from
            // GoodsPlatform.getPlatformName.
            RouterUtil.getInstance().toTaobaoWebView(GoodsPlatform.getPlatformName(platformId), url);
        } else {
            RouterUtil.getInstance().toWebView(GoodsPlatform.getPlatformName(platformId), url);
        }
    }

    /**
     * 打开拼多多领券购买页
     */
    public void goPDDCouponPage(Context context, GoodsShareBean.ShareBean shareBean) {
        if (shareBean == null) {
            DToast.dataError();
            return;
        }
        // The platform is fixed to PDD; the url was already checked non-empty in requestShareBean.
        openBuyPage(context, GoodsPlatform.PDD, shareBean.getUrl());
    }

    /**
     * 打开免单商品的拼多多购买页
     */
    public void goPDDCouponPageFree(Context context, NewGoodsShareBean.DataBean dataBean) {
        if (dataBean == null || dataBean.getDetail() == null) {
            DToast.dataError();
            return;
        }
        openBuyPage(context, GoodsPlatform.PDD, dataBean.getDetail().getUrl());
    }

    /**
     * 打开淘宝领券页
     */
    public void goTBCouponPage(Context context, String url) {
        // There is no null check here; openBuyPage handles a null or empty url with a data-error
        // toast.
        openBuyPage(context, GoodsPlatform.TAOBAO, url);
    }
    //endregion

    //region 赚/分享入口

    /**
     * 点击 "赚" ：拼多多、淘宝商品先检查授权，未授权弹授权窗，已授权进入分享页
     */
    public void checkAuth(final Context context, final int platformId, final GoodsBean goodsBean, final String fromType,
                          final String businessType) {
        // Without a goodsBean nothing happens, because goShare reads every parameter from it.
        if (goodsBean == null) {
            return;
        }
        // For PDD and TAOBAO the auth check is asynchronous and the callback decides between
        // sharing and the auth dialog. Each lambda returns null because the callback type requires
        // a return value.
        if (platformId == GoodsPlatform.PDD) {
            AuthorizeBiz.INSTANCE.checkPddAuthState(context, "share", platformId, (tag, platform, authorized) -> {
                if (authorized) {
                    goShare(context, platformId, goodsBean, fromType, businessType);
                } else {
                    AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(context);
                }
                return null;
            });
        } else if (platformId == GoodsPlatform.TAOBAO) {
            AuthorizeBiz.INSTANCE.checkTBAuthState(context, "share", platformId, (tag, platform, authorized) -> {
                if (authorized) {
                    goShare(context, platformId, goodsBean, fromType, businessType);
                } else {
                    AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(context);
                }
                return null;
            });
        } else {
            // Other platforms need no authorisation and go straight to the share page.
            goShare(context, platformId, goodsBean, fromType, businessType);
        }
    }

    private void goShare(Context context, int platformId, GoodsBean goodsBean, String fromType, String businessType) {
        // Passes couponId 0 (so no couponId parameter) and null selectMaterial and activityParam;
        // buyinId comes from the bean.
        goShareOrBuyPageAll(context, "share", platformId, goodsBean.getMaterialUrl(), goodsBean.getCouponLink(),
                goodsBean.getGoodsId(), goodsBean.getGoodsSign(), fromType, goodsBean.getSearchId(), businessType, 0,
                goodsBean, null, null, goodsBean.getBuyinId());
    }

    //endregion

    //region 小程序分享

    public void shareWxXcx(Context context, int platformId, GoodsBean goodsBean, String fromType, String businessType) {
        // Defaults to an unlocked share (isLock 0) on the regular goods page.
        shareWxXcx(context, platformId, goodsBean, fromType, businessType, 0, false);
    }

    /**
     * 分享商品小程序卡片给微信好友
     *
     * @param isLock 1 锁定分享（好友通过卡片注册时绑定为自己的客户）
     * @param isYxx  分享到严选小程序的商品页
     */
    public void shareWxXcx(Context context, int platformId, GoodsBean goodsBean, String fromType, String businessType,
                           int isLock, boolean isYxx) {
        if (goodsBean == null) {
            return;
        }
        // The mcode is read at share time and becomes shareId. It is "" when nobody is logged in
        // and "0" in user mode.
        String mcode = UserInfoUtil.getUserParam("user_mcode");
        String path;
        // Values are joined without URL-encoding, and a null becomes the text "null". For example,
        // isYxx with goodsSign "s1" and mcode "88" gives "...goodsDetail?goodsSign=s1&shareId=88".
        if (isYxx) {
            path = "pages/subpacks/system/goodsDetail/goodsDetail?goodsSign=" + goodsBean.getGoodsSign()
                    + "&shareId=" + mcode;
        } else {
            path = "pages/common/goodsDetail/goodsDetail?goodsId=" + goodsBean.getGoodsId()
                    + "&goodsSign=" + goodsBean.getGoodsSign()
                    + "&platformId=" + platformId
                    + "&shareId=" + mcode
                    + "&isLock=" + isLock
                    + "&fromType=" + fromType
                    + "&businessType=" + businessType;
        }
        // The share result is ignored through emptyListener; ShareUtil.share still shows its own
        // toast when the client is missing or the share fails.
        ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), path, goodsBean.getTitle(), goodsBean.getPic(), emptyListener());
    }

    /**
     * 分享免单商品小程序卡片
     *
     * @param id    免单活动商品id
     * @param scene 分享场景；小程序卡片只能发给微信好友，朋友圈场景提示后不分享
     */
    public void shareWxXcxFree(Context context, String title, GoodsBean goodsBean, String fromType, String businessType,
                               int id, int scene) {
        if (goodsBean == null) {
            return;
        }
        // Only scene 0 (a friend) goes on; any other value gets the toast and no share.
        if (scene != 0) {
            DToast.toast("小程序只能分享给微信好友");
            return;
        }
        // id is the free-activity goods id and is sent apart from goodsId. The card title is the
        // caller's title, not the goods title.
        String path = "pages/home/freeSubsidy/goBuy/goBuy?id=" + id
                + "&goodsId=" + goodsBean.getGoodsId()
                + "&shareId=" + UserInfoUtil.getUserParam("user_mcode")
                + "&fromType=" + fromType
                + "&businessType=" + businessType;
        ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), path, title, goodsBean.getPic(), emptyListener());
    }

    /**
     * A fresh listener on each call that discards both success and failure.
     */
    private ResultListener emptyListener() {
        return new ResultListener() {
            @Override
            public void onSuccess(String responseString) {
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        };
    }
    //endregion

    //region 商品详情、免单

    /**
     * 获取商品详情，成功且有数据时回调 onSuccess
     */
    public void getGoodsDetail(Context context, String goodsId, String zsId, boolean isShowForm, final GoodsInfoListener listener) {
        // The goods id is sent under the name "id".
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/goods/detail", RequestMethod.GET);
        request.add("id", goodsId);
        add(request, "zsId", zsId);
        AppApi.getInstance().addRequest(context, request, "/goods/goods/detail", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                GoodsDetailBean bean = MyGson.getInstance().getGson().fromJson(response, GoodsDetailBean.class);
                // A reply with no data is reported as onFailed("商品已下架") after the data-error
                // toast.
                if (bean == null || bean.getData() == null) {
                    DToast.dataError();
                    listener.onFailed("商品已下架");
                    return;
                }
                listener.onSuccess(bean);
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
                listener.onFailed(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
                listener.onFailed("网络异常");
            }
        }, isShowForm);
    }

    /**
     * 免单商品最新状态，成功时回调 onCallBack(FreeStatusBean)
     */
    public void getFreeGoodsStatus(Context context, int type, String id, final ResultCallback callback) {
        Request<String> request = NoHttp.createStringRequest(HOST + "/goods/activity/v1/detail", RequestMethod.GET);
        request.add("id", id);
        request.add("type", type);
        AppApi.getInstance().addRequest(context, request, "/goods/activity/v1/detail", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // The parsed bean is passed on without a null check; Gson returns null for an
                // empty body, so callback may receive null.
                FreeStatusBean bean = MyGson.getInstance().getGson().fromJson(response, FreeStatusBean.class);
                callback.onCallBack(bean);
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
                // Server errors use the two-argument onCallBack, so callers tell the outcomes
                // apart by overload.
                callback.onCallBack(code, message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, true);
    }

    /**
     * 免单兑换：回调 onCallBack(code, msg)，code "0" 为兑换成功
     *
     * @param payType 兑换方式
     * @param ids     订单id，多个用逗号分隔
     */
    public void getExchangeGoodsStatus(Context context, int payType, String ids, final ResultCallback callback) {
        Request<String> request = NoHttp.createStringRequest(HOST + "/money/free/activity/order/v1/convert", RequestMethod.GET);
        request.add("ids", ids);
        request.add("payType", payType);
        // No toasts here; every outcome goes to callback as a code and message for the caller to
        // show.
        AppApi.getInstance().addRequest(context, request, "/money/free/activity/order/v1/convert", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // The body is not parsed; any successful reply counts as code "0".
                callback.onCallBack("0", "兑换成功");
            }

            @Override
            public void onError(String code, String message) {
                // The server's own code and message are forwarded unchanged.
                callback.onCallBack(code, message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // "-1" marks a network failure, apart from server codes.
                callback.onCallBack("-1", "网络异常，请稍后重试");
            }
        }, true);
    }
    //endregion

    private static void add(Request<String> request, String key, String value) {
        // Both null and "" are skipped, so the parameter is absent rather than empty.
        if (!TextUtils.isEmpty(value)) {
            request.add(key, value);
        }
    }
}
