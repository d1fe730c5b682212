/*
 * Runs a countdown that reports the remaining time once per second as text with hour, minute and
 * second fields, plus a day field once a day or more remains, and sends an empty string when it
 * ends. The static method creates and starts the timer, so the caller receives it already running
 * and keeps it to cancel it.
 */
package com.renvelia.collage.util.helper;

import android.os.CountDownTimer;

import com.renvelia.collage.base.callback.ResultCallback;

public class FreeCountDownTimer {

    public FreeCountDownTimer() {

    }

    /**
     * millisInFuture is the total time in ms. The timer starts at once, reports every second and
     * sends "" when done.
     */
    public static CountDownTimer FreeCountDownTimer(long millisInFuture, final ResultCallback callback) {

        return new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are cut to whole seconds, so 5999 ms shows as 5 seconds.
                callback.onCallBack(formatLongToTimeStr(Long.valueOf(millisUntilFinished / 1000L)));
            }

            @Override
            public void onFinish() {
                cancel();
                callback.onCallBack("");
            }
        }.start();
    }

    /**
     * 倒计时格式化
     */
    private static String formatLongToTimeStr(Long l) {
        int second = 0;
        int minute = 0;
        int hour = 0;
        int day = 0;
        // Example: 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second, giving "01 天 01
        // 时 01 分 01 秒 "; under a day the day field is left out.
        int temp = l.intValue();
        if (temp >= 60) {
            minute = temp / 60;
            second = temp % 60;
        } else {
            second = temp;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        String strtemp = "";
        if (day > 0) {
            strtemp = dataLong(day) + " 天 " + dataLong(hour) + " 时 " + dataLong(minute) + " 分 " + dataLong(second) + " 秒 ";
        } else {
            strtemp = dataLong(hour) + " 时 " + dataLong(minute) + " 分 " + dataLong(second) + " 秒 ";
        }
        return strtemp;
    }

    /**
     * 格式化时间转字符串，超过9时候不需要拼0
     */
    private static String dataLong(int l) {

        if (l < 0) {
            return "00";
        }
        // Pads 0 to 9 with a leading zero.
        if (l >= 10) {
            return String.valueOf(l);
        } else {
            return "0" + l;
        }
    }
}
