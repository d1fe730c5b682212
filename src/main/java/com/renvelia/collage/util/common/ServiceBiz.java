/*
 * Fetches activity links from the server and passes them on. Both requests are GETs queued through
 * AppApi with the endpoint path as tag. Each listener parses the reply into PinDuoDuoAuthBean and
 * uses only data.url. getPddShareLink hands the link to the caller's callback, and getActiveLink
 * opens it in the web view under the given title. A missing url, a server error or a network
 * failure only shows a toast.
 */
package com.renvelia.collage.util.common;

import android.content.Context;
import android.text.TextUtils;

import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 活动链接服务：拼多多活动/商品推广链接、H5活动链接
 */
public class ServiceBiz {

    private static final String PDD_LINK_API = "/activity/pdd/link/app";
    private static final String ACTIVE_LINK_API = "/activity/link/info";

    private static class InnerClass {
        private static ServiceBiz instance = new ServiceBiz();
    }

    public static ServiceBiz getInstance() {
        return InnerClass.instance;
    }

    /**
     * 获取拼多多活动推广链接，成功后回调链接
     *
     * @param type 活动类型
     */
    public void getPddShareLink(Context context, int type, boolean isShowForm, Function1<String, Unit> callback) {
        // A null goodsSign makes the request carry only the activity type.
        getPddShareLink(context, null, type, isShowForm, callback);
    }

    /**
     * 获取拼多多商品的活动推广链接（如砍价免费拿、百亿补贴），成功后回调链接
     */
    public void getPddShareLink(Context context, String goodsSign, int type, boolean isShowForm, Function1<String, Unit> callback) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat(PDD_LINK_API), RequestMethod.GET);
        request.add("type", type);
        // An empty sign is also left out, so the server receives no goodsSign parameter at all.
        if (!TextUtils.isEmpty(goodsSign)) {
            request.add("goodsSign", goodsSign);
        }
        AppApi.getInstance().addRequest(context, request, PDD_LINK_API, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                PinDuoDuoAuthBean bean = MyGson.getInstance().getGson().fromJson(response, PinDuoDuoAuthBean.class);
                if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
                    DToast.dataError();
                    return;
                }
                // The callback runs only on this line, with a non-empty url. On every failure path
                // it is never invoked, so callers get no call at all.
                callback.invoke(bean.getData().getUrl());
            }

            @Override
            public void onError(String code, String message) {
                DToast.toast(message);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.noNet();
            }
        }, isShowForm);
    }

    /**
     * 获取H5活动（手机充值、轮盘抽奖等）的链接，并用网页打开
     *
     * @param title 网页标题
     * @param key   活动标识
     */
    public void getActiveLink(Context context, String title, String key) {
        Request<String> request = NoHttp.createStringRequest("https://api.example".concat(ACTIVE_LINK_API), RequestMethod.GET);
        request.add("key", key);
        AppApi.getInstance().addRequest(context, request, ACTIVE_LINK_API, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // This reply has the same data.url shape as the promotion link, so the same bean
                // type parses it.
                PinDuoDuoAuthBean bean = MyGson.getInstance().getGson().fromJson(response, PinDuoDuoAuthBean.class);
                if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getUrl())) {
                    DToast.dataError();
                    return;
                }
                // title only labels the web page; it is never sent to the server.
                RouterUtil.getInstance().toWebView(title, bean.getData().getUrl());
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
}
