/*
 * Draws a single 1dp light-grey dashed line, 4dp dashes and 3dp gaps, through the centre of the
 * view. Setup in the constructor fixes colour and dash pattern, and onDraw picks the direction
 * from the current size and rebuilds the path each frame. The line runs horizontal when width is
 * at least height, vertical otherwise.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Dashed divider line through the middle of the view: horizontal when the view is wider than
 * tall, vertical otherwise.
 */
public class DashLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStrokeWidth(DeviceUtil.dp2px(1));
        paint.setPathEffect(new DashPathEffect(new float[]{DeviceUtil.dp2px(4), DeviceUtil.dp2px(3)}, 0));
        // Dash effects are not drawn on hardware-accelerated paths on older systems.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Keeps the stroke no thicker than the view's short side and at least 1. For example, if
        // dp2px(1) is 3 on a 300x2 view, min(3, 2) gives 2; a 0-high view still gets 1.
        paint.setStrokeWidth(Math.max(1, Math.min(DeviceUtil.dp2px(1), Math.min(width, height))));
        // The path is a reused field, so it is cleared to drop last frame's line.
        path.reset();
        // A square view takes this branch and gets a horizontal line.
        if (width >= height) {
            path.moveTo(0, height / 2f);
            path.lineTo(width, height / 2f);
        } else {
            path.moveTo(width / 2f, 0);
            path.lineTo(width / 2f, height);
        }
        canvas.drawPath(path, paint);
    }
}
