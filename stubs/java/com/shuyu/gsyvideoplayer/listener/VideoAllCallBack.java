// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this project's callers.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Told about a player's events: start tapped, and playback failing.
 */
public interface VideoAllCallBack {
    void onClickStartThumb(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
