package com.renvelia.collage.base.bean.free;

/**
 * One entry of the JSON list held in a free goods remarkImgUrl.
 */
public class RemarkImagBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
