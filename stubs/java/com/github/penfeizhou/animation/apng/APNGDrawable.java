// Stand-in for the APNG library (com.github.penfeizhou.animation), written from this project's callers.
package com.github.penfeizhou.animation.apng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

/**
 * An animated PNG drawable that decodes no animation: it shows the resource as a plain image
 * (the file's default picture). start, stop and reset only track the running state.
 */
public class APNGDrawable extends Drawable implements Animatable {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Bitmap bitmap;
    private int loopLimit = -1;
    private boolean running;

    public APNGDrawable(ResourceStreamLoader loader) {
        // Decoded as a resource, so it is scaled to the screen density like any other image.
        this.bitmap = BitmapFactory.decodeResource(loader.getContext().getResources(), loader.getResId());
    }

    /** How many times the animation would play; kept only, as no frames are played. */
    public void setLoopLimit(int loopLimit) {
        this.loopLimit = loopLimit;
    }

    /** Back to the first picture: the plain image shown all along. */
    public void reset() {
        invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
