/*
 * Runs a one-second countdown and sends each remaining time to the callback as zero-padded day,
 * hour, minute and second text. It sends an empty string when the countdown finishes.
 */
package com.renvelia.collage.goods.util;

import android.os.CountDownTimer;

import com.renvelia.collage.base.callback.ResultCallback;

public class GoodCountDownTimer {


    /**
     * The first argument is used as the total duration in milliseconds. The timer is already
     * started when it is returned, so callers keep it only to cancel it.
     */
    public static CountDownTimer GoodCountDownTimer(long mSeconds, ResultCallback resultCallback) {
        return new CountDownTimer(mSeconds, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining milliseconds are cut down to whole seconds, so 5999 ms shows as 5
                // seconds.
                resultCallback.onCallBack(formatLongToTimeStr(l / 1000));
            }

            @Override
            public void onFinish() {
                cancel();
                resultCallback.onCallBack("");
            }
        }.start();
    }


    /**
     * Splits seconds by cascading division and remainder, so 90061 becomes 1 day, 1 hour, 1 minute
     * and 1 second. The day part is printed only when at least one day remains.
     */
    private static String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        int day = 0;
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        if (day > 0) {
            return dataLong(day) + " 天 " + dataLong(hour) + " 时 " + dataLong(minute) + " 分 " + dataLong(second) + " 秒 ";
        } else {
            return dataLong(hour) + " 时 " + dataLong(minute) + " 分 " + dataLong(second) + " 秒 ";
        }
    }

    /**
     * Pads to two digits, so 7 becomes 07, and turns negatives into 00.
     */
    private static String dataLong(int i) {
        if (i < 0) {
            return "00";
        } else {
            if (i >= 10) {
                return String.valueOf(i);
            } else {
                return "0" + i;
            }
        }

    }
}
