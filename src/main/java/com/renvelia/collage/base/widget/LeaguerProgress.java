/*
 * Builds, in code, a two-row block: a horizontal progress bar beside a right-aligned total text,
 * and below them a single-line content text. setValue fills all three at once, and setTvTotalEms
 * can fix the total column's width to a sample string so several blocks line up.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;

public class LeaguerProgress extends LinearLayout {
    private ProgressBar progressBar;
    private TextView tvTotal;
    private TextView tvContent;

    public LeaguerProgress(Context context) {
        this(context, null, 0);
    }

    public LeaguerProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaguerProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LinearLayout llProgress = new LinearLayout(context);
        llProgress.setGravity(Gravity.CENTER_VERTICAL);
        llProgress.setOrientation(HORIZONTAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        Drawable progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar);
        progressBar.setProgressDrawable(progressDrawable);
        // Width 0 with weight 1 lets the bar take whatever the total text leaves; the height of 24
        // and the margins here are raw pixels, not dp.
        LayoutParams layoutParams = new LayoutParams(0, 24, 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = 30;
        llProgress.addView(progressBar, layoutParams);
        tvTotal = new TextView(context);
        tvTotal.setSingleLine(true);
        // Four ems is the total text's width until setTvTotalEms gives it an exact width.
        tvTotal.setEms(4);
        tvTotal.setGravity(Gravity.RIGHT);
        tvTotal.setTextColor(ContextCompat.getColor(context, R.color.gray_9));
        tvTotal.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        llProgress.addView(tvTotal);
        addView(llProgress);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.topMargin = 8;
        tvContent = new TextView(context);
        tvContent.setSingleLine(true);
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.gray_9));
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvContent, layoutParams1);
    }

    public void setValue(int progressValue, String total, String content) {
        // Progress is read against ProgressBar's default maximum of 100, since no max is set here.
        progressBar.setProgress(progressValue);
        tvTotal.setText(total);
        tvContent.setText(content);
    }

    /**
     * Measures max with the total text's own paint and makes that the exact layout width, which
     * overrides the ems width; the change applies at the next layout pass. Padding is not added,
     * so pass the widest string expected.
     */
    public void setTvTotalEms(String max) {
        //获取到 字体宽度
        float width = tvTotal.getPaint().measureText(max);
        //修改宽度
        tvTotal.getLayoutParams().width = (int) width;
    }
}
