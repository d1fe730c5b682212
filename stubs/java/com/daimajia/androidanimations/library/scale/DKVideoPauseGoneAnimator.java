// Stand-in for a DKVideoPauseGoneAnimator beside the served animations library 2.4 (com.daimajia.androidanimations),
// which has no such class; written from this project's callers (the video coupon player's start button).
package com.daimajia.androidanimations.library.scale;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Shrinks and fades the player's pause button away when playing starts.
 */
public class DKVideoPauseGoneAnimator extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX", 1, 0.5f),
                ObjectAnimator.ofFloat(target, "scaleY", 1, 0.5f)
        );
    }
}
