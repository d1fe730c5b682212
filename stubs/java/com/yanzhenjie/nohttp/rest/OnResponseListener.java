// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

/**
 * Receives a queued request's progress on the main thread: onStart, then onSucceed or onFailed, then onFinish,
 * each with the what the request was added with.
 */
public interface OnResponseListener<T> {

    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
