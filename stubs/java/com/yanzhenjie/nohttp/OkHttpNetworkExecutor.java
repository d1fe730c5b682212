// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests with OkHttp. When the system property {@code collage.backend} holds a base address (for example
 * {@code http://127.0.0.1:18080}), every request goes to that address instead of the host its URL names, keeping
 * the URL's path and query; when it is unset the URL is used as it is.
 */
public class OkHttpNetworkExecutor {

    public static final String BACKEND_PROPERTY = "collage.backend";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private OkHttpClient client;

    public OkHttpNetworkExecutor() {
    }

    public Response execute(BasicRequest request, int connectTimeout, int readTimeout) throws IOException {
        return execute(request, connectTimeout, readTimeout, 0);
    }

    /**
     * Sends the request and returns the open response; the caller closes it. rangeFrom above 0 asks for the
     * bytes from that offset on.
     */
    public Response execute(BasicRequest request, int connectTimeout, int readTimeout, long rangeFrom) throws IOException {
        HttpUrl url = target(request.url());
        if (url == null) {
            throw new IOException("Invalid URL: " + request.url());
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (String[] header : request.getHeaders()) {
            builder.addHeader(header[0], header[1]);
        }
        if (rangeFrom > 0) {
            builder.header("Range", "bytes=" + rangeFrom + "-");
        }
        if (request.getRequestMethod() == RequestMethod.POST) {
            builder.post(body(request));
        } else {
            builder.get();
        }
        OkHttpClient timed = client().newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .build();
        Logger.d(request.getRequestMethod() + " " + url);
        return timed.newCall(builder.build()).execute();
    }

    /**
     * The address a URL is sent to: the URL itself, or its path and query on the backend base address.
     */
    public static HttpUrl target(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        String base = System.getProperty(BACKEND_PROPERTY);
        if (parsed == null || base == null || base.isEmpty()) {
            return parsed;
        }
        HttpUrl baseUrl = HttpUrl.parse(base);
        if (baseUrl == null) {
            return parsed;
        }
        return parsed.newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
    }

    private static RequestBody body(BasicRequest request) {
        if (request.getJsonBody() != null) {
            return RequestBody.create(JSON, request.getJsonBody());
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : request.getParams().entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return form.build();
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
