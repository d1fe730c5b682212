// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Handles an arriving push message; subclasses act on its custom payload.
 */
public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }
}
