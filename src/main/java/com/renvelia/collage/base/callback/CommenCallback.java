package com.renvelia.collage.base.callback;

/**
 * An empty callback
 */
public interface CommenCallback {
    /**
     * Takes no arguments, so the implementor gets neither a result nor an error detail.
     */
    void onCallBack();
}
