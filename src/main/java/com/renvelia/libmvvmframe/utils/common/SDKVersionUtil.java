package com.renvelia.libmvvmframe.utils.common;

import android.os.Build;

/**
 * 描述： 系统版本判断
 */
public class SDKVersionUtil {

    /**
     * 是否为 Android 4.2（API 17）及以上
     */
    public static boolean haveJellyBeanMr117() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
