/*
 * Shows a bar that slides along a background strip: a container holds one view of mi_width by
 * mi_height pixels, and menuScroll moves it by changing its left margin. The children exist only
 * when attributes were given, so menuScroll needs an instance inflated from XML.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.R;

/**
 * Description：tab选中控件，该控件只能居左显示
 */
public class MenuIndicator extends LinearLayout {
    private int itemWidth = 0;//移动宽度
    private int itemHeight = 0;//移动高度
    private int mIndicatorBackgroundResId = R.drawable.bg_gray_indicator;//背景
    private int checkedBackgroundResId = R.drawable.indicator_black_indicator;//指示器背景
    private View view;
    private Context context;
    private LinearLayout menuIndica;

    public MenuIndicator(Context context) {
        this(context, null, 0);
    }

    public MenuIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        handleTypedArray(context, attrs);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MenuIndicator);
        itemWidth = typedArray.getDimensionPixelSize(R.styleable.MenuIndicator_mi_width, 0);
        // An absent height gives 3 pixels and an absent width gives 0.
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.MenuIndicator_mi_height, 3);
        mIndicatorBackgroundResId = typedArray.getResourceId(R.styleable.MenuIndicator_mi_background, R.drawable.bg_gray_indicator);
        checkedBackgroundResId = typedArray.getResourceId(R.styleable.MenuIndicator_mi_checked_background, R.drawable.indicator_black_indicator);
        typedArray.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.LEFT);
        initMenu();
    }

    private void initMenu() {
        this.removeAllViews();
        menuIndica = new LinearLayout(context);
        menuIndica.setBackgroundResource(mIndicatorBackgroundResId);
        view = new View(context);
        view.setBackgroundResource(checkedBackgroundResId);
        LayoutParams params = new LayoutParams(itemWidth, itemHeight);
        menuIndica.addView(view, params);
        LayoutParams indicaParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The container wraps its content, so its background grows with the bar's left margin.
        addView(menuIndica, indicaParams);
    }

    /**
     * 左边距 = （控件宽度 - 指示器宽度）×百分比
     *
     * @param percent
     */
    public void menuScroll(float percent) {
        // Uses sizes from the last measure pass, so before the first layout both are 0 and the
        // margin stays 0. Example: width 300, bar 60 and percent 0.5 give a margin of 120; 0 puts
        // the bar at the left and 1 at the right end.
        int measuredWidth = view.getMeasuredWidth();
        int width = (int) ((getMeasuredWidth() - measuredWidth) * percent);
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.leftMargin = width;
        // setLayoutParams requests the layout that applies the new margin.
        view.setLayoutParams(params);
    }

}
