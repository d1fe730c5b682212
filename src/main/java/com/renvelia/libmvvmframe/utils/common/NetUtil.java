/*
 * Reports the connection state from ConnectivityManager's active NetworkInfo: whether a network is
 * connected, whether it is WiFi, and a type name from the fixed string constants. It can also log
 * each change of the default network. Every query goes through getActiveNetworkInfo, so a null
 * context or a missing service reads as no network. getNetTypeName takes its context from Utils,
 * so Utils.init must have run first.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.renvelia.libmvvmframe.utils.Utils;

/**
 * 描述： 网络状态工具
 */
public class NetUtil {

    /**
     * Values that GetNetworkType returns; callers compare against these strings.
     */
    public static final String NETWORK_NONE = "none";
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_2G = "2g";
    public static final String NETWORK_3G = "3g";
    public static final String NETWORK_4G = "4g";
    public static final String NETWORK_5G = "5g";
    public static final String NETWORK_MOBILE = "mobile";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Fetches the system service through the application context.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * 网络是否已连接
     */
    public static boolean isNetWorkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network that exists but is not yet connected counts as not connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前是否连接的是 WiFi
     */
    public static boolean isWiFi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 当前网络类型：none、wifi、2g、3g、4g、5g，识别不出的移动网络为 mobile
     */
    public static String GetNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected type that is neither WiFi nor mobile, such as ethernet, is also reported
        // as mobile.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_MOBILE;
        }
        // The mobile subtype picks the generation. For example, NETWORK_TYPE_LTE gives 4g, HSPA
        // gives 3g, and an unlisted subtype falls through to mobile.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            // NETWORK_TYPE_NR is the 5G subtype constant.
            case TelephonyManager.NETWORK_TYPE_NR:
                return NETWORK_5G;
            default:
                return NETWORK_MOBILE;
        }
    }

    /**
     * 当前网络类型名称（应用 Context）
     */
    public static String getNetTypeName() {
        return GetNetworkType(Utils.getContext());
    }

    /**
     * 监听网络变化，连上与断开时写日志
     */
    public static void networkChangedListener(Application application) {
        // registerDefaultNetworkCallback exists from API 24, so older devices get no listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            // Nothing here unregisters the callback, so it stays registered for the life of the
            // process.
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // Reads the type name from whichever network is active when the callback runs.
                    DLog.i("网络已连接：" + getNetTypeName());
                }

                @Override
                public void onLost(Network network) {
                    DLog.i("网络已断开");
                }
            });
        } catch (Exception e) {
            // Registering needs ACCESS_NETWORK_STATE; without it the app simply runs unmonitored.
            e.printStackTrace();
        }
    }
}
