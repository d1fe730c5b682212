// Stand-in for Mob ShareSDK (cn.sharesdk), written from this project's callers.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a platform action (share, user info) ended.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
