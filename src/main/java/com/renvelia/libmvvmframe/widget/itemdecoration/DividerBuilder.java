/*
 * Collects optional left, right and bottom SideLines through chained setters, then create builds a
 * Divider. Any side never set gets a line with isHave false, so it takes no space and is not
 * drawn.
 */
package com.renvelia.libmvvmframe.widget.itemdecoration;

import androidx.annotation.ColorInt;

/**
 * 描述： Divider 的构建器，没有设置的边没有线
 */
public class DividerBuilder {

    private Divider.SideLine leftSideLine;
    private Divider.SideLine rightSideLine;
    private Divider.SideLine bottomSideLine;

    /**
     * @param isHave         是否有这条线
     * @param color          颜色
     * @param widthDp        线宽（dp）
     * @param startPaddingDp 线起点留白（dp）
     * @param endPaddingDp   线终点留白（dp）
     */
    public DividerBuilder setLeftSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        // Calling a setter again replaces the earlier line for that side.
        this.leftSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setRightSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.rightSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public DividerBuilder setBottomSideLine(boolean isHave, @ColorInt int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.bottomSideLine = new Divider.SideLine(isHave, color, widthDp, startPaddingDp, endPaddingDp);
        return this;
    }

    public Divider create() {
        // Because isHave is false, the colour and zero sizes here have no effect. One instance is
        // shared by every unset side.
        Divider.SideLine none = new Divider.SideLine(false, 0xff666666, 0, 0, 0);
        return new Divider(leftSideLine != null ? leftSideLine : none,
                rightSideLine != null ? rightSideLine : none,
                bottomSideLine != null ? bottomSideLine : none);
    }
}
