// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

/**
 * A request whose response body is turned into a T.
 */
public abstract class Request<T> extends BasicRequest {

    public Request(String url) {
        super(url);
    }

    public Request(String url, RequestMethod method) {
        super(url, method);
    }

    /**
     * Turns the body into the result; throws when the body cannot be read as one.
     */
    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;
}
