/*
 * A RecyclerView that asks for an unbounded height, so it lays out every row at once inside a
 * scrolling parent. It also has helpers that set up a vertical list with a divider or a plain
 * horizontal list. Each setParam call adds a new divider decoration and a new layout manager, so
 * calling one twice stacks two dividers. The two-argument setParam also pauses image loading
 * through ImageUtil while the list moves and resumes it once scrolling stops.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.RecycleViewDivider;

public class MyRecycleView extends RecyclerView {


    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 still fits
        // the size field. AT_MOST with that size lets the height grow to the full content height,
        // while the width spec passes through unchanged.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }


    public void setParam(Context context, int dividerHeight){
        setHasFixedSize(true);
        // Nested scrolling is switched off because the list already takes its full height, so an
        // enclosing scroller handles the scrolling.
        this.setNestedScrollingEnabled(false);
        RecycleViewDivider dividerline =
                new RecycleViewDivider(context, RecycleViewDivider.HORIZONTAL_LINE, dividerHeight,
                        ContextCompat.getColor(context, R.color.gray_d7));
        this.addItemDecoration(dividerline);
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Dragging and settling both pause image loading, and only SCROLL_STATE_IDLE resumes it.
        // Any exception from ImageUtil is printed and swallowed, so a scroll event never crashes.
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageUtil.resume(context);
                    } else {
                        ImageUtil.pause(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Here color is a color resource id passed to ContextCompat.getColor, not a packed ARGB value.
     * Unlike the other variant, this one adds no scroll listener.
     */
    public void setParam(Context context, int color, int dividerHeight){
        setHasFixedSize(true);
        this.setNestedScrollingEnabled(false);
        RecycleViewDivider dividerline =
                new RecycleViewDivider(context, RecycleViewDivider.HORIZONTAL_LINE, dividerHeight,
                        ContextCompat.getColor(context, color));
        this.addItemDecoration(dividerline);
        this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

    }

    /**
     * Sets only the horizontal layout manager; it adds no divider and changes neither fixed size
     * nor nested scrolling.
     */
    public void setLayoutHorizontalParam(Context context){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.setLayoutManager(linearLayoutManager);
    }
}
