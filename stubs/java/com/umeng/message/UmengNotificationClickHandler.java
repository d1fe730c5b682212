// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Handles a tapped push notification; subclasses act on its custom action.
 */
public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
