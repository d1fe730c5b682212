/*
 * Shows or hides the soft keyboard through InputMethodManager and returns quietly on null
 * arguments. The Activity variant hides the keyboard for the focused view, or for the window's
 * decor view when nothing has focus.
 */
package com.renvelia.libmvvmframe.utils.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述： 软键盘显示与隐藏
 */
public class SoftKeyBoardUtils {

    /**
     * 让 view 获得焦点并弹出软键盘
     */
    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view must be focusable and focused to take input; otherwise the keyboard request has
        // no target.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request that the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭 view 所在窗口的软键盘
     */
    public static void closeSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding needs only the window token, so any view attached to that window works.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭页面当前焦点所在的软键盘
     */
    public static void closeSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // The decor view shares the activity's window token, so the keyboard can still be hidden
        // when no view has focus.
        closeSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }
}
