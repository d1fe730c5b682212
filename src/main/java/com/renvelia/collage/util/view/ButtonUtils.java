/*
 * Decides whether a tap is a repeat: a second tap on the same view within one second of the last
 * accepted tap counts as one. It can also play a short press animation on every call. One shared
 * instance holds the last view and timestamp, so all callers share the same window.
 */
package com.renvelia.collage.util.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * 防止多次点击同一按钮，回调方法会执行多次的情况
 */
public class ButtonUtils {
    // 上次点击时间
    private long lastClickTime = 0;
    // 上次点击的View，防止两个View高频切换点击
    private View lastView = null;
    // 动画，缩放
    private boolean needAnim = true;

    public static ButtonUtils getInstance() {
        return Nested.instance;
    }


    /**
     * Shrinks the view to 80% on both axes and back to full size within 100 ms.
     */
    private static void animBtn(View btn) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(btn, pvhX, pvhY);
        animator.setDuration(100);
        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * needAnim is stored on the shared instance, so it stays set until the next call overrides it.
     */
    public boolean isFastDoubleClick(View v, boolean needAnim) {
        this.needAnim = needAnim;
        return isFastDoubleClick(v);
    }

    /**
     * 是否频繁点击
     *
     * @return true 频繁点击 false 不是频繁点击
     */
    private boolean isFastDoubleClick(View v) {
        if (needAnim) {
            animBtn(v);
        }
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A tap on a different view resets the window instead of blocking, so alternating between
        // two views is never treated as a repeat.
        if (lastView != v) {
            lastClickTime = time;
            lastView = v;
        } else if (lastClickTime > 0 && timeD < 1000) {
            return true;
        } else {
            lastClickTime = time;
            lastView = v;
        }
        return false;
    }

    static class Nested {
        private static final ButtonUtils instance = new ButtonUtils();
    }
}
