// Stand-in for zxinglib (com.skateboard.zxinglib), written from this project's callers.
package com.skateboard.zxinglib;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for sharing.
 */
public class BitmapUtil {

    /**
     * Cuts a 5:4 (width:height) picture from the top centre of the bitmap, the shape a mini
     * program share card shows; a bitmap already wider than 5:4 is cut at its centre instead.
     * Returns the bitmap itself when it already has that shape, null for null.
     */
    public static Bitmap cutoutBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetHeight = width * 4 / 5;
        if (targetHeight == height || width == 0 || height == 0) {
            return bitmap;
        }
        if (targetHeight < height) {
            return Bitmap.createBitmap(bitmap, 0, 0, width, Math.max(1, targetHeight));
        }
        int targetWidth = Math.max(1, height * 5 / 4);
        return Bitmap.createBitmap(bitmap, (width - targetWidth) / 2, 0, targetWidth, height);
    }
}
