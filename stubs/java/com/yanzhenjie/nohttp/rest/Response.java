// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp.rest;

/**
 * The outcome of a request: its HTTP code and result, or the exception that stopped it.
 */
public class Response<T> {

    private final Request<T> request;
    private final int responseCode;
    private final T result;
    private final Exception exception;

    public Response(Request<T> request, int responseCode, T result, Exception exception) {
        this.request = request;
        this.responseCode = responseCode;
        this.result = result;
        this.exception = exception;
    }

    public Request<T> request() {
        return request;
    }

    public int responseCode() {
        return responseCode;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return exception != null ? exception.toString() : String.valueOf(result);
    }
}
