/*
 * Draws left, right and bottom divider lines for RecyclerView items, with a subclass choosing a
 * Divider for each adapter position. getItemOffsets reserves space around each item equal to the
 * px width of each present line. onDraw then paints each line into that space, outside the child's
 * bounds and margins. Both methods call getDivider, so it should give the same answer for a
 * position in both passes. No top offset is ever reserved or drawn.
 */
package com.renvelia.libmvvmframe.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述： RecyclerView 分割线基类。子类按 item 位置给出 Divider：
 * each side with a line gets an offset of the line's width and the line is drawn in that space.
 */
public abstract class BaseDivider extends RecyclerView.ItemDecoration {

    private final Paint paint;
    /**
     * Density is read once at construction, so dp values are converted at that density.
     */
    private final float density;

    public BaseDivider(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 第 itemPosition 个 item 的分割线，返回 null 时没有分割线
     */
    public abstract Divider getDivider(int itemPosition);

    private int px(float dp) {
        // Rounds to the nearest pixel. A 0.5 dp line at density 3 gives 1.5 + 0.5, which is 2 px.
        return (int) (dp * density + 0.5f);
    }

    private int width(Divider.SideLine line) {
        // A missing line or one with isHave false takes no space, whatever its widthDp.
        return line != null && line.isHave ? px(line.widthDp) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION shows up for views whose adapter position is not known, for example during
        // removal. They get no divider.
        Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The top stays 0, so each row's bottom line is the only horizontal separator.
        outRect.set(width(divider.leftSideLine), 0, width(divider.rightSideLine), width(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The edges are pushed out by the layout margins, so lines sit outside the margin, in
            // the offset area reserved by getItemOffsets.
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;

            Divider.SideLine line = divider.leftSideLine;
            if (width(line) > 0) {
                // The left line runs down past the child into the bottom line's strip, so the
                // corner is filled. At density 3 with 1 dp lines, a child from top 0 to bottom 100
                // gets a left line from y 0 to 103, minus any padding.
                drawRect(c, line, left - width(line), top + px(line.startPaddingDp),
                        left, bottom + width(divider.bottomSideLine) - px(line.endPaddingDp));
            }
            line = divider.rightSideLine;
            if (width(line) > 0) {
                drawRect(c, line, right, top + px(line.startPaddingDp),
                        right + width(line), bottom + width(divider.bottomSideLine) - px(line.endPaddingDp));
            }
            line = divider.bottomSideLine;
            if (width(line) > 0) {
                // The bottom line extends by the left and right line widths, so it covers both
                // lower corners. Start and end padding shorten it from the left and right ends.
                drawRect(c, line, left - width(divider.leftSideLine) + px(line.startPaddingDp), bottom,
                        right + width(divider.rightSideLine) - px(line.endPaddingDp), bottom + width(line));
            }
        }
    }

    private void drawRect(Canvas c, Divider.SideLine line, int left, int top, int right, int bottom) {
        // One Paint is reused for every line, so the colour is set right before each rectangle is
        // drawn.
        paint.setColor(line.color);
        c.drawRect(left, top, right, bottom, paint);
    }
}
