/*
 * Pairs a payload of any type with an integer view type, which a multi-type list adapter reads
 * through getItemType to choose the row layout. The TYPE_ constants give the codes 1 to 10, and
 * the constructor stores whatever value it is passed without checking it against them.
 */
package com.renvelia.collage.base.holder.goods.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodListEntity<T> implements MultiItemEntity {
    public static final int TYPE_GOOD_1 = 1;
    public static final int TYPE_GOOD_AD = 2;
    public static final int TYPE_GOOD_2 = 3;
    public static final int TYPE_GOOD_3 = 4;
    public static final int TYPE_GOOD_4 = 5;
    public static final int TYPE_GOOD_5 = 6;
    public static final int TYPE_GOOD_6 = 7;
    public static final int TYPE_GOOD_HOME_TEN_MILLION_FIRST = 8;
    public static final int TYPE_GOOD_HOME_TEN_MILLION = 9;
    public static final int TYPE_GOOD_HOME_SUPER_SALE = 10;

    private int itemType = 0;
    private T data;

    public GoodListEntity(int itemType, T data) {
        super();
        this.itemType = itemType;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
