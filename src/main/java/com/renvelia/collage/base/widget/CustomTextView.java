/*
 * Builds a horizontal label and value row from two single-line TextViews, styled from the
 * CustomTextView XML attributes. The left text can carry a start drawable. The right text can be
 * capped in ems with an end ellipsis, and it is spaced from the left text by a margin. The setters
 * change either text after inflation, and they rely on the children made by the two-argument
 * constructor, since the one-argument constructor adds none.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

public class CustomTextView extends LinearLayout {

    private TextView leftTv;
    private TextView rigthTv;
    private LayoutParams rightBtnLayoutParams;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(HORIZONTAL);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CustomTextView);
        // Sizes default to 13 sp and colours to black. Margin and padding are plain ints used as
        // pixels.
        String leftString = ta.getString(R.styleable.CustomTextView_ctv_left_text);
        int leftStringColor = ta.getInt(R.styleable.CustomTextView_ctv_left_text_color, Color.BLACK);
        Drawable leftImage = ta.getDrawable(R.styleable.CustomTextView_ctv_left_image);
        // Applied below as the left margin of the right-hand text, so it sets the gap between the
        // two texts.
        int leftMargin = ta.getInt(R.styleable.CustomTextView_ctv_left_margin, 0);
        int leftPadding = ta.getInt(R.styleable.CustomTextView_ctv_left_image_padding, 0);
        String rightString = ta.getString(R.styleable.CustomTextView_ctv_right_text);
        int rightStringColor = ta.getInt(R.styleable.CustomTextView_ctv_right_text_color, Color.BLACK);
        int rightMaxEms = ta.getInt(R.styleable.CustomTextView_ctv_right_text_width_ems, 0);
        boolean rightIsSingle = ta.getBoolean(R.styleable.CustomTextView_ctv_right_text_single,
                true);
        int leftStringSize = ta.getInt(R.styleable.CustomTextView_ctv_left_size,13);
        int rightStringSize = ta.getInt(R.styleable.CustomTextView_ctv_right_size,13);
        ta.recycle();

        leftTv = new TextView(context);
        rigthTv = new TextView(context);
        leftTv.setSingleLine();
        rigthTv.setSingleLine();

        // 设置左侧TextView属性
        leftTv.setText(leftString);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,leftStringSize);

        leftTv.setTextColor(leftStringColor);
        if (leftImage != null) {
            // A drawable passed to setCompoundDrawables needs bounds, and its minimum width and
            // height are used here.
            leftImage.setBounds(0, 0, leftImage.getMinimumWidth(),leftImage.getMinimumHeight());
            leftTv.setCompoundDrawables(leftImage, null, null, null);
            leftTv.setCompoundDrawablePadding(leftPadding);
        }

        // 设置右侧TextView属性
        rigthTv.setText(rightString);
        rigthTv.setTextColor(rightStringColor);
        rigthTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,rightStringSize);
        // 0 means no width cap; any other value limits the right text to that many ems and cuts
        // off overflow with an ellipsis at the end.
        if (rightMaxEms != 0) {
            rigthTv.setMaxEms(rightMaxEms);
            rigthTv.setEllipsize(TextUtils.TruncateAt.END);
        }
        rightBtnLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBtnLayoutParams.setMargins(leftMargin, 0, 0, 0);
        this.addView(leftTv);
        this.addView(rigthTv, rightBtnLayoutParams);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so this matches the sp units used at
     * construction.
     */
    public void setTextSize(int size){
        leftTv.setTextSize(size);
        rigthTv.setTextSize(size);
    }
    /**
     * Replaces the right text with content whose characters from colorStart up to, but not
     * including, colorEnd are drawn in color. For example, "Total 12" with 6 and 8 colours "12".
     * Indices outside the string make setSpan throw.
     */
    public void setDifTextColor(String content,int colorStart,int colorEnd,int color){
        SpannableStringBuilder  style=new SpannableStringBuilder(content);
        ForegroundColorSpan   redSpan = new ForegroundColorSpan(color);
        style.setSpan(redSpan,colorStart,colorEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        rigthTv.setText(style);
    }
    public void setLeftString(String string){
        leftTv.setText(string);
    }
    public void setLeftColor(int color){

        leftTv.setTextColor(color);

    }

    public void setRightString(String string){
        rigthTv.setText(string);
    }
    /**
     * Returns the right text with surrounding whitespace removed.
     */
    public String getValue(){

        return rigthTv.getText().toString().trim();
    }
    public void setRightColor(int color){
        rigthTv.setTextColor(color);
    }
    /**
     * Sets the gap before the right text in pixels by replacing its layout params with new
     * wrap-content ones.
     */
    public void setLeftMargin(int margin){
        rightBtnLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightBtnLayoutParams.setMargins(margin, 0, 0, 0);
        rigthTv.setLayoutParams(rightBtnLayoutParams);
    }
}
