// Stand-in for BigImageViewPager (cc.shinichi.library), written from this project's callers.
package cc.shinichi.library.tool.ui;

import android.content.Context;

/**
 * Screen sizes.
 */
public class PhoneUtil {
    /** The screen height in pixels. */
    public static int getPhoneHei(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen width in pixels. */
    public static int getPhoneWid(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
