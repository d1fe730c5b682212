// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message;

/**
 * Alias callbacks.
 */
public class UTrack {
    /** Told whether an alias call worked. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
