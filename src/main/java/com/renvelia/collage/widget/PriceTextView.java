/*
 * Shows a price as two single-line TextViews inside this LinearLayout: a sign, then a value. The
 * constructor copies the PriceTextView attributes into fields, and init builds both views from
 * them. The gap between the two views is a margin on the value view, placed on top or on the left
 * depending on the orientation when init runs. Each setter updates a field and the matching view
 * together, except that the text setters leave the view alone when the text is empty.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;

/**
 * 描述：由符号和数值两个TextView组成的价格控件
 */
public class PriceTextView extends LinearLayout {

    private TextView tvSign;
    private TextView tvValue;
    private int signTextSize = 11;
    private int valueTextSize = 16;
    private String signText;
    private String valueText;
    private int signColor;
    private int valueColor;
    /**
     * Holds pixels from getDimension and is truncated to an int margin in init.
     */
    private float innerPadding = 0;

    private boolean signBold;
    private boolean valueBold;

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr lets a theme style supply defaults for any of these attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView, defStyleAttr, 0);
        this.signTextSize = typedArray.getInt(R.styleable.PriceTextView_sign_size, 11);
        this.valueTextSize = typedArray.getInt(R.styleable.PriceTextView_value_size, 16);
        // getDimension converts to pixels; for example, 3dp on a density-2 screen gives 6.0.
        this.innerPadding = typedArray.getDimension(R.styleable.PriceTextView_inner_padding, 0);
        this.signColor = typedArray.getColor(R.styleable.PriceTextView_sign_color, getResources().getColor(R.color.red_fe3939));
        this.valueColor = typedArray.getColor(R.styleable.PriceTextView_value_color, getResources().getColor(R.color.red_fe3939));
        this.signText = typedArray.getString(R.styleable.PriceTextView_default_sign);
        this.valueText = typedArray.getString(R.styleable.PriceTextView_default_value);
        this.signBold = typedArray.getBoolean(R.styleable.PriceTextView_sign_bold, false);
        this.valueBold = typedArray.getBoolean(R.styleable.PriceTextView_value_bold, false);

        typedArray.recycle();

        init(context);
    }

    private void init(Context context) {
        tvSign = new TextView(context);
        tvSign.setSingleLine();
        tvSign.setTextSize(TypedValue.COMPLEX_UNIT_SP, signTextSize);
        tvSign.setTextColor(signColor);
        tvSign.setText(signText);
        tvSign.getPaint().setFakeBoldText(signBold);
        tvSign.setIncludeFontPadding(false);
        addView(tvSign);

        tvValue = new TextView(context);
        tvValue.setSingleLine();
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueTextSize);
        tvValue.getPaint().setFakeBoldText(true);
        tvValue.setTextColor(valueColor);
        tvValue.setText(valueText);
        // These 4 raw pixels sit left of the value text and add to any innerPadding margin.
        tvValue.setPadding(4, 0, 0, 0);
        // valueBold decides the final fake-bold state of the value text.
        tvValue.getPaint().setFakeBoldText(valueBold);
        tvValue.setIncludeFontPadding(false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Orientation is read once, here. It comes from the layout attributes handled by the
        // LinearLayout constructor, so a later setOrientation does not move the margin.
        if (getOrientation() == LinearLayout.VERTICAL) {
            // The cast truncates, so an innerPadding of 6.7px gives a 6px margin.
            layoutParams.topMargin = (int) innerPadding;
        } else {
            layoutParams.leftMargin = (int) innerPadding;
        }

        addView(tvValue, layoutParams);
    }

    public void setSignText(String signText) {
        this.signText = signText;
        // Null or empty text updates the field but leaves the view showing its earlier text; after
        // "$", setSignText("") still displays "$".
        if (!TextUtils.isEmpty(signText)) {
            tvSign.setText(signText);
        }
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
        if (!TextUtils.isEmpty(valueText)) {
            tvValue.setText(valueText);
        }
    }

    /**
     * The size is applied in sp, so 11 means 11sp.
     */
    public void setSignTextSize(int textSize) {
        this.signTextSize = textSize;
        tvSign.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setValueTextSize(int textSize) {
        this.valueTextSize = textSize;
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setSignBold(boolean signBold) {
        this.signBold = signBold;
        tvSign.getPaint().setFakeBoldText(signBold);
    }

    public void setValueBold(boolean valueBold) {
        this.valueBold = valueBold;
        tvValue.getPaint().setFakeBoldText(valueBold);
    }
}
