package com.renvelia.collage.util.http;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.dialog.LoadingDialog;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 网络请求结果分发
 * <p>
 * A JSON object answer carrying a non-zero "code" goes to onError(code, msg); every other answer
 * (code 0, or a body without a code such as a config file) goes to onSucceed(api, body). Transport
 * failures go to onFailed. With isShowForm a loading dialog covers the request, shown only over an
 * activity.
 */
public class HttpResponseListener<T> implements OnResponseListener<T> {

    private final String api;
    private final HttpListener<T> httpListener;
    private LoadingDialog loadingDialog;

    public HttpResponseListener(Context context, String api, HttpListener<T> httpListener, boolean isShowForm) {
        this.api = api;
        this.httpListener = httpListener;
        if (isShowForm && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void onStart(int what) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
        if (httpListener == null) {
            return;
        }
        T result = response.get();
        String body = result == null ? "" : result.toString();
        JsonObject json = null;
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                json = element.getAsJsonObject();
            }
        } catch (Exception e) {
            // not JSON: handed on as it is
        }
        JsonElement code = json == null ? null : json.get("code");
        if (code != null && !code.isJsonNull() && !"0".equals(code.getAsString())) {
            JsonElement msg = json.get("msg");
            String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
            DLog.d(api + " 返回错误：code = " + code.getAsString() + ", msg = " + message);
            httpListener.onError(code.getAsString(), message);
            return;
        }
        httpListener.onSucceed(api, body);
    }

    @Override
    public void onFailed(int what, Response<T> response) {
        DLog.e(api + " 请求失败：" + response.getException());
        if (httpListener != null) {
            httpListener.onFailed(what, response);
        }
    }

    @Override
    public void onFinish(int what) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
