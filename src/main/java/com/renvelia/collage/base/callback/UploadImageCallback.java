/*
 * onCallBack receives zero or more path strings; onFailed carries no reason.
 */
package com.renvelia.collage.base.callback;

/**
 *上传图片的回调
 */
public interface UploadImageCallback {
    void onCallBack(String... paths);
    void onFailed();
}
