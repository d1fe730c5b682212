/*
 * Decides when a scrolling list should ask for its next page. It calls the listener once the list
 * holds more than 15 items and the given position falls within the last mShowItemCount of them.
 * One lazily created instance is shared through getInstance.
 */
package com.renvelia.collage.util.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.libmvvmframe.utils.common.DLog;

/**
 * 自动加载更多页面辅助类
 */
public class AutoLoadMoreUtil {

    private static class InnerClass{
        private static AutoLoadMoreUtil instance=new AutoLoadMoreUtil();
    }
    public static AutoLoadMoreUtil getInstance(){
        return  InnerClass.instance;
    }
    /**
     * 检查是否需要触发自动加载更多
     */
    public void checkPreLoadMore(RecyclerView rv, int mShowItemCount, int pos, OnAutoLoadMoreListener listener) {
        try {
            if (rv == null) {
                return;
            }
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter == null) {
                return;
            }
            int totalCount = adapter.getItemCount();
            if(totalCount<=15){
                DLog.d("当前数量不足15条，不触发自动加载");
                return;
            }
            // Example: with 40 items and mShowItemCount 5, the threshold is 35, so each call with
            // a position from 35 to 39 fires the listener.
            if (pos < totalCount - mShowItemCount) {
                return;
            }
            if (listener != null) {
                listener.onAutoLoadMore();
            }
        }catch (Exception e){
        e.printStackTrace();
        }
    }


}
