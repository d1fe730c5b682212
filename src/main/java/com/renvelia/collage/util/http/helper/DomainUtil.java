/*
 * Fetches the current domain settings from the server and copies them into the static fields of
 * Domain. update sends a GET through AppApi without a loading form. On a code-0 reply, the api,
 * ann and pic values replace the old ones. On an error, a failure or a non-zero code, the fields
 * are left as they were.
 */
package com.renvelia.collage.util.http.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.system.bean.DomainBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class DomainUtil {
    /**
     * Holds the application context, so the long-lived singleton does not keep an activity alive.
     */
    private Context context = null;
    public DomainUtil() {
        context = BaseApplication.getInstance();
    }

    public static DomainUtil getInstance() {
        return InnerClass.instance;
    }

    private static class InnerClass {
        private static DomainUtil instance = new DomainUtil();
    }

    public void update() {
        String api = "/system/domain/info";
        String url = "https://service.example".concat(api);
        Request request = NoHttp.createStringRequest(url);
        // The five-argument overload gives a cache lifetime of 0 and leaves CallServer.isHead
        // unchanged.
        AppApi.getInstance().addRequest(context, request, api, new HttpListener<String>() {
            @Override
            public void onSucceed(String api, String string) {
                if (!NullUtil.isNull(string)) {
                    Gson gson = MyGson.getInstance().getGson();
                    // If parsing throws, AppApi's wrapper catches the exception, reports it to
                    // analytics, and does not cache the body.
                    DomainBean bean = gson.fromJson(string, DomainBean.class);
                    // Only code 0 counts as success; any other code leaves Domain unchanged.
                    if (bean != null && bean.getCode() == 0) {
                        Domain.api = bean.getData().getApi();
                        Domain.ann = bean.getData().getAnn();
                        Domain.pic = bean.getData().getPic();
                        DLog.d("域名更新成功："+Domain.dump());
                    }
                }
            }

            @Override
            public void onError(String api, String message) {
            }

            @Override
            public void onFailed(int requestId, Response<String> response) {
            }
        }, false);
    }
}
