/*
 * Shows a value line above a title line, as two single-line TextViews added in that order to this
 * LinearLayout. The constructor copies the MineCenterMenu attributes into fields, and init then
 * builds both views from those fields, so the fields must be filled before init runs. After that,
 * the setters write straight to the child views, and the two getters hand the views out for extra
 * styling.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

public class OrderCenterMenu extends LinearLayout {

    private TextView tvValue;
    private TextView title;

    private int valueColor;
    private String value;
    private int valueSize;

    private int titleColor;
    private String titleText;
    private int titleSize;
    private int titleValuePadding;

    private boolean titleUseBold = false;
    private boolean valueUseBold = false;

    public OrderCenterMenu(Context context) {
        this(context, null);
    }

    public OrderCenterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCenterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs the constructor stops here. No attribute is read and init never runs, so
        // tvValue and title stay null.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineCenterMenu);
        // When the attribute is missing, the color falls back to the white resource.
        this.valueColor = typedArray.getColor(R.styleable.MineCenterMenu_valueColor, getResources().getColor(R.color.white));
        this.value = typedArray.getString(R.styleable.MineCenterMenu_menuValue);
        // Sizes are read as plain integers and applied in sp, so the default valueSize of 18
        // renders as 18sp; the title defaults to 12.
        this.valueSize = typedArray.getInt(R.styleable.MineCenterMenu_valueSize, 18);

        this.titleColor = typedArray.getColor(R.styleable.MineCenterMenu_titleColor, getResources().getColor(R.color.white));
        this.titleText = typedArray.getString(R.styleable.MineCenterMenu_menuTitle);
        this.titleSize = typedArray.getInt(R.styleable.MineCenterMenu_titleSize, 12);

        this.titleUseBold = typedArray.getBoolean(R.styleable.MineCenterMenu_titleUseBold, false);
        this.valueUseBold = typedArray.getBoolean(R.styleable.MineCenterMenu_valueUseBold, false);
        // This is read as a plain integer, not a dimension, so the default 4 becomes a raw 4px top
        // padding on the title in init.
        this.titleValuePadding = typedArray.getInt(R.styleable.MineCenterMenu_titleValuePadding, 4);
        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Both children share this one LayoutParams object, and its gravity centers each of them
        // horizontally.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        tvValue = new TextView(context);
        tvValue.setSingleLine(true);
        tvValue.setTextColor(valueColor);
        tvValue.setText(value);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);
        if (valueUseBold) {
            tvValue.getPaint().setFakeBoldText(true);
        }else {
            tvValue.getPaint().setFakeBoldText(false);
        }

        title = new TextView(context);
        title.setSingleLine(true);
        title.setTextColor(titleColor);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        if (titleUseBold) {
            title.getPaint().setFakeBoldText(true);
        }else {
            title.getPaint().setFakeBoldText(false);
        }

        title.setPadding(0, titleValuePadding, 0, 0);

        addView(tvValue, layoutParams);
        addView(title, layoutParams);
    }

    /**
     * Keeps the field in step with the shown text; init is the only other code that reads it.
     */
    public void setValue(String value) {
        this.value = value;
        tvValue.setText(value);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        title.setText(titleText);
    }

    /**
     * Changes only the view's size in sp; the titleSize field keeps the value read from the
     * attributes.
     */
    public void setTitleSize(int titleSize) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getTvValueView() {
        return tvValue;
    }

}
