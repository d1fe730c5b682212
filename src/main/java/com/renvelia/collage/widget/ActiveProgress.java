/*
 * Draws a disc with a ring border, fills its lower part up to a level, and writes centred
 * multi-line text on top. The fill's edge is flat or a single sine period. setWaveInfo stores the
 * clamped ratio, the text and the colour, then invalidates the view. onDraw recomputes all
 * geometry from the current size and padding on every frame, reusing the two Path objects instead
 * of allocating new ones.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Round activity gauge: a circle filled from the bottom with a wave whose level is
 * current / max, and a label in the middle (several lines split at '\n').
 */
public class ActiveProgress extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * Fill fraction in 0..1. It stays 0 until setWaveInfo is called.
     */
    private float ratio;
    private String text = "";

    public ActiveProgress(Context context) {
        this(context, null);
    }

    public ActiveProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActiveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(DeviceUtil.dp2px(1));
        circlePaint.setColor(Color.LTGRAY);
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(Color.LTGRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(DeviceUtil.dp2px(12));
    }

    /**
     * max and current give the fill level, clamped to 0..1 (a max of 0 or less shows empty);
     * colorRes is the colour resource of the wave and the ring.
     */
    public void setWaveInfo(float max, float current, String text, int colorRes) {
        // current 30 of max 120 gives 0.25; a current of 150 clamps to 1, and a negative current
        // clamps to 0.
        ratio = max <= 0 ? 0 : Math.max(0, Math.min(1, current / max));
        this.text = text == null ? "" : text;
        int color = ContextCompat.getColor(getContext(), colorRes);
        wavePaint.setColor(color);
        circlePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the padding leaves no room, which also keeps radius from going
        // negative.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Inset by the full stroke width; since the ring's stroke is centred on radius, this
        // leaves half a stroke of margin inside the square.
        float radius = size / 2f - circlePaint.getStrokeWidth();

        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip trims the rectangular wave polygon to a disc. save/restore limits the clip to
        // the wave, so the ring and the text are drawn unclipped.
        canvas.clipPath(clipPath);
        // The wave's rest line sits at the fill level; one full sine period spans the circle.
        float level = cy + radius - 2 * radius * ratio;
        // The wave is flattened when empty or full, so no sine bump shows above the bottom when
        // empty or below the top when full.
        float amplitude = ratio <= 0 || ratio >= 1 ? 0 : radius * 0.08f;
        float left = cx - radius;
        float width = 2 * radius;
        wavePath.reset();
        // The polygon starts at the bottom-left, runs through 41 wave points from left to right
        // and closes along the bottom, so everything under the wave is filled.
        wavePath.moveTo(left, cy + radius);
        for (int i = 0; i <= 40; i++) {
            float x = left + width * i / 40f;
            float y = (float) (level + amplitude * Math.sin(2 * Math.PI * i / 40f));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(left + width, cy + radius);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();

        canvas.drawCircle(cx, cy, radius, circlePaint);

        if (!TextUtils.isEmpty(text)) {
            String[] lines = text.split("\n");
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float lineHeight = fm.descent - fm.ascent;
            // Centres the block of lines: start half the block height above cy, then subtract the
            // negative ascent to reach the first baseline. Two lines of height 20 at cy 50 with
            // ascent -16 give baselines 46 and 66.
            float top = cy - lineHeight * lines.length / 2f - fm.ascent;
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], cx, top + i * lineHeight, textPaint);
            }
        }
    }
}
