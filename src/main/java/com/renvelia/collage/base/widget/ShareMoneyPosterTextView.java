/*
 * Label-and-amount pair for posters: two single-line text views, title first and then value,
 * styled from MineCenterMenu attributes or from built-in defaults when no attributes are given.
 * The constructor fills the style fields and then calls init, which builds both views from them.
 * The setters and getters work on the views that init created. setValue and setTitleText keep the
 * stored strings and the visible text in step.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * 海报上金额显示
 */
public class ShareMoneyPosterTextView extends LinearLayout {

    private int valueColor;
    private String value;
    private int valueSize;

    private int titleColor;
    private String titleText;
    private int titleSize;
    private TextView title, tvValue;
    private boolean titleUseBold = false;
    private boolean valueUseBold = false;
    private int titleValuePadding;

    public ShareMoneyPosterTextView(Context context) {
        this(context, null);
    }

    public ShareMoneyPosterTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Without attrs nothing is read and the default colors, sizes and padding are used.
     */
    public ShareMoneyPosterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no attributes, the value and title texts stay null so both views start empty, and
        // both bold flags stay off.
        if (attrs == null) {
            valueColor = getResources().getColor(R.color.white);
            valueSize = 14;
            titleColor = getResources().getColor(R.color.white);
            titleSize = 12;
            titleValuePadding = 1;
            init(context);
            return;
        }
        // 获取自定义属性和默认值
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MineCenterMenu);
        valueColor = a.getColor(R.styleable.MineCenterMenu_valueColor,
                getResources().getColor(R.color.white));
        value = a.getString(R.styleable.MineCenterMenu_menuValue);
        // Sizes are read as plain integers and later applied as sp, so a valueSize of 14 gives
        // 14sp text; titleValuePadding defaults to 1 and is later used as pixels.
        valueSize = a.getInt(R.styleable.MineCenterMenu_valueSize, 14);

        titleColor = a.getColor(R.styleable.MineCenterMenu_titleColor,
                getResources().getColor(R.color.white));
        titleText = a.getString(R.styleable.MineCenterMenu_menuTitle);
        titleSize = a.getInt(R.styleable.MineCenterMenu_titleSize, 12);

        titleUseBold = a.getBoolean(R.styleable.MineCenterMenu_titleUseBold, false);
        valueUseBold = a.getBoolean(R.styleable.MineCenterMenu_valueUseBold, false);

        titleValuePadding = a.getInt(R.styleable.MineCenterMenu_titleValuePadding, 1);

        a.recycle();
        init(context);
    }

    private void init(Context mContext) {
        // One LayoutParams object is shared by both children. The LinearLayout orientation is
        // never set here, so the default orientation decides how title and value are placed.
        LayoutParams itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        itemParams.gravity = Gravity.CENTER_HORIZONTAL;

        tvValue = new TextView(mContext);
        tvValue.setSingleLine(true);
        tvValue.setTextColor(valueColor);
        tvValue.setText(value);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueSize);
        // Fake bold thickens the strokes of the regular typeface. Both branches set the flag
        // explicitly, so the paint matches valueUseBold either way.
        if (valueUseBold) {
            tvValue.getPaint().setFakeBoldText(true);
        } else {
            tvValue.getPaint().setFakeBoldText(false);
        }

        title = new TextView(mContext);
        title.setSingleLine(true);
        title.setTextColor(titleColor);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        if (titleUseBold) {
            title.getPaint().setFakeBoldText(true);
        } else {
            title.getPaint().setFakeBoldText(false);
        }
        // Only the title's top padding is set, to titleValuePadding pixels.
        title.setPadding(0, titleValuePadding, 0, 0);

        // Adding the title before the value fixes their order within the layout.
        addView(title, itemParams);
        addView(tvValue, itemParams);
    }

    /**
     * 设置显示的数值
     */
    public void setValue(String value) {
        this.value = value;
        tvValue.setText(value);
    }

    public void setTitleText(String name) {
        this.titleText = name;
        title.setText(name);
    }

    /**
     * The views are exposed so callers can restyle them beyond what the attributes cover.
     */
    public TextView getTitleView() {
        return title;
    }

    public TextView getTvValueView() {
        return tvValue;
    }
}
