// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this project's callers.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the players that were given a video, to pause, resume or release them all at once.
 */
public class GSYVideoManager {

    private static final Set<GSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void register(GSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void onPause() {
        for (GSYVideoPlayer player : players()) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        for (GSYVideoPlayer player : players()) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        for (GSYVideoPlayer player : players()) {
            player.release();
        }
        synchronized (GSYVideoManager.class) {
            PLAYERS.clear();
        }
    }

    private static synchronized ArrayList<GSYVideoPlayer> players() {
        return new ArrayList<>(PLAYERS);
    }
}
