// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message;

/**
 * Told whether registering for push worked (with the device token) or failed.
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
