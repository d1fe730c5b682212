// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

/**
 * A listener that does nothing, for callers that override only what they need.
 */
public class SimpleResponseListener<T> implements OnResponseListener<T> {

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response<T> response) {
    }

    @Override
    public void onFailed(int what, Response<T> response) {
    }

    @Override
    public void onFinish(int what) {
    }
}
