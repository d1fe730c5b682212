/*
 * Single no-argument method, so the event carries no page index or item count.
 */
package com.renvelia.collage.base.callback;

/**
 * RecyclerView自动加载回调
 */
public interface OnAutoLoadMoreListener {
    void onAutoLoadMore();
}
