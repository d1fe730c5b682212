/*
 * Wraps a DkLiveFileBean with a row type so a multi-type list adapter can choose the row layout
 * from getItemType. The three constants name the known types, and itemType holds whatever the
 * constructor was given.
 */
package com.renvelia.collage.live.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.collage.base.bean.live.DkLiveFileBean;

public class DkLiveEntity2 implements MultiItemEntity {
    public static final int TYPE_USER_CONTENT = 4097;
    public static final int TYPE_IMAGEVIEW = 4099;
    public static final int TYPE_GOODS = 4100;
    int itemType = 0;
    DkLiveFileBean dkLiveFileBean;

    public DkLiveEntity2(int itemType,DkLiveFileBean mDkLiveFileBean) {
        this.itemType = itemType;
        this.dkLiveFileBean = mDkLiveFileBean;
    }

    public DkLiveFileBean getDkLiveFileBean() {
        return dkLiveFileBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
