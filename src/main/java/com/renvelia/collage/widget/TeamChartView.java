/*
 * Draws a ring chart of three team counts. Values come from setTeamBean, and onDraw first paints a
 * full grey ring, then three coloured arcs from twelve o'clock, each sized by its share of the
 * total. The shared progress field scales every arc. startAnimation drives it from 0 to 1, and a
 * view that is never animated draws the full ring, since progress starts at 1.
 */
package com.renvelia.collage.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renvelia.collage.business.user.bean.MyTeamInfoBean;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Ring chart of the team: direct members, indirect members and leaders, each an arc sized by its
 * share of the three. startAnimation sweeps the arcs in over the given time.
 */
public class TeamChartView extends View {

    /**
     * The colours go by index with values: direct members, indirect members, then leaders.
     */
    private static final int[] COLORS = {Color.parseColor("#FF4D4D"), Color.parseColor("#FFAA33"),
            Color.parseColor("#4D8DFF")};
    /**
     * The grey base ring is always drawn, so an empty or zero team still shows an outline.
     */
    private static final int EMPTY_COLOR = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float[] values = new float[3];
    /** 0 to 1: how much of the ring is drawn. */
    private float progress = 1f;
    /**
     * Only one animator is kept, so a new start or a detach can cancel the running one.
     */
    private ValueAnimator animator;

    public TeamChartView(Context context) {
        this(context, null);
    }

    public TeamChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // The ring is drawn as a 12dp stroke.
        paint.setStrokeWidth(DeviceUtil.dp2px(12));
    }

    public void setTeamBean(MyTeamInfoBean.DataBean bean) {
        // A null bean sets all three values to 0, which leaves only the grey ring.
        values[0] = bean == null ? 0 : bean.getSubNumber();
        values[1] = bean == null ? 0 : bean.getSubNextNumber();
        values[2] = bean == null ? 0 : bean.getLeaderNumber();
        invalidate();
    }

    public void startAnimation(int duration) {
        // Cancelling first stops two animators from writing progress in turn.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops update callbacks from invalidating a view that has left the
        // window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the thick line inside the view.
        float half = paint.getStrokeWidth() / 2;
        // The ring uses the smaller side and is anchored at the top-left, not centred.
        float size = Math.min(getWidth(), getHeight());
        oval.set(half, half, size - half, size - half);
        paint.setColor(EMPTY_COLOR);
        canvas.drawArc(oval, 0, 360, false, paint);
        float total = values[0] + values[1] + values[2];
        // A zero total would divide by zero below, so only the grey ring is drawn.
        if (total <= 0) {
            return;
        }
        // An angle of -90 is twelve o'clock. Each arc starts where the previous one ended.
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // For values 2, 1 and 1 with progress 0.5, the sweeps are 90, 45 and 45, so the arcs
            // end at 0, 45 and 90 degrees.
            float sweep = 360 * values[i] / total * progress;
            paint.setColor(COLORS[i]);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
