/*
 * Holds one process-wide Context for the utility classes; init must run before getContext, which
 * throws until then.
 */
package com.renvelia.libmvvmframe.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 描述： 工具类的全局 Context，由 BaseApplication.setApplication 初始化
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类，保存的是 ApplicationContext
     */
    public static void init(@NonNull Context context) {
        // Prefers the application context so the static field keeps no Activity alive, and uses
        // the given context when it has none.
        Utils.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 获取 ApplicationContext
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }
}
