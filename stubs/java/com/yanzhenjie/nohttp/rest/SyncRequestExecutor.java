// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.IOException;

/**
 * Runs one request on the calling thread, retrying as often as the settings say when the connection fails. A
 * response outside 2xx, or a body the request cannot parse, is a failure.
 */
public class SyncRequestExecutor {

    public static <T> Response<T> execute(Request<T> request) {
        InitializationConfig config = NoHttp.getInitializeConfig();
        int connectTimeout = request.getConnectTimeout() > 0 ? request.getConnectTimeout() : config.getConnectTimeout();
        int readTimeout = request.getReadTimeout() > 0 ? request.getReadTimeout() : config.getReadTimeout();
        Exception last = null;
        for (int attempt = 0; attempt <= Math.max(0, config.getRetry()); attempt++) {
            try (okhttp3.Response response = config.getNetworkExecutor().execute(request, connectTimeout, readTimeout)) {
                int code = response.code();
                byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
                if (code < 200 || code >= 300) {
                    Logger.d("HTTP " + code + " " + request.url());
                    return new Response<>(request, code, null, new IOException("HTTP " + code));
                }
                try {
                    T result = request.parseResponse(new Headers(response.headers()), body);
                    return new Response<>(request, code, result, null);
                } catch (Exception e) {
                    return new Response<>(request, code, null, e);
                }
            } catch (IOException e) {
                Logger.d("Failed " + request.url() + ": " + e);
                last = e;
                if (request.isCanceled()) {
                    break;
                }
            }
        }
        return new Response<>(request, -1, null, last);
    }
}
