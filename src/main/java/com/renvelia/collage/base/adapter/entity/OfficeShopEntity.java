package com.renvelia.collage.base.adapter.entity;

/**
 * One row of the official shop list (17 header, 18 goods item); getData holds the row's bean.
 */
public class OfficeShopEntity extends FreeGoodsEntity<Object> {

    public OfficeShopEntity(int itemType, Object itemData) {
        super(itemType, itemData);
    }
}
