/*
 * Draws an indeterminate spinner that animates by redrawing itself. Each onDraw fits a square
 * inside the padding and draws a 270-degree white arc whose start angle comes from the uptime
 * clock. It then schedules the next frame about 16 ms later while the view is visible, so the arc
 * keeps turning without any animator or extra state.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Indeterminate loading wheel: a white arc that turns once a second while the view is shown.
 */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3dp; onDraw reads it back to keep the thick line inside the view.
        paint.setStrokeWidth(DeviceUtil.dp2px(3));
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // Subtracting the stroke keeps both halves of the line inside the square. For example, a
        // 100 by 80 view with no padding and a 9px stroke gives an arc box of 71.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        // This centres the square in the padded area along both axes.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        // The start angle follows the clock, so each frame draws the arc one step further round.
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        // A 270-degree sweep leaves a quarter gap, so the turning is visible; 250 ms past a whole
        // second starts the arc at 90 degrees.
        canvas.drawArc(bounds, start, 270, false, paint);
        // Frames are only rescheduled while visible, so a hidden wheel stops asking for redraws.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(16);
        }
    }
}
