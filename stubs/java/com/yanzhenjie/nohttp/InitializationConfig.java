// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp;

import android.content.Context;

/**
 * Settings given to NoHttp.initialize: the executor, the default timeouts (ms) and the retry count.
 */
public class InitializationConfig {

    private final Context context;
    private final OkHttpNetworkExecutor networkExecutor;
    private final int connectTimeout;
    private final int readTimeout;
    private final int retry;

    private InitializationConfig(Builder builder) {
        context = builder.context;
        // When no executor is set this stub falls back to OkHttpNetworkExecutor, while NoHttp
        // itself defaults to its URLConnection-based executor.
        networkExecutor = builder.networkExecutor != null ? builder.networkExecutor : new OkHttpNetworkExecutor();
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        retry = builder.retry;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    public OkHttpNetworkExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getRetry() {
        return retry;
    }

    public static class Builder {
        private final Context context;
        private OkHttpNetworkExecutor networkExecutor;
        private int connectTimeout = 10000;
        private int readTimeout = 10000;
        private int retry;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            this.networkExecutor = executor;
            return this;
        }

        public Builder connectionTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder retry(int count) {
            this.retry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
