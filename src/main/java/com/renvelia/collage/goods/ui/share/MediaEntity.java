package com.renvelia.collage.goods.ui.share;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.collage.base.bean.MediaBean;

/**
 * One share media item for the holders: the picture or video and its view type (0 image, 1 video).
 */
public class MediaEntity implements MultiItemEntity {
    private MediaBean data;
    private int itemType;

    public MediaEntity(MediaBean data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public MediaBean getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
