/*
 * Builds a one-row gauge in code: a fixed-width gray title read from the pp_title attribute, a
 * black number, and a horizontal progress bar that fills the remaining width. The constructor
 * reads the title first and then builds the three child views. After that, setValue is the only
 * way to change the number and the bar, and it updates both together.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;

public class ProfitProgress extends LinearLayout {

    private final String title;
    private ProgressBar progressBar;
    private TextView tvNum;

    public ProfitProgress(Context context) {
        this(context, null);
    }

    public ProfitProgress(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ProfitProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The title is read before init runs because init copies it into the title view and the
        // field is final; a missing attribute leaves it null and the title view empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfitProgress);
        title = a.getString(R.styleable.ProfitProgress_pp_title);
        a.recycle();
        init(context);
    }

    private void init(Context mContext) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        TextView tvTitle = new TextView(mContext);
        tvTitle.setSingleLine(true);
        tvTitle.setEms(5);
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.gray_6));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(tvTitle);

        LayoutParams tvNumLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        tvNumLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Margins and the bar size are raw pixels, not dp, so they look smaller on denser screens.
        tvNumLayoutParams.leftMargin = 14;
        tvNum = new TextView(mContext);
        tvNum.setSingleLine(true);
        tvNum.setEms(3);
        tvNum.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(tvNum, tvNumLayoutParams);

        progressBar = new ProgressBar(mContext, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar));

        // Zero width with weight 1 makes the bar take all the width left after the two text views;
        // its height is 16 pixels.
        LayoutParams barLayoutParams = new LayoutParams(0, 16, 1);
        barLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        barLayoutParams.leftMargin = 14;

        addView(progressBar, barLayoutParams);
    }

    /**
     * The number shows curr as given. The max is set before the progress because ProgressBar
     * clamps progress to its current max: setValue(150, 200) leaves the bar at three quarters,
     * whereas setting progress first against a max of 100 would clamp 150 to 100.
     */
    public void setValue(int curr, int max) {
        tvNum.setText("" + curr);
        progressBar.setMax(max);
        progressBar.setProgress(curr);
    }
}
