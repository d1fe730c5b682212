/*
 * Recolors the fill or the 1-pixel border of a view whose background is a GradientDrawable. The
 * color comes either as a parsed string or as a color resource, and failures are printed instead
 * of thrown.
 */
package com.renvelia.libmvvmframe.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class GradientUtil {

    /**
     * Holder idiom: Nested, and with it the single instance, is initialised on the first call.
     */
    public static GradientUtil getInstance() {
        return Nested.instance;
    }

    static class Nested {
        private static final GradientUtil instance = new GradientUtil();
    }

    public void resetStroke(View v, String color) {
        try {
            GradientDrawable drawable = (GradientDrawable) v.getBackground();
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". A rejected string or a
            // background that is not a GradientDrawable ends in the catch, leaving the stroke
            // unchanged.
            drawable.setStroke(1, Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetGradient(View v, String color) {
        // The cast sits outside the try, so the background must be a GradientDrawable. Only a bad
        // color string is caught, and it turns the fill white.
        GradientDrawable drawable = (GradientDrawable) v.getBackground();
        try {
            drawable.setColor(Color.parseColor(color));
        } catch (Exception e) {
            drawable.setColor(Color.WHITE);
            e.printStackTrace();
        }
    }

    public void resetStroke(View v, @ColorRes int color) {
        try {
            GradientDrawable drawable = (GradientDrawable) v.getBackground();
            // ContextCompat.getColor resolves the resource against the view's own context.
            drawable.setStroke(1, ContextCompat.getColor(v.getContext(), color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetGradient(View v, @ColorRes int color) {
        try {
            GradientDrawable drawable = (GradientDrawable) v.getBackground();
            drawable.setColor(ContextCompat.getColor(v.getContext(), color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
