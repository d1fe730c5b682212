/*
 * A singleton created lazily through a holder class that stores the application context. addTask
 * takes a statistics type label and its data string.
 */
package com.renvelia.collage.util.event;

import android.content.Context;

import com.renvelia.libmvvmframe.base.BaseApplication;

public class EventUpUtil {

    private static class InnerClass {
        private static EventUpUtil instance = new EventUpUtil();
    }

    public static EventUpUtil getInstance() {
        return InnerClass.instance;
    }

    private Context context = BaseApplication.getInstance();

    /**
     * 目前不做处理
     *
     * @param type 统计点区分
     * @param data 统计的数据
     */
    public void addTask(String type, String data) {
    }


}
