/*
 * Builds GradientDrawable backgrounds in code. The preset helpers pick fixed ARGB colors and a
 * direction, pass the radius through DeviceUtil.dp2px, and call one of three
 * createGradientDrawable overloads. The overloads differ only in setting a single corner radius,
 * per-corner radii, or a radius plus a stroke. Each call returns a new drawable, so a caller can
 * change one without affecting the others.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.graphics.drawable.GradientDrawable;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
  * 创建渐变Drawable
 */
public class GradientDrawableUtil {

    /**
     * 灰色不可点击背景
     * @param corners
     * @return
     */
    public static GradientDrawable createDrawableNoAble(int corners) {
        // Two equal colors give a flat fill through the gradient constructor.
        int[] colorsRed = new int[]{0xffcccccc, 0xffcccccc};
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsRed, DeviceUtil.dp2px(corners));
    }

    /**
     * 白色背景，仅上方两角为圆角
     * @param top
     * @return
     */
    public static GradientDrawable createDrawableWhiteTLR(int top) {
        int[] colorsWhite = new int[]{0xffffffff, 0xffffffff};
        // The radii are four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the two top corners are rounded, and the bottom ones stay square.
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsWhite,
                new float[]{
                        DeviceUtil.dp2px(top), DeviceUtil.dp2px(top),
                        DeviceUtil.dp2px(top), DeviceUtil.dp2px(top),
                        0, 0, 0, 0
                });
    }

    /**
     * 浅灰白色背景，仅上方两角为圆角
     * @param top
     * @return
     */
    public static GradientDrawable createDrawableWhiteF8TLR(int top) {
        // Same shape as createDrawableWhiteTLR, with a light grey fill instead of white.
        int[] colorsWhite = new int[]{0xfff8f8f8, 0xfff8f8f8};
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsWhite,
                new float[]{
                        DeviceUtil.dp2px(top), DeviceUtil.dp2px(top),
                        DeviceUtil.dp2px(top), DeviceUtil.dp2px(top),
                        0, 0, 0, 0
                });
    }

    /**
     * 红色渐变背景
     * @param corners
     * @return
     */
    public static GradientDrawable createDrawableRed1(int corners) {
        // Runs top to bottom, from 0xFFFF5050 at the top to 0xFFFF2D2D at the bottom.
        int[] colorsRed = new int[]{0xFFFF5050, 0xFFFF2D2D};
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsRed, DeviceUtil.dp2px(corners));
    }

    /**
     * 红色背景
     * @return
     */
    public static GradientDrawable createDrawableRed2() {
        int[] colorsRed = new int[]{0xFFF21818, 0xFFF21818};
        // Uses a fixed radius of 8 before dp2px, with the same fill as the overload below.
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsRed, DeviceUtil.dp2px(8));
    }

    /**
     * 红色背景
     * @param corners
     * @return
     */
    public static GradientDrawable createDrawableRed2(int corners) {
        int[] colorsRed = new int[]{0xFFF21818, 0xFFF21818};
        return createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsRed, DeviceUtil.dp2px(corners));
    }

    /**
     * 红色渐变背景
     *
     * @param corners
     * @return
     */
    public static GradientDrawable createDrawableRed3(int corners) {
        int[] colorsRed = new int[]{0xFFFF0808, 0xFFFF1C62, 0xFFFF2D55};
        // BOTTOM_TOP puts the first color at the bottom; the three colors are spread evenly, with
        // 0xFFFF1C62 in the middle.
        return createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colorsRed, DeviceUtil.dp2px(corners));
    }

    /**
     * 创建GradientDrawable
     *
     * @param orientation
     * @param colors
     * @param radii
     * @return
     */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation,
                                                          int[] colors, float[] radii) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        // setCornerRadii expects eight values, as four x/y pairs, and takes the place of any
        // single radius.
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    /**
     * 创建GradientDrawable 有圆角
     *
     * @param orientation
     * @param colors
     * @param corners
     * @return
     */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation,
                                                          int[] colors, float corners) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        // Applies one radius to all four corners.
        gradientDrawable.setCornerRadius(corners);
        return gradientDrawable;
    }

    /**
     * 创建GradientDrawable 有圆角，和边框
     *
     * @param orientation
     * @param colors
     * @param corners
     * @param width
     * @param sideColor
     * @return
     */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation,
                                                          int[] colors, float corners, int width, int sideColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setCornerRadius(corners);
        // The stroke width is passed straight to setStroke with no dp2px conversion.
        gradientDrawable.setStroke(width, sideColor);
        return gradientDrawable;
    }

}
