package com.renvelia.collage.widget.we;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal cover flow: items of equal size overlap in a row, the one in the middle is drawn
 * full size and on top, and the others shrink with their distance from the middle. Scrolling
 * always comes to rest with one item in the middle, which is then reported as selected.
 */
public class CoverFlowLayoutManger extends RecyclerView.LayoutManager {

    /** Share of an item's width between the centres of neighbours. */
    private static final float INTERVAL_RATIO = 0.6f;
    /** Scale of an item one interval or more from the middle. */
    private static final float MIN_SCALE = 0.75f;

    private int itemWidth;
    private int itemHeight;
    /** Scroll position in pixels; item i is in the middle at i * interval. */
    private int offsetX;
    private int pendingPosition = RecyclerView.NO_POSITION;
    private int lastSelected = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;
    private OnSelected onSelected;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    /**
     * A new adapter starts again from its first item, measured afresh.
     */
    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        itemWidth = 0;
        itemHeight = 0;
        offsetX = 0;
        lastSelected = RecyclerView.NO_POSITION;
    }

    private int interval() {
        return Math.max(1, (int) (itemWidth * INTERVAL_RATIO));
    }

    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            offsetX = 0;
            return;
        }
        if (itemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            addView(first);
            measureChildWithMargins(first, 0, 0);
            itemWidth = getDecoratedMeasuredWidth(first);
            itemHeight = getDecoratedMeasuredHeight(first);
            detachAndScrapView(first, recycler);
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            offsetX = pendingPosition * interval();
            pendingPosition = RecyclerView.NO_POSITION;
        }
        offsetX = Math.max(0, Math.min(offsetX, maxOffset()));
        fill(recycler);
    }

    /**
     * Lays out every item that shows, adding them from both ends towards the middle so that the
     * middle one is drawn last, on top.
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0 || itemWidth == 0) {
            return;
        }
        int interval = interval();
        int center = Math.round((float) offsetX / interval);
        center = Math.max(0, Math.min(count - 1, center));
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int visibleEachSide = width / interval / 2 + 2;
        int first = Math.max(0, center - visibleEachSide);
        int last = Math.min(count - 1, center + visibleEachSide);
        for (int i = first; i < center; i++) {
            layoutItem(recycler, i);
        }
        for (int i = last; i > center; i--) {
            layoutItem(recycler, i);
        }
        layoutItem(recycler, center);
    }

    private void layoutItem(RecyclerView.Recycler recycler, int position) {
        View view = recycler.getViewForPosition(position);
        addView(view);
        measureChildWithMargins(view, 0, 0);
        int middleX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int distance = position * interval() - offsetX;
        int left = middleX - itemWidth / 2 + distance;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
        float fraction = Math.min(1f, Math.abs(distance) / (float) interval());
        float scale = 1f - (1f - MIN_SCALE) * fraction;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        pendingPosition = position;
        requestLayout();
        dispatchSelected(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount()) {
            return;
        }
        if (itemWidth == 0) {
            // Not measured yet: the first layout puts the item in the middle.
            scrollToPosition(position);
            return;
        }
        int dx = position * interval() - offsetX;
        if (dx == 0) {
            dispatchSelected(position);
        } else {
            recyclerView.smoothScrollBy(dx, 0);
        }
    }

    /**
     * When scrolling stops between two items, the nearer one is brought to the middle; once an
     * item rests there it is reported.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0 || itemWidth == 0) {
            return;
        }
        int interval = interval();
        int nearest = Math.max(0, Math.min(getItemCount() - 1, Math.round((float) offsetX / interval)));
        int dx = nearest * interval - offsetX;
        if (dx != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(dx, 0);
        } else {
            dispatchSelected(nearest);
        }
    }

    private void dispatchSelected(int position) {
        if (position != lastSelected) {
            lastSelected = position;
            if (onSelected != null) {
                onSelected.onItemSelected(position);
            }
        }
    }

    public void setOnSelectedListener(OnSelected onSelected) {
        this.onSelected = onSelected;
    }

    /**
     * Hears which item has come to rest in the middle.
     */
    public interface OnSelected {
        void onItemSelected(int position);
    }
}
