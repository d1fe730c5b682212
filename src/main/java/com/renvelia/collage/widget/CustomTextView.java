package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The two-part label of base.widget.CustomTextView, under the name the order layouts use.
 */
public class CustomTextView extends com.renvelia.collage.base.widget.CustomTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
