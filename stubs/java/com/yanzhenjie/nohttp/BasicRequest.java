// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the app builds it: its URL and method, its parameters (sent as the query of a GET, as a form body
 * of a POST, or as the query when a JSON body is set), its headers and timeouts. The URL is kept as the code names
 * it; the executor decides where it is sent.
 */
public class BasicRequest {

    private final String url;
    private final RequestMethod method;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final List<String[]> headers = new ArrayList<>();
    private String jsonBody;
    private int connectTimeout = -1;
    private int readTimeout = -1;
    private volatile boolean canceled;

    public BasicRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public BasicRequest(String url, RequestMethod method) {
        this.url = url == null ? "" : url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    public BasicRequest add(String key, String value) {
        List<String> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
        return this;
    }

    public BasicRequest add(String key, int value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest add(String key, long value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest add(String key, double value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest add(String key, float value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest add(String key, boolean value) {
        return add(key, String.valueOf(value));
    }

    public BasicRequest addHeader(String key, String value) {
        headers.add(new String[]{key, value == null ? "" : value});
        return this;
    }

    public BasicRequest setDefineRequestBodyForJson(String json) {
        this.jsonBody = json;
        return this;
    }

    public BasicRequest setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public BasicRequest setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    /**
     * The URL as the code names it; for a GET, or a POST whose body is JSON, with the parameters as its query.
     */
    public String url() {
        if (!paramsInQuery() || params.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + encodedParams();
    }

    public boolean paramsInQuery() {
        return method == RequestMethod.GET || jsonBody != null;
    }

    /**
     * The parameters as {@code key=value&...}, URL-encoded in UTF-8.
     */
    public String encodedParams() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(encode(entry.getKey())).append('=').append(encode(value));
            }
        }
        return sb.toString();
    }

    public Map<String, List<String>> getParams() {
        return params;
    }

    public List<String[]> getHeaders() {
        return headers;
    }

    public String getJsonBody() {
        return jsonBody;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
