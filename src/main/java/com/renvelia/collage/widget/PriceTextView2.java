package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PriceTextView whose right part is set with setRightText (the left part is the sign or label
 * from the layout's default_sign).
 */
public class PriceTextView2 extends PriceTextView {

    public PriceTextView2(Context context) {
        super(context);
    }

    public PriceTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightText(String text) {
        setValueText(text);
    }
}
