package com.renvelia.collage.widget.ninegrid;

import java.io.Serializable;

/**
 * One picture of a nine-grid: the small URL shown in the cell, the full URL opened on tap, and
 * its index in the grid.
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String originUrl;
    private int index;

    public ImageInfo(String thumbnailUrl, String originUrl, int index) {
        this.thumbnailUrl = thumbnailUrl;
        this.originUrl = originUrl;
        this.index = index;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public int getIndex() {
        return index;
    }
}
