package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.image.ImageUtil;

/**
 * Scrolling list with one-call set-ups. setParam gives a vertical list with its own scrolling
 * (nested scrolling off); setParam2 gives the same list with nested scrolling on, for lists
 * inside a CoordinatorLayout; setGridParam switches to a grid. Each set-up replaces the divider
 * an earlier one added, so a list can switch between them.
 */
public class CommonRecyclerView extends RecyclerView {

    private RecycleViewDivider divider;
    private OnScrollListener glideScrollListener;

    public CommonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CommonRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Vertical list, gray_d7 divider of dividerHeight pixels, image loading paused while moving.
     */
    public void setParam(Context context, int dividerHeight) {
        setParam(context, R.color.gray_d7, dividerHeight);
        setEnableScrollStopGlide(context);
    }

    /**
     * Vertical list with a divider of colour resource colorRes and dividerHeight pixels.
     */
    public void setParam(Context context, int colorRes, int dividerHeight) {
        setNestedScrollingEnabled(false);
        setLinear(context, colorRes, dividerHeight);
    }

    public void setParam2(Context context, int dividerHeight) {
        setParam2(context, R.color.gray_d7, dividerHeight);
        setEnableScrollStopGlide(context);
    }

    public void setParam2(Context context, int colorRes, int dividerHeight) {
        setNestedScrollingEnabled(true);
        setLinear(context, colorRes, dividerHeight);
    }

    /**
     * Grid of spanCount columns without dividers.
     */
    public void setGridParam(Context context, int spanCount) {
        removeDivider();
        setLayoutManager(new GridLayoutManager(context, spanCount));
        setEnableScrollStopGlide(context);
    }

    /**
     * Horizontal list without dividers.
     */
    public void setLayoutHorizontalParam(Context context) {
        removeDivider();
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    /**
     * Pauses image requests while the list is dragged or settling and resumes them when it
     * stops. Adding it more than once keeps a single listener.
     */
    public void setEnableScrollStopGlide(final Context context) {
        if (glideScrollListener != null) {
            return;
        }
        glideScrollListener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    if (newState == SCROLL_STATE_IDLE) {
                        ImageUtil.resume(context);
                    } else {
                        ImageUtil.pause(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        addOnScrollListener(glideScrollListener);
    }

    private void setLinear(Context context, int colorRes, int dividerHeight) {
        removeDivider();
        divider = new RecycleViewDivider(context, RecycleViewDivider.HORIZONTAL_LINE, dividerHeight,
                ContextCompat.getColor(context, colorRes));
        addItemDecoration(divider);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    private void removeDivider() {
        if (divider != null) {
            removeItemDecoration(divider);
            divider = null;
        }
    }
}
