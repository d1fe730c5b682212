// Stand-in for the Techniques enum of the animations library 2.4 (com.daimajia.androidanimations), written from this
// project's callers: the served enum lacks the half slides that MainActivity asks for. The other values hand on to
// the served library's animators.
package com.daimajia.androidanimations.library;

import com.daimajia.androidanimations.library.fading_entrances.FadeInUpAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.daimajia.androidanimations.library.fading_exits.FadeOutDownAnimator;
import com.daimajia.androidanimations.library.sliders.SlideInRightHalfAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutRightAnimator;
import com.daimajia.androidanimations.library.sliders.SlideOutRightHalfAnimator;

public enum Techniques {
    FadeInUp(FadeInUpAnimator.class),
    FadeOut(FadeOutAnimator.class),
    FadeOutDown(FadeOutDownAnimator.class),
    SlideOutRight(SlideOutRightAnimator.class),
    SlideInRightHalf(SlideInRightHalfAnimator.class),
    SlideOutRightHalf(SlideOutRightHalfAnimator.class);

    private final Class<? extends BaseViewAnimator> animatorClass;

    Techniques(Class<? extends BaseViewAnimator> animatorClass) {
        this.animatorClass = animatorClass;
    }

    /** A new animator of this technique (YoYo.with(technique) calls it). */
    public BaseViewAnimator getAnimator() {
        try {
            return animatorClass.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("can't create " + animatorClass, e);
        }
    }
}
