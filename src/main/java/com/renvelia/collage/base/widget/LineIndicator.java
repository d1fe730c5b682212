/*
 * Draws one small view per page in a row, the current page using the checked width and drawable
 * and the rest using the normal ones. Sizes and drawables come from the li_* attributes; any size
 * left unset stays at -1 until checkIndicatorConfig replaces it with 5 dp in pixels. setViewPager
 * rebuilds the whole row each time, so callers pass the page count and current page on every
 * change.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.renvelia.collage.base.R;

/**
 * Description：line格子
 */
public class LineIndicator extends LinearLayout {
    /**
     * 控制LineIndicator的状态
     */
    private int normalWidth = -1;//默认没选中的 样式宽度
    private int checkedWidth = -1;//默认 选中的 样式宽度
    private int mIndicatorHeight = -1;//默认高度
    private int mIndicatorMargin = -1;//默认item左右间距
    private int mIndicatorBackgroundResId = R.drawable.unchecked_indicator;//默认选中的item样式 资源id
    private int mIndicatorUnselectedBackgroundResId = com.renvelia.collage.R.drawable.checked_indicator;//默没选中的item样式

    public LineIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public LineIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        handleTypedArray(context, attrs);
        // Must run after handleTypedArray, because it fills only the values that the attributes
        // left negative or 0.
        checkIndicatorConfig(context);
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // Without attributes the orientation and centering below are skipped, leaving
        // LinearLayout's default horizontal orientation.
        if(attrs == null){
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.renvelia.collage.R.styleable.LineIndicator);
        normalWidth = typedArray.getDimensionPixelSize(com.renvelia.collage.R.styleable.LineIndicator_li_width_normal, -1);
        checkedWidth = typedArray.getDimensionPixelSize(com.renvelia.collage.R.styleable.LineIndicator_li_width_checked, -1);
        mIndicatorHeight = typedArray.getDimensionPixelSize(com.renvelia.collage.R.styleable.LineIndicator_li_height, -1);
        mIndicatorMargin = typedArray.getDimensionPixelSize(com.renvelia.collage.R.styleable.LineIndicator_li_margin, -1);
        mIndicatorBackgroundResId = typedArray.getResourceId(com.renvelia.collage.R.styleable.LineIndicator_li_drawable, R.drawable.unchecked_indicator);
        mIndicatorUnselectedBackgroundResId = typedArray.getResourceId(com.renvelia.collage.R.styleable.LineIndicator_li_drawable_unselected, com.renvelia.collage.R.drawable.checked_indicator);
        setOrientation(HORIZONTAL);//水平方向
        setGravity(Gravity.CENTER);
        typedArray.recycle();
    }

    private void checkIndicatorConfig(Context context) {
        normalWidth = normalWidth < 0 ? dip2px() : normalWidth;
        checkedWidth = checkedWidth < 0 ? dip2px() : checkedWidth;
        mIndicatorHeight = mIndicatorHeight < 0 ? dip2px() : mIndicatorHeight;
        mIndicatorMargin = mIndicatorMargin < 0 ? dip2px() : mIndicatorMargin;
        // An unselected drawable id that resolves to 0 falls back to the selected drawable.
        mIndicatorUnselectedBackgroundResId = mIndicatorUnselectedBackgroundResId == 0 ? mIndicatorBackgroundResId : mIndicatorUnselectedBackgroundResId;
    }

    public void setViewPager(int count, int currentPosition) {
        this.removeAllViews();
        // Zero or a negative count leaves the row empty; a currentPosition outside 0..count-1
        // marks no item as selected.
        if(count <= 0){
            return;
        }
        for (int i = 0; i < count; i++) {
            addIndicator(currentPosition == i);
        }
    }

    private void addIndicator(boolean isSelectItem) {
        View indicator = new View(getContext());
        indicator.setBackgroundResource(isSelectItem ? mIndicatorBackgroundResId : mIndicatorUnselectedBackgroundResId);
        // addView with a width and height creates LinearLayout params, which the cast below relies
        // on; margins on both sides put 2 × margin pixels between neighbours.
        addView(indicator, isSelectItem?checkedWidth:normalWidth, mIndicatorHeight);
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.leftMargin = mIndicatorMargin;
        params.rightMargin = mIndicatorMargin;
        indicator.setLayoutParams(params);
    }

    private int dip2px() {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 5 × 2.75 + 0.5 = 14.25 gives 14
        // px. The same default serves for the widths, the height and the margin.
        return (int) (DEFAULT_INDICATOR_WIDTH * scale + 0.5f);
    }


    private static final int DEFAULT_INDICATOR_WIDTH = 5;
}
