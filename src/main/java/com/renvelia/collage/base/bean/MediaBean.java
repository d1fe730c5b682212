package com.renvelia.collage.base.bean;

/**
 * One goods media item: type 0 is an image, 1 a video; path is its URL.
 */
public class MediaBean {
    private String path;
    private int type;

    public MediaBean(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
