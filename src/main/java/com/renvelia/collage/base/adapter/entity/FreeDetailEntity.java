package com.renvelia.collage.base.adapter.entity;

/**
 * One row of the free-goods detail list (17 header, 18 image, 20 rule, 19 bottom bar); getData holds the row's bean.
 */
public class FreeDetailEntity extends FreeGoodsEntity<Object> {

    public FreeDetailEntity(int itemType, Object itemData) {
        super(itemType, itemData);
    }
}
