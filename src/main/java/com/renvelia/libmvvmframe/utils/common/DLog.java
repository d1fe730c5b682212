/*
 * Wraps android.util.Log behind one static switch, which stays off until init turns it on. Calls
 * without a tag log under the DLog tag.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.util.Log;

/**
 * 描述： 日志工具，开关由 init 设置（调试包打开），关闭时不输出任何日志
 */
public class DLog {

    private static final String TAG = "DLog";

    private static boolean enable = false;

    public static void init(boolean isEnable) {
        enable = isEnable;
    }

    /**
     * 只记录调用位置（类、方法、行号）
     */
    public static void d() {
        if (enable) {
            // A fresh Throwable's stack has this method at index 0 and its caller at index 1, so
            // the caller's class, method and line are logged.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            // Guards against a stack too short to hold a caller.
            Log.d(TAG, trace.length > 1 ? trace[1].toString() : "");
        }
    }

    /**
     * 也接受数值等对象，按 String.valueOf 输出
     */
    public static void d(Object msg) {
        d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (enable) {
            // String.valueOf turns a null message into the text null before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enable) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (enable) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
