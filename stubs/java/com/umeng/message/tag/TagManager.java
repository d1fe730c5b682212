// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message.tag;

import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;

/**
 * Adds and removes the device's push tags. No push service is reached here: every call
 * reports failure.
 */
public class TagManager {

    /** Told whether a tag call worked. */
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        fail(callBack);
    }

    private static void fail(TCallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(false, new ITagManager.Result("fail", PushAgent.NOT_AVAILABLE));
        }
    }
}
