// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner.bean;

/**
 * One banner page: the data handed to the image loader (such as an image URL) and a title.
 */
public class BannerInfo {
    public Object url;
    public String title;

    public BannerInfo(Object url, String title) {
        this.url = url;
        this.title = title;
    }
}
