// Stand-in beside the animations library 2.4 (com.daimajia.androidanimations), which has no half slide; written from
// this project's caller (MainActivity hides its floating button half way to the right).
package com.daimajia.androidanimations.library.sliders;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/** Slides the view right by half its width. */
public class SlideOutRightHalfAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationX", 0, target.getWidth() / 2f));
    }
}
