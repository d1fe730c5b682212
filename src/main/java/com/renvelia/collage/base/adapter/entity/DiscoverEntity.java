package com.renvelia.collage.base.adapter.entity;

/**
 * One row of the discover feed (17 banner header, 18 item, 19 load error); getData holds the row's bean.
 */
public class DiscoverEntity extends FreeGoodsEntity<Object> {

    public DiscoverEntity(int itemType, Object itemData) {
        super(itemType, itemData);
    }
}
