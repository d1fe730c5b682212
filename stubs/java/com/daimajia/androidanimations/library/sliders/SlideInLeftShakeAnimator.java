// Stand-in for a SlideInLeftShakeAnimator beside the served animations library 2.4 (com.daimajia.androidanimations),
// which has no such class; written from this project's callers (live room messages sliding in).
package com.daimajia.androidanimations.library.sliders;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Slides the view in from the left edge of its parent, then shakes it briefly sideways before it
 * settles.
 */
public class SlideInLeftShakeAnimator extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        int distance = parent == null ? target.getRight() : parent.getWidth() - parent.getLeft();
        float from = -Math.max(distance, target.getRight());
        float shake = target.getResources().getDisplayMetrics().density * 8;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1, 1, 1, 1, 1),
                ObjectAnimator.ofFloat(target, "translationX", from, 0, shake, -shake, shake / 2, 0)
        );
    }
}
