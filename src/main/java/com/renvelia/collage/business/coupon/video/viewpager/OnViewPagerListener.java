package com.renvelia.collage.business.coupon.video.viewpager;

/**
 * Callbacks for a paging list: setup finished, a page released, and a page selected.
 */
public interface OnViewPagerListener {

    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);

}
