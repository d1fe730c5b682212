/*
 * Singleton helper that scrolls a RecyclerView to an item with a top offset, using whichever call
 * its layout manager supports.
 */
package com.renvelia.collage.util.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 控件帮助类
 */
public class ViewHelper {

    /**
     * The holder class is loaded, and the instance created, only on the first getInstance call.
     * Class initialisation runs once even with concurrent callers.
     */
    private static class InnerClass {
        private static ViewHelper instance = new ViewHelper();
    }

    public static ViewHelper getInstance() {
        return InnerClass.instance;
    }

    /**
     * 列表滚动到指定位置，该项顶部距列表顶部 offset 像素（如回到顶部传 0, 0）
     */
    public void scrollToPosition(RecyclerView recyclerView, int position, int offset) {
        if (recyclerView == null) {
            return;
        }
        // Stopping a running fling first keeps it from carrying the list past the requested
        // position.
        recyclerView.stopScroll();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
        } else {
            // Other layout managers get a plain scroll, which ignores offset.
            recyclerView.scrollToPosition(position);
        }
    }
}
