// Stand-in for XMarqueeView (com.stx.xmarqueeview), written from this project's callers.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes and fills the item views an XMarqueeView shows in turn; setData shows new items.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /** A new, empty item view. */
    public abstract View onCreateView(XMarqueeView parent);

    /** Fills view with item position; parent is the marquee view. */
    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        if (marqueeView != null) {
            marqueeView.showItems();
        }
    }

    void attach(XMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
