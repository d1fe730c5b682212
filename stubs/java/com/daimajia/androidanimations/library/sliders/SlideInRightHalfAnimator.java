// Stand-in beside the animations library 2.4 (com.daimajia.androidanimations), which has no half slide; written from
// this project's caller (MainActivity shows its floating button again after SlideOutRightHalf).
package com.daimajia.androidanimations.library.sliders;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/** Slides the view back from half its width to the right. */
public class SlideInRightHalfAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationX", target.getWidth() / 2f, 0));
    }
}
