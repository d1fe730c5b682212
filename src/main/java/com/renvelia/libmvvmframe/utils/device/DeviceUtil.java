/*
 * Converts between dp and px and reads screen size, status-bar height and build information. Every
 * metric call goes through getMetrics, which uses the given context or, when it is null, the
 * context from Utils. Several methods take no context at all and so always use that one. All
 * methods are static, so the holder instance carries no state.
 */
package com.renvelia.libmvvmframe.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.renvelia.libmvvmframe.utils.Utils;

/**
 * 描述： 设备信息与尺寸换算
 */
public class DeviceUtil {

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the instance is
     * created lazily and only once, without locking.
     */
    private static class InnerClass {
        private static final DeviceUtil instance = new DeviceUtil();
    }

    public static DeviceUtil getInstance() {
        return InnerClass.instance;
    }

    private static DisplayMetrics getMetrics(Context context) {
        Context c = context != null ? context : Utils.getContext();
        return c.getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px（按应用的屏幕密度，四舍五入）
     */
    public static int dp2px(float dpValue) {
        float density = getMetrics(null).density;
        // Adding 0.5 before truncating rounds to nearest for positive values. At density 2.75, 10
        // dp gives 27.5 + 0.5, which is 28 px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * px 转 dp
     */
    public static int px2dp(Context context, float pxValue) {
        float density = getMetrics(context).density;
        // At density 2.75, 28 px gives 10.18 + 0.5, which truncates to 10 dp.
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getPhoneWid(Context context) {
        return getMetrics(context).widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getPhoneHei(Context context) {
        return getMetrics(context).heightPixels;
    }

    /**
     * 屏幕高宽比
     */
    public static float getPhoneRatio(Context context) {
        DisplayMetrics metrics = getMetrics(context);
        // A zero width returns 0 instead of dividing by zero. 2340 by 1080 gives about 2.17.
        return metrics.widthPixels == 0 ? 0 : (float) metrics.heightPixels / metrics.widthPixels;
    }

    /**
     * 屏幕宽度减去一个 dp 值后的 px
     */
    public static int getWidthPxWithOffset(int offsetDp) {
        // For example, a width of 1080 px with a 16 dp offset at density 3 gives 1080 - 48, which
        // is 1032.
        return getPhoneWid(null) - dp2px(offsetDp);
    }

    /**
     * 状态栏高度（px），取系统资源 status_bar_height，取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = (context != null ? context : Utils.getContext()).getResources();
        // getIdentifier returns 0 when the resource is not found, which is what the > 0 check
        // catches.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设备唯一标识（ANDROID_ID）
     */
    @SuppressLint("HardwareIds")
    public static String getUniqueID() {
        String id = Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 系统版本号
     */
    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
