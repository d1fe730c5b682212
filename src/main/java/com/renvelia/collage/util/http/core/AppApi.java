/*
 * Adds a cache-first layer on top of the shared CallServer queue. addRequestUseCacheFirst can
 * answer a GET from a cached body, which is keyed by the MD5 of the request url. It does this
 * before going to the network, or instead of it. Every addRequest variant wraps the caller's
 * listener so that a successful GET body is saved back under that same key with an expiry in
 * hours. If the listener throws on success, the exception is reported as an analytics event rather
 * than passed on.
 */
package com.renvelia.collage.util.http.core;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.file.EncryptionUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppApi {

    public static AppApi getInstance() {
        return InnerClass.instance;
    }

    /**
     * Holder idiom: the single instance is created when getInstance first touches this class, with
     * no explicit locking.
     */
    private static class InnerClass {
        private static AppApi instance = new AppApi();
    }

    public <T> void addRequestUseCacheFirst(Context context, Request<T> request, String api, boolean isShowForm, boolean isForceRequest, boolean isIgnoreCache, final HttpListener<T> httpListener) {
        // Defaults the cache lifetime to 12 hours.
        addRequestUseCacheFirst(context, request, api, isShowForm, isForceRequest, isIgnoreCache, 12, httpListener);
    }

    /**
     * 结合缓存的网络请求
     * @param context 上下文
     * @param request 请求对象
     * @param api api
     * @param isShowForm 是否显示加载表单
     * @param isForceRequest 是否强制请求
     * @param isIgnoreCache 是否忽略缓存
     * @param timeHours 缓存时间
     * @param httpListener 回调对象
     */
    public <T> void addRequestUseCacheFirst(Context context, Request<T> request, String api, boolean isShowForm, boolean isForceRequest, boolean isIgnoreCache, int timeHours, final HttpListener<T> httpListener) {
        // 发起网络请求前先检测本地有没有缓存
        boolean hasCache = false;
        // Only GET requests are read from cache, just as only GET bodies are saved; isIgnoreCache
        // skips this lookup, but the network response is still cached afterwards.
        if (!isIgnoreCache && request.getRequestMethod().equals(RequestMethod.GET)) {
            // The key is the MD5 of the url as it stands before CallServer adds its per-call
            // parameters, which is the same point at which addRequest computes its save key.
            File file = CacheManager.getCacheFile(EncryptionUtil.md5(request.url()));
            if (file != null && file.exists()) {
                String jsonString = CacheManager.getContentFromFile(file);
                // An existing but empty file counts as a miss and falls through to the network
                // without any log line.
                if (!TextUtils.isEmpty(jsonString)) {
                    hasCache = true;
                    if (httpListener != null) {
                        // The cached body is delivered with the caller's api as the tag, on the
                        // calling thread, before any network work starts.
                        httpListener.onSucceed(api, jsonString);
                    }
                    DLog.d("读取缓存成功");
                }
            }else{
                DLog.e("缓存不存在，继续请求网络");
            }
        }
        // With isForceRequest set and a cache hit, the listener gets onSucceed twice: first with
        // the cached data, then with the network response.
        if (!hasCache || isForceRequest) {
            // 网络请求
            addRequest(context, request, api, httpListener, isShowForm, timeHours);
        }
    }

    /**
     * Uses a cache lifetime of 0 and leaves CallServer.isHead as it was last set.
     */
    public <T> void addRequest(Context context, Request<T> request, String api, final HttpListener<T> httpListener, boolean isShowForm) {
        addRequest(context,request, api,httpListener, isShowForm,0);
    }

    /**
     * Uses a cache lifetime of 0 and also sets the isHead flag for this and later requests.
     */
    public <T> void addRequest(Context context, Request<T> request, String api, final HttpListener<T> httpListener, boolean isShowForm, boolean isHead) {
        addRequest(context,request, api,httpListener, isShowForm,0, isHead);
    }

    /**
     * 普通网络请求
     * @param context 上下文
     * @param request 请求对象
     * @param api api
     * @param httpListener 回调对象
     * @param isShowForm 是否显示加载表单
     * @param timeHours 缓存时间
     */
    public <T> void addRequest(Context context, Request<T> request, String api, final HttpListener<T> httpListener, boolean isShowForm, int timeHours, boolean isHead) {
        // Computed up front so the save key matches the key used by the cache lookup.
        final String cacheKey = EncryptionUtil.md5(request.url());
        CallServer.getRequestInstance();
        // isHead is a static field on CallServer, so this value stays in effect for every later
        // request until something sets it again.
        CallServer.isHead = isHead;
        // Request id 1 is passed for every call, so onFailed cannot tell calls apart by id alone.
        CallServer.getRequestInstance().
        add(context, 1, request, api, new HttpListener<T>() {
            @Override
            public void onSucceed(String responseApi, String responseData) {
                if (httpListener != null) {
                    try {
                        httpListener.onSucceed(responseApi, responseData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Map<String, Object> params = new HashMap<>();
                        // The analytics event carries the api and the exception message under a
                        // single key.
                        params.put("网络请求处理错误", "接口"+api+",错误信息："+e.getMessage());
                        MobclickAgent.onEventObject(context, "tryCrashLog", params);
                        // Returning here skips the cache write, so a body the listener could not
                        // process is never stored.
                        return;
                    }
                }
                // 保存网络请求缓存
                if (request.getRequestMethod().equals(RequestMethod.GET)) {
                    // Saved even when httpListener is null; the short overloads pass timeHours 0
                    // as the lifetime.
                    CacheManager.saveCacheWithTime(responseData, timeHours, cacheKey);
                }
            }

            @Override
            public void onFailed(int requestId, Response<T> response) {
                if (httpListener != null) {
                    // Failures and errors are passed through unchanged and never touch the cache.
                    httpListener.onFailed(requestId, response);
                }
            }

            @Override
            public void onError(String api, String message) {
                if (httpListener != null) {
                    httpListener.onError(api, message);
                }
            }
        }, isShowForm);
    }

    /**
     * 普通网络请求
     * @param context 上下文
     * @param request 请求对象
     * @param api api
     * @param httpListener 回调对象
     * @param isShowForm 是否显示加载表单
     * @param timeHours 缓存时间
     */
    public <T> void addRequest(Context context, Request<T> request, String api, final HttpListener<T> httpListener, boolean isShowForm, int timeHours) {
        // Same wrapping as the isHead overload, but CallServer.isHead is not touched.
        final String cacheKey = EncryptionUtil.md5(request.url());
        CallServer.getRequestInstance()
            .add(context, 1, request, api, new HttpListener<T>() {
                @Override
                public void onSucceed(String responseApi, String responseData) {
                    if (httpListener != null) {
                        try {
                            httpListener.onSucceed(responseApi, responseData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Map<String, Object> params = new HashMap<>();
                            params.put("网络请求处理错误", "接口"+api+",错误信息："+e.getMessage());
                            MobclickAgent.onEventObject(context, "tryCrashLog", params);
                            return;
                        }
                    }
                    // 保存网络请求缓存
                    if (request.getRequestMethod().equals(RequestMethod.GET)) {
                        CacheManager.saveCacheWithTime(responseData, timeHours, cacheKey);
                    }
                }

                @Override
                public void onFailed(int requestId, Response<T> response) {
                    if (httpListener != null) {
                        httpListener.onFailed(requestId, response);
                    }
                }

                @Override
                public void onError(String api, String message) {
                    if (httpListener != null) {
                        httpListener.onError(api, message);
                    }
                }
            }, isShowForm);
    }

    /**
     * The api string serves both as the full url and as the callback tag; StringRequest(url)
     * defaults to GET, so the body is cached with lifetime 0.
     */
    public void getSimpleString(Context context, String api, boolean isShowForm, final HttpListener<String> httpListener) {
        StringRequest request = new StringRequest(api);
        addRequest(context, request, api, httpListener, isShowForm);
    }
}
