// Stand-in for a DKVideoPauseVisibleAnimator beside the served animations library 2.4 (com.daimajia.androidanimations),
// which has no such class; written from this project's callers (the video coupon player's start button).
package com.daimajia.androidanimations.library.scale;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Brings the player's pause button back, growing from half size and fading in, when playing pauses or fails.
 */
public class DKVideoPauseVisibleAnimator extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1),
                ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1)
        );
    }
}
