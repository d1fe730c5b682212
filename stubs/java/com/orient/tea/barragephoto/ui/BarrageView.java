// Stand-in for BarrageView (com.orient.tea.barragephoto), written from this project's callers.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.Random;

/**
 * A barrage: every interval it takes the adapter's next queued item, adds its view at one side
 * and moves it across to the other, removing it at the end. At most "repeat" rows run at once.
 */
public class BarrageView extends FrameLayout {

    /** How barrage items enter and move. */
    public static class Options {
        int gravity = 1;
        long interval = 500;
        int speed = 200;
        int wave = 20;
        int model = 1;
        int repeat = 1;
        boolean click = true;

        /** Vertical placement: 1 top, 2 centre, 3 bottom; other values spread items at random. */
        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Milliseconds between two items entering. */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Speed in dp per second, varied at random by up to wave. */
        public Options setSpeed(int speed, int wave) {
            this.speed = speed;
            this.wave = wave;
            return this;
        }

        /** 1 enters from the right and moves left, 2 from the left moving right. */
        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** How many items may be moving at once. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private Options options = new Options();
    private BarrageAdapter<?> adapter;
    private int running;
    private boolean destroyed;

    private final Runnable launch = new Runnable() {
        @Override
        public void run() {
            if (destroyed || adapter == null) {
                return;
            }
            if (running < Math.max(1, options.repeat) && getWidth() > 0) {
                View view = adapter.createNextView(options.click);
                if (view != null) {
                    fly(view);
                }
            }
            if (adapter.hasPending()) {
                handler.postDelayed(this, options.interval);
            }
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOptions(Options options) {
        this.options = options == null ? new Options() : options;
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
    }

    /** Starts taking items when the adapter queues new ones. */
    public void onItemsAdded() {
        if (destroyed) {
            return;
        }
        handler.removeCallbacks(launch);
        handler.post(launch);
    }

    /** Stops the barrage and removes its items. */
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (adapter != null) {
            adapter.clear();
        }
        removeAllViews();
        running = 0;
    }

    private void fly(final View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int itemWidth = view.getMeasuredWidth();
        int itemHeight = view.getMeasuredHeight();
        int free = Math.max(0, getHeight() - itemHeight);
        float y = options.gravity == 1 ? 0 : options.gravity == 2 ? free / 2f : options.gravity == 3 ? free : random.nextInt(free + 1);
        view.setTranslationY(y);
        boolean fromRight = options.model != 2;
        float start = fromRight ? getWidth() : -itemWidth;
        float end = fromRight ? -itemWidth : getWidth();
        float density = getResources().getDisplayMetrics().density;
        int speed = Math.max(1, options.speed + (options.wave > 0 ? random.nextInt(options.wave + 1) : 0));
        long duration = (long) (Math.abs(end - start) / (speed * density) * 1000);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
                running = Math.max(0, running - 1);
                if (!destroyed && adapter != null && adapter.hasPending()) {
                    handler.removeCallbacks(launch);
                    handler.post(launch);
                }
            }
        });
        running++;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(launch);
        super.onDetachedFromWindow();
    }
}
