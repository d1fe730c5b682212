/*
 * Converts dp and sp values to whole pixels for the current display.
 */
package com.renvelia.collage.util.px;

import android.content.Context;

/**
 * dp/sp 与 px 转换
 */
public class DbtoPxUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 28, not 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
