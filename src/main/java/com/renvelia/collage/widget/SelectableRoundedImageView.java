/*
 * Rounds the corners of an image view by clipping the whole draw pass to a rounded rectangle. draw
 * is overridden instead of onDraw, so the background is clipped along with the picture.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * ImageView whose picture and background are clipped to corners rounded by 5dp.
 */
public class SelectableRoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public SelectableRoundedImageView(Context context) {
        this(context, null);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The corner radius is fixed at 5dp when the view is built.
        radius = DeviceUtil.dp2px(5);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt on every draw, so it follows any change in the view's size.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip from affecting whatever the parent draws
        // next.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
