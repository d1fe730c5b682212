/*
 * Switches status-bar text and icons between dark and light, and picks a route by ROM type:
 * reflective MIUI window extra flags, a reflective Flyme layout-params field, or the standard
 * light-status-bar flag on Android 6.0 and later. Each route returns whether it went through, and
 * setStatusBarMode hands that result back unchanged.
 */
package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvelia.libmvvmframe.utils.device.RomUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DarkStatusTextColorUtil {

    /**
     * Checks MIUI before Flyme, and only one route runs per call.
     */
    public static boolean setStatusBarMode(Activity activity, boolean dark) {
        boolean result = false;
        if (RomUtil.isMiuiRom()) {
            result = miuiSetStatusBarMode(activity, dark);
        } else if (RomUtil.isFlymeRom(activity)) {
            result = flymeSetStatusBarMode(activity, dark);
        } else {
            result = otherOsSetStatusBarLightMode(activity, dark);
        }
        return result;
    }

    /**
     * Returns false when the window is null or the reflective setExtraFlags call fails. A failure
     * in the later visibility step is only printed, and the method still returns true.
     */
    public static boolean miuiSetStatusBarMode(Activity activity, boolean dark) {
        boolean result = true;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = activity.getWindow().getClass();
            try {
                Class layoutP = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutP.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutP);
                Method m = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: passing the flag as both sets the bit,
                // and passing 0 with the flag as mask clears it.
                if (dark) {
                    m.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
                } else {
                    m.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                result = false;
                e.printStackTrace();
                return result;
            }
            try {
                // This replaces the decor view's whole visibility value, so flags set earlier on
                // it, such as LAYOUT_STABLE, are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * A missing field or an access error leaves the result false.
     */
    public static boolean flymeSetStatusBarMode(Activity activity, boolean dark) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Example: flags 0b0100 with bit 0b0010 become 0b0110 for dark and 0b0100 for light,
            // and other bits stay as they were.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Below API 23 nothing changes and false is returned. From API 23 on it returns true, and only
     * a dark request touches the flags.
     */
    public static boolean otherOsSetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
