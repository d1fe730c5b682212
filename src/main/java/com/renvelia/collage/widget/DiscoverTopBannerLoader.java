package com.renvelia.collage.widget;

/**
 * Banner image loader of the discover header; the same loader as HomeTopBannerLoader with the
 * size and corner radius in pixels.
 */
public class DiscoverTopBannerLoader extends HomeTopBannerLoader {

    public DiscoverTopBannerLoader(int width, int height, int radius) {
        super(width, height, radius);
    }
}
