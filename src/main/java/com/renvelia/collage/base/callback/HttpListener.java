package com.renvelia.collage.base.callback;

import com.yanzhenjie.nohttp.rest.Response;

public interface HttpListener<T> {
    /**
     * 请求成功
     */
    void onSucceed(String url, String response);

    /**
     * 请求失败
     *
     * @param what 即请求的唯一标记。
     * @param response 服务器响应的错误提示的封装，可以定制显示给用户
     */
    void onFailed(int what, Response<T> response);

    /**
     * onSucceed and onError receive the url, while onFailed receives the request's what tag
     * instead.
     */
    void onError(String url, String errorMessage);

}
