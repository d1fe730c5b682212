/*
 * Shows a value and a title as two single-line texts styled from the MineCenterMenu attributes:
 * colors default to white, sizes to 18 and 12 sp, and the gap to 4 pixels. The texts are created
 * only when attributes are present, so setValue, setTitleText and both getters need an instance
 * inflated from XML. The setters update the stored field and the view together.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.R;

/**
 * Description：个人中心导航
 */
public class MineCenterMenu extends LinearLayout {
    private int valueColor;//值颜色
    private String value;//值
    private int valueSize;//值大小
    private int titleColor;//标题颜色
    private String titleText;//标题
    private int titleSize;//标题大小
    private boolean titleUseBold = false;//标题是否加粗
    private boolean valueUseBold = false;//值是否加粗
    private int titleValuePadding;//值标题的间隔
    private TextView tvValue;
    private TextView title;

    public MineCenterMenu(Context context) {
        this(context, null, 0);
    }

    public MineCenterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineCenterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the constructor returns before init, leaving tvValue and title null.
        if(attrs == null){
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineCenterMenu);
        valueColor = typedArray.getColor(R.styleable.MineCenterMenu_valueColor,getResources().getColor(R.color.white));
        value = typedArray.getString(R.styleable.MineCenterMenu_menuValue);
        // Sizes and the gap are read with getInt as plain numbers; the sizes are applied as sp and
        // the gap as pixels.
        valueSize = typedArray.getInt(R.styleable.MineCenterMenu_valueSize,18);
        titleColor = typedArray.getColor(R.styleable.MineCenterMenu_titleColor,getResources().getColor(R.color.white));
        titleText = typedArray.getString(R.styleable.MineCenterMenu_menuTitle);
        titleSize = typedArray.getInt(R.styleable.MineCenterMenu_titleSize,12);
        titleUseBold = typedArray.getBoolean(R.styleable.MineCenterMenu_titleUseBold,false);
        valueUseBold = typedArray.getBoolean(R.styleable.MineCenterMenu_valueUseBold,false);
        titleValuePadding = typedArray.getInt(R.styleable.MineCenterMenu_titleValuePadding,4);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        // One params object is shared by both children, so editing the layout params of either
        // through the getters changes the other as well. CENTER_HORIZONTAL takes effect only when
        // the layout XML makes this LinearLayout vertical, since no orientation is set here.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        tvValue = new TextView(context);
        tvValue.setSingleLine(true);
        tvValue.setTextColor(valueColor);
        tvValue.setText(value);
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,valueSize);
        if(valueUseBold){
            TextPaint tp1 = tvValue.getPaint();
            tp1.setFakeBoldText(true);
        }else{
            TextPaint tp1 = tvValue.getPaint();
            tp1.setFakeBoldText(false);
        }
        title = new TextView(context);
        title.setSingleLine(true);
        title.setTextColor(titleColor);
        title.setText(titleText);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,titleSize);
        if(titleUseBold){
            TextPaint tp = title.getPaint();
            tp.setFakeBoldText(true);
        }else{
            TextPaint tp = title.getPaint();
            tp.setFakeBoldText(false);
        }
        // Top padding on the title alone makes the gap between the two texts.
        title.setPadding(0,titleValuePadding,0,0);
        addView(tvValue,params);
        addView(title,params);
    }


    public void setValue(String value){
        this.value=value;
        tvValue.setText(value);
    }

    public void setTitleText(String titleText){
        this.titleText=titleText;
        title.setText(titleText);
    }

    /**
     * Exposes the title view for styling that the attributes do not cover; the value view's getter
     * below does the same.
     */
    public TextView getTitleView(){
        return title;
    }
    public TextView getTvValueView(){
        return tvValue;
    }
}
