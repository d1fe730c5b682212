/*
 * Detects vendor Android builds: MIUI by reading a system property through reflection, Flyme by
 * looking at Build.DISPLAY.
 */
package com.renvelia.libmvvmframe.utils.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 描述： 判断厂商定制系统
 */
public class RomUtil {

    /**
     * 是否为 MIUI：系统属性 ro.miui.ui.version.name 有值
     */
    public static boolean isMiuiRom() {
        // Both null and an empty value count as not MIUI.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * 是否为 Flyme：系统显示版本里带 Flyme
     */
    public static boolean isFlymeRom(Context context) {
        String display = Build.DISPLAY;
        // The comparison ignores case because the text is lowercased first.
        return display != null && display.toLowerCase().contains("flyme");
    }

    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            // SystemProperties.get is static, so invoke gets a null receiver.
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure is swallowed and gives null, which isMiuiRom reads as not
            // MIUI.
            return null;
        }
    }
}
