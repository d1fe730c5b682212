/*
 * Reads facts about the app from its ApplicationInfo and the package manager: the debuggable flag,
 * which syncIsDebug caches and isDebug returns, and whether a package is installed.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 描述： 应用相关工具类
 */
public class AppUtils {

    /**
     * 是否为调试包，由 syncIsDebug 按安装包的 debuggable 标志同步
     */
    private static boolean isDebug = false;

    /**
     * 同步调试标志：读取应用 ApplicationInfo 的 FLAG_DEBUGGABLE
     */
    public static void syncIsDebug(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // A bit test on the manifest flags, where nonzero means debuggable; a null info counts as
        // not debuggable.
        isDebug = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebug() {
        // Stays false until syncIsDebug has run.
        return isDebug;
    }

    /**
     * 判断某个应用是否已安装
     *
     * @param packageName 应用包名
     */
    public static boolean isApplyInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
