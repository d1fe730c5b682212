/*
 * Tints drawables and image views without touching other users of the same drawable. tintDrawable
 * returns a tinted, mutated wrapper, setWrapDrawable feeds a view's background through it, and
 * setImageDrawable greys out an ImageView.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 描述： Drawable 着色
 */
public class TintDrawableUtil {

    /**
     * 给 drawable 着色，返回着色后的新 drawable（原 drawable 的共享状态不受影响）
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        if (drawable == null) {
            return null;
        }
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource that share constant state.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    /**
     * 用颜色资源给 view 的背景着色
     */
    public static void setWrapDrawable(View view, @ColorRes int colorRes) {
        if (view == null || view.getBackground() == null) {
            return;
        }
        // ColorStateList.valueOf builds a list with one colour for every state, so pressed or
        // disabled states get no different tint.
        ColorStateList colors = ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes));
        view.setBackground(tintDrawable(view.getBackground(), colors));
    }

    /**
     * 把图片显示成灰色（未选中状态）；clearColorFilter 可恢复
     */
    public static void setImageDrawable(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns every pixel to its grey value while keeping alpha.
        matrix.setSaturation(0);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
