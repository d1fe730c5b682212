/*
 * Gives every OnMultiPurposeListener callback of SmartRefreshLayout an empty body, so a subclass
 * overrides only the refresh, load-more or motion events it needs. The class is abstract but
 * declares no abstract methods, so it must be subclassed, often anonymously, before use.
 */
package com.renvelia.collage.listener;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 简单多功能监听器（替代部分代码）
 */
public abstract class SimpleOnMultiPurposeListener implements OnMultiPurposeListener {
    /**
     * Header and footer motion callbacks do nothing by default, so a subclass that ignores motion
     * adds no work while the layout moves.
     */
    @Override public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) { }
    @Override public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) { }
    @Override public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) { }
    @Override public void onHeaderFinish(RefreshHeader header, boolean success) { }
    @Override public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) { }
    @Override public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) { }
    @Override public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) { }
    @Override public void onFooterFinish(RefreshFooter footer, boolean success) { }
    /**
     * Refresh and load-more triggers are ignored unless a subclass overrides them.
     */
    @Override public void onLoadMore(RefreshLayout refreshLayout) { }
    @Override public void onRefresh(RefreshLayout refreshLayout) { }
    @Override public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) { }
}
