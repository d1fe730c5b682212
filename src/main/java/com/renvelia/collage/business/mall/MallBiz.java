/*
 * Sends shop-related requests through the app's shared request queue, exposed as a single lazily
 * created instance. doMallLook issues a GET for the given mallId and ignores every outcome.
 */
package com.renvelia.collage.business.mall;

import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class MallBiz {

    /**
     * The holder class is initialized on first access, so the instance is created lazily and only
     * once.
     */
    public static MallBiz getInstance() {
        return MallBiz.InnerClass.instance;
    }

    /**
     * 商家可见
     */
    public void doMallLook(String mallId) {
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/goods/mall/seeLook", RequestMethod.GET);
        // The id is sent as the mallId query parameter.
        request.add("mallId", mallId);
        // All three callbacks are empty, so success, error and failure leave no trace for the
        // caller.
        AppApi.getInstance().addRequest(BaseApplication.getInstance(), request, "/goods/mall/seeLook", new HttpListener<String>() {
            @Override
            public void onSucceed(String result, String errorMsg) {

            }

            @Override
            public void onError(String tip, String errorCode) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, false);
    }

    private static class InnerClass {
        private static MallBiz instance = new MallBiz();
    }

}
