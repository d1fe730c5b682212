/*
 * Lays out a horizontal row of radio buttons, one per name, above a 30-pixel bottom margin, and
 * colors and scales each button by its checked state. setViews builds the buttons and checks the
 * first; a click checks that button and reports its index to OnButtonCheck, while setItemChecked
 * checks one from code without that report. The RadioGroup unchecks the previous button, which
 * fires the inner class's listener with false and restores the unchecked look.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 自定义的选项卡
 */
public class MyRadioGroup extends LinearLayout {
    private final RadioGroup radioGroup;
    private Context context;
    private final int itemMargin;
    private final int normalTextSize;
    private final int checkedColor;
    private final int unCheckedColor;
    private List<MyRadioButton> buttons;

    public MyRadioGroup(Context context) {
        this(context, null, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null attrs set yields the defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioGroup);
        // Margin and text size are read with getInt as plain numbers; the margin is used in pixels
        // and the size in sp.
        itemMargin=typedArray.getInt(R.styleable.MyRadioGroup_rg_item_margin,90);
        normalTextSize=typedArray.getInt(R.styleable.MyRadioGroup_rg_normal_text_size,20);
        checkedColor=typedArray.getColor(R.styleable.MyRadioGroup_rg_text_color_checked, ContextCompat.getColor(context, R.color.black));
        unCheckedColor=typedArray.getColor(R.styleable.MyRadioGroup_rg_text_color_unchecked, ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black80));
        typedArray.recycle();
        this.context = context;
        setOrientation(VERTICAL);
        radioGroup=new RadioGroup(context);
        radioGroup.setOrientation(HORIZONTAL);
        LayoutParams params=new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin=30;
        radioGroup.setGravity(Gravity.CENTER_VERTICAL);
        addView(radioGroup,params);

    }

    public interface OnButtonCheck {
        void onButtonCheckedChange(int checkButtonIndex);
    }

    private OnButtonCheck buttonCheck;
    public void setButtonCheck(OnButtonCheck buttonCheck){
        this.buttonCheck=buttonCheck;
    }

    /**
     * The list must hold at least one name, since the first button is checked at the end. A
     * repeated name takes the index of its first occurrence, so its margin and reported position
     * match that earlier button.
     */
    public void setViews(List<String> buttonNames){
       buttons=new ArrayList<>();
       for(String name: buttonNames){
           final int position=buttonNames.indexOf(name);
           MyRadioButton radioButton=new MyRadioButton(context);
           radioButton.setText(name);
           RadioGroup.LayoutParams layoutParams=new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
           // Only the first button gets the itemMargin left margin, 90 pixels by default; the
           // others get 40, and every button gets 60 on the right.
           layoutParams.setMargins(position==0?itemMargin:40,0,60,0);//该属性针对自己布局
           radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
           // The first button's checked color is set here too; checking it below also runs its
           // listener and animation.
           radioButton.setTextColor(position==0?checkedColor:unCheckedColor);
           radioButton.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                   radioButton.setChecked(true);
                   if(buttonCheck!=null){
                       buttonCheck.onButtonCheckedChange(position);
                   }
               }
           });
           buttons.add(radioButton);
           radioGroup.addView(radioButton,layoutParams);
       }
        buttons.get(0).setChecked(true);
    }

    public void setItemChecked(int position){
        // Checks a button without calling OnButtonCheck; the position must be within the list that
        // setViews built.
        buttons.get(position).setChecked(true);
    }



    /**
     * An inner class rather than a static one, so its listener reads the owning group's colors.
     */
    public class MyRadioButton extends AppCompatRadioButton{
        public MyRadioButton(Context context) {
            this(context,null,0);
        }

        public MyRadioButton(Context context, AttributeSet attrs) {
            this(context, attrs,0);
        }

        public MyRadioButton(final Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setOnCheckedChangeListener(new OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    compoundButton.setTextColor(isChecked?
                            checkedColor:unCheckedColor);
                    compoundButton.setTypeface(Typeface.DEFAULT);

                    Animation animation= AnimationUtils.loadAnimation(context,isChecked?
                            R.anim.scalebig:R.anim.scalesmall);
                    // Fill-after keeps the final scale of scalebig or scalesmall once the
                    // animation ends, so each button holds its checked or unchecked size.
                    animation.setFillAfter(true);
                    compoundButton.startAnimation(animation);
                }
            });
        }
    }

}
