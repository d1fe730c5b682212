/*
 * Keeps per-type seen message counts and the time the message box was last left, stored through
 * SPUtil under keys starting with sp_msg_count_. addMsgCount reads a type's count, adds one and
 * writes it back. The time is stored as a string and parsed back into milliseconds.
 */
package com.renvelia.collage.business.message;

import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 消息数量记录：保存上次看到的消息总数，用来算出新增的未读数
 */
public class MsgBiz {

    private static final String KEY_PREFIX = "sp_msg_count_";

    private static class InnerClass {
        private static MsgBiz instance = new MsgBiz();
    }

    public static MsgBiz getInstance() {
        return InnerClass.instance;
    }

    public void saveMsgCount(String type, int count) {
        SPUtil.putInt(KEY_PREFIX + type, count);
    }

    /**
     * 上次保存的数量，没有保存过时为 0
     */
    public long getMsgCount(String type) {
        return SPUtil.getInt(KEY_PREFIX + type);
    }

    /**
     * 读过一条消息：该类型已看过的数量加 1
     */
    public void addMsgCount(String type) {
        // For example, a stored 4 becomes 5, and a type never saved goes from 0 to 1.
        saveMsgCount(type, (int) getMsgCount(type) + 1);
    }

    /**
     * 上次离开消息盒子的时间（毫秒），此前的消息都算已读；从未打开过时为 0
     */
    public long getLastTime() {
        String time = SPUtil.getString(KEY_PREFIX + "last_time");
        try {
            // Null, empty or non-numeric text all give 0.
            return time == null || time.isEmpty() ? 0 : Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void saveLastTime(long time) {
        SPUtil.putString(KEY_PREFIX + "last_time", String.valueOf(time));
    }
}
