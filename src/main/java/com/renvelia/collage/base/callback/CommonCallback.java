/*
 * Reports an outcome: onSuccess with zero or more strings, onFailed with one message.
 */
package com.renvelia.collage.base.callback;

/**
 * A common callback
 */
public interface CommonCallback {
    void onSuccess(String... result);
    void onFailed(String errorMessage);
}
