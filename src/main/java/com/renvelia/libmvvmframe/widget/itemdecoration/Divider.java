/*
 * Holds the divider setup for one item: one SideLine each for the left, right and bottom edges,
 * with sizes in dp that BaseDivider converts to px.
 */
package com.renvelia.libmvvmframe.widget.itemdecoration;

/**
 * 描述： 一个 item 的分割线配置：左、右、下三条边线，由 DividerBuilder 创建
 */
public class Divider {

    /**
     * 一条边线。宽度与两端留白以 dp 计。
     */
    public static class SideLine {
        /**
         * When false, BaseDivider reserves no space and draws nothing for this side, whatever the
         * width or colour.
         */
        public final boolean isHave;
        public final int color;
        public final float widthDp;
        public final float startPaddingDp;
        public final float endPaddingDp;

        public SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.isHave = isHave;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    /**
     * These fields are public and can be changed. BaseDivider reads them on every layout and draw
     * pass, so changes show up on the next pass.
     */
    public SideLine leftSideLine;
    public SideLine rightSideLine;
    public SideLine bottomSideLine;

    public Divider(SideLine leftSideLine, SideLine rightSideLine, SideLine bottomSideLine) {
        this.leftSideLine = leftSideLine;
        this.rightSideLine = rightSideLine;
        this.bottomSideLine = bottomSideLine;
    }
}
