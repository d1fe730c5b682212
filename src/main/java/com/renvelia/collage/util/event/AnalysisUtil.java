/*
 * A singleton that sends analytics events through MobclickAgent and crash reports through
 * UMCrashManager, using the application context captured when the instance is created. Every other
 * method reports through send. send drops null ids, turns a null tag into an empty string and
 * swallows exceptions. Start and end timings are paired by boolean flags in EventSpUtil, keyed by
 * FLAG_TIME_ plus the event key, so a key must be ended before it can start again.
 */
package com.renvelia.collage.util.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.renvelia.collage.base.R;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.HashMap;
import java.util.Properties;

public class AnalysisUtil {
    private Context context = BaseApplication.getInstance();
    private HashMap<String, String> map;
    private Properties properties;

    public static AnalysisUtil getInstance() {
        return InnerClass.instance;
    }

    /**
     * 统计事件
     */
    public void send(String eventId) {
        if (NullUtil.isNull(eventId)) {
            return;
        }
        // The id also serves as the tag, so send("x") records the map {x=x}.
        send(eventId, eventId);
    }

    public void send(String eventId, String eventTag) {
        if (NullUtil.isNull(eventId)) {
            return;
        }
        if (NullUtil.isNull(eventTag)) {
            eventTag = "";
        }
        try {
            //为SDK自带统计
            map = new HashMap<>();
            map.put(eventId, eventTag);
            MobclickAgent.onEvent(context, eventId, map);
            properties = new Properties();
            properties.put(eventId, eventTag);
            DLog.d(String.format("%s, %s", eventId, eventTag));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计异常
     */
    public void sendError(String msg) {
        UMCrashManager.reportCrash(context, new Throwable(msg));
    }


    /**
     * 接口时长统计统计
     */
    public void uploadHttpTimeAbove5(String url, long time) {
        // Only times strictly below 5000 ms are ignored, so a request of exactly 5000 ms is
        // reported. The two polling paths are compared without regard to case.
        if (time < 5000L || NullUtil.isNull(url)) {
            return;
        }
        if (url.equalsIgnoreCase("/system/official/top")
                || url.equalsIgnoreCase("/system/message/indexCount")) {
            DLog.d("轮询接口不统计，以免影响其他接口占比");
            return;
        }
        DLog.w("请求超过5s：" + url);
        // One slow request produces two events: the URL under the above-5s id, then the current
        // network type name under the detail id.
        send(context.getString(R.string.http_time_above_5s_id), url);
        send(context.getString(R.string.http_time_above_5s_detail_id), NetUtil.getNetTypeName());
    }


    /**
     * 时间统计，成对使用：开始时记录标记，结束时清除标记，避免重复开始或未开始就结束
     */

    public void sendStartTime(String key, String value) {
        // The flag is stored in EventSpUtil and reads false if it was never set. The first start
        // is therefore accepted, and a second start before sendEndTime is only logged.
        if (EventSpUtil.getBoolean(EventStartFlag.FLAG_TIME_.concat(key))) {
            DLog.w(key + " 已经开始了");
            return;
        }
        new Properties().put(key, value);
        DLog.d(key + " 开始");
        EventSpUtil.putBoolean(EventStartFlag.FLAG_TIME_.concat(key), true);
    }

    public void sendEndTime(String key, String value) {
        if (!EventSpUtil.getBoolean(EventStartFlag.FLAG_TIME_.concat(key))) {
            DLog.w(key + " 已经结束了");
            return;
        }
        new Properties().put(key, value);
        DLog.d(key + " 结束");
        EventSpUtil.putBoolean(EventStartFlag.FLAG_TIME_.concat(key), false);
    }

    /**
     * 计算启动耗时
     */
    public void calculateStartTime() {
        if (!SPUtil.getBoolean("sp_need_send_launch_time")) {
            DLog.d("非正常启动，不记录启动时长");
            return;
        }
        long startTime = System.currentTimeMillis() - BaseApplication.APP_INIT_TIME;
        // 时间差不为正或者 >= 1分钟，不记录
        if (startTime <= 0 || startTime >= 60 * 1000) {
            return;
        }
        // Milliseconds are rounded to the nearest second: 2499 ms gives 2999/1000 = 2, and 2500 ms
        // gives 3000/1000 = 3.
        String time = String.valueOf((startTime + 500) / 1000);
        DLog.d("启动耗时：" + time);
        // Clears the launch timing flag. If the flag was never set, sendEndTime only logs a
        // warning, and the task is still added.
        sendEndTime(context.getString(R.string.app_time_launch_consume_id), "");
        EventUpUtil.getInstance().addTask("time_launch", time);
    }


    private static class InnerClass {
        /**
         * The JVM initializes this holder class once, on the first getInstance call, which creates
         * the single instance lazily.
         */
        private static AnalysisUtil instance = new AnalysisUtil();
    }
}
