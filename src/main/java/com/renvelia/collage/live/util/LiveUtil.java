/*
 * Shared helper that formats message timestamps relative to the current day and year, and forwards
 * clipboard copies to the shared CommonUtil instance.
 */
package com.renvelia.collage.live.util;

import com.renvelia.collage.util.common.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 直播间工具
 */
public class LiveUtil {

    /**
     * The JVM initializes this holder class on the first getInstance call, so the single instance
     * is built lazily and only once.
     */
    private static class InnerClass {
        private static LiveUtil instance = new LiveUtil();
    }

    public static LiveUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 直播消息时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"；
     * 时间无效时返回空串（界面隐藏时间）
     *
     * @param time 时间戳，秒或毫秒都可以
     */
    public String changeTime(long time) {
        if (time <= 0) {
            return "";
        }
        // Ten-digit values are seconds.
        if (time < 100000000000L) {
            // Example: 1,700,000,000 is below 10^11, so it is taken as seconds and becomes
            // 1,700,000,000,000 ms; a 13-digit millisecond value passes through unchanged.
            time = time * 1000;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 复制文案到剪贴板
     */
    public void copyText(String content, String successToast, boolean showToast) {
        CommonUtil.getInstance().copyText(content, successToast, showToast);
    }
}
