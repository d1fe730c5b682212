/*
 * Callback for taps on the toolbar's left, center and right text views.
 */
package com.renvelia.libmvvmframe.widget.statustoolbarlibrary.listener;

public interface OnToolBarClickListener {

    void onLeftClick();

    void onCenterClick();

    void onRightClick();
}
