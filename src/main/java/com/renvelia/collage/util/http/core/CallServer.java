/*
 * Owns two NoHttp request queues behind a synchronized lazy singleton. It stamps each outgoing
 * request with app, device and user parameters, plus ranNum and sign, which are derived from the
 * current time and the SecretUtil values. add sends requests through the general queue, and
 * eventEnqueue sends them through a separate five-thread queue. Both wrap the listener in
 * HttpResponseListener. getCommonParams builds the same parameters as a query string for use
 * outside a Request.
 */
package com.renvelia.collage.util.http.core;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.http.HttpResponseListener;
import com.renvelia.collage.util.http.SecretUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.EncryptionUtil;
import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

public class CallServer {

    private static CallServer callServer;
    private final RequestQueue requestQueue;
    /**
     * A separate pool of 5 threads, so eventEnqueue traffic does not share a dispatcher with
     * requestQueue.
     */
    private final RequestQueue eventQueue;
    /**
     * Public static flag, true by default; AppApi writes it before queuing some requests.
     */
    public static boolean isHead = true;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
        eventQueue = NoHttp.newRequestQueue(5);
    }

    /**
     * synchronized so that concurrent first calls create only one instance and one pair of queues.
     */
    public static synchronized CallServer getRequestInstance() {
        if (callServer == null)
            callServer = new CallServer();
        return callServer;
    }

    public <T> void eventEnqueue(Context context, int what, Request<T> request, String api, HttpListener<T> httpListener, boolean isShowForm) {
        // Parameters are stamped at enqueue time, so the timestamp reflects when the call was
        // queued, not when it runs.
        initRequest(context, request);
        try{
            eventQueue.add(what, request, new HttpResponseListener<T>(context, api, httpListener, isShowForm));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public <T> void add(Context context, int what, Request<T> request, String api, HttpListener<T> httpListener, boolean isShowForm) {
        initRequest(context, request);
        try{
            requestQueue.add(what, request, new HttpResponseListener<T>(context, api, httpListener, isShowForm));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private <T> void initRequest(Context context, Request<T> request) {
        String mp = SecretUtil.getMp();
        String key = SecretUtil.getKey();
        // One timestamp feeds both ranNum and sign, so the two values describe the same moment.
        long timestamp = System.currentTimeMillis();
        request.add("app", "1");
        request.add("version", VersionUtil.getInstance().getVersionName());
        request.add("appVersion", VersionUtil.getInstance().getVersionCode());
        request.add("imei", DeviceUtil.getUniqueID());
        request.add("channel", AnalyticsConfig.getChannel(BaseApplication.getInstance()));
        request.add("network", NetUtil.GetNetworkType(context));
        request.add("device", DeviceUtil.getModel());
        request.add("brand", DeviceUtil.getDeviceBrand());
        request.add("os", DeviceUtil.getOSVersion());
        request.add("token", UserInfoUtil.getUserToken());
        DLog.d("timeStamp = " + timestamp);
        // The elapsed milliseconds since a fixed offset, as a decimal digit string.
        String ranStr = String.valueOf(timestamp - 1539328140705L);
        StringBuilder sb = new StringBuilder();
        try {
            // If either secret is empty, ranNum is sent as an empty string while sign is still
            // computed.
            if (!TextUtils.isEmpty(mp) && !TextUtils.isEmpty(key)){
                // 将时间差的每一位数字映射为 mp 中对应位置的字符
                int length = ranStr.length();
                for (int i = 0; i < length; i++) {
                    // Each digit indexes mp, so mp needs at least 10 characters; for example,
                    // "305" gives mp[3], mp[0], mp[5]. A short mp, or a negative difference whose
                    // '-' fails parseInt, throws; the catch keeps whatever sb already holds.
                    sb.append(mp.charAt(Integer.parseInt(String.valueOf(ranStr.charAt(i)))));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String str = key + timestamp;
        // sign is the MD5 of key followed by the millisecond timestamp written in decimal.
        String sign = EncryptionUtil.md5(str);
        request.add("ranNum", sb.toString());
        request.add("sign", sign);
    }

    public static String getCommonParams() {
        String mp = SecretUtil.getMp();
        String key = SecretUtil.getKey();
        long timestamp = System.currentTimeMillis();
        // An empty-url request used only as a container for building the parameter string.
        BasicRequest request = new BasicRequest("");
        request.add("app", "1");
        request.add("version", VersionUtil.getInstance().getVersionName());
        request.add("imei", DeviceUtil.getUniqueID());
        request.add("channel", AnalyticsConfig.getChannel(BaseApplication.getInstance()));
        // Uses the application instance because no context is passed in.
        request.add("network", NetUtil.GetNetworkType(BaseApplication.getInstance()));
        request.add("device", DeviceUtil.getModel());
        request.add("brand", DeviceUtil.getDeviceBrand());
        request.add("os", DeviceUtil.getOSVersion());
        request.add("appVersion", VersionUtil.getInstance().getVersionCode());
        request.add("token", UserInfoUtil.getUserToken());
        String ranStr = String.valueOf(timestamp - 1539328140705L);
        StringBuilder sb = new StringBuilder();
        try {
            if (!TextUtils.isEmpty(mp) && !TextUtils.isEmpty(key)){
                int length = ranStr.length();
                for (int i = 0; i < length; i++) {
                    sb.append(mp.charAt(Integer.parseInt(String.valueOf(ranStr.charAt(i)))));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = EncryptionUtil.md5(key + timestamp);
        request.add("ranNum", sb.toString());
        request.add("sign", sign);
        // Drops the separator character that url() places before the parameters, leaving only the
        // encoded key=value list.
        return request.url().substring(1);
    }

    /**
     * Only the general queue is cancelled; requests queued in eventQueue are left running.
     */
    public void cancelAll() {
        requestQueue.cancelAll();
    }

    /**
     * Stops both queues, unlike cancelAll, which touches only requestQueue.
     */
    public void stopAll() {
        requestQueue.stop();
        eventQueue.stop();
    }
}
