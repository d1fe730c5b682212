// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this project's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The view shown below the content while it is pulled up and while more is loaded.
 */
public interface RefreshFooter {
    @NonNull
    View getView();

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * Shows the result of the load; returns how long (ms) to keep it before the footer closes.
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * Shows or clears the "no more data" text.
     */
    void setNoMoreData(boolean noMoreData);
}
