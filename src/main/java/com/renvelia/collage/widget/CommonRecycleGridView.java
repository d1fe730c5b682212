package com.renvelia.collage.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Grid list that sits inside a scrolling page: nested scrolling is off, so the page scrolls and
 * the grid shows all its rows.
 */
public class CommonRecycleGridView extends RecyclerView {

    private ItemDecoration spacing;

    public CommonRecycleGridView(@NonNull Context context) {
        super(context);
    }

    public CommonRecycleGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecycleGridView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * spanCount columns with spaceDp dp between cells (none at the outer edges).
     */
    public void setParam(Context context, final int spanCount, int spaceDp) {
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, spanCount));
        if (spacing != null) {
            removeItemDecoration(spacing);
        }
        final int space = DeviceUtil.dp2px(spaceDp);
        spacing = new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == NO_POSITION) {
                    return;
                }
                // Each cell takes its share of the gaps so all columns keep the same width.
                int column = position % spanCount;
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
                outRect.top = position >= spanCount ? space : 0;
            }
        };
        addItemDecoration(spacing);
    }
}
