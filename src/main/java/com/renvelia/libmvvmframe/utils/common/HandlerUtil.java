/*
 * Gives a main-thread Handler that passes each message to a weakly held callback.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 描述： Handler 工具
 */
public class HandlerUtil {

    /**
     * 主线程 Handler，只弱引用持有回调（通常是 Activity），避免延时消息让页面无法回收。
     * 回调已被回收时消息直接丢弃。
     */
    public static class HandlerHolder extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public HandlerHolder(Handler.Callback callback) {
            // Bound to the main looper, so handleMessage runs on the main thread whichever thread
            // built the handler.
            super(Looper.getMainLooper());
            callbackRef = new WeakReference<>(callback);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The callback is looked up for each message, so once it has been collected, pending
            // messages are dropped.
            Handler.Callback callback = callbackRef.get();
            if (callback != null) {
                callback.handleMessage(msg);
            }
        }
    }
}
