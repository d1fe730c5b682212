// Stand-in for SuperVideoPlayer (com.my.view), written from this project's callers.
package com.my.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A video player view. No video decoder is present here: loading a video shows that playback
 * is not available, and pause and resume change nothing.
 */
public class SuperVideoPlayer extends FrameLayout {

    private final TextView message;

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, 48, 0, 48);
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Takes the video to play; says that playback is not available. */
    public void loadMultipleVideo(String url) {
        message.setText("Video playback is not available");
    }

    /** Nothing is playing, so there is nothing to pause. */
    public void pausePlay(boolean isShowController) {
    }

    /** Nothing was paused, so there is nothing to resume. */
    public void goOnPlay() {
    }
}
