package com.renvelia.collage.base.callback;

/**
 * ViewPager StripTabLayout 回调用
 */
public interface TabSelected {
    /**
     * position is the index of the tab that has just been selected.
     */
    void onTabSelected(int position);
}
