// Stand-in for Umeng push (com.umeng.message), written from this project's callers.
package com.umeng.message;

/**
 * Told whether turning push on or off worked.
 */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
