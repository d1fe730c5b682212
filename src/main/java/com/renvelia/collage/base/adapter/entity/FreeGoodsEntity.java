/*
 * Wraps one row of a multi-type list: an int type code the list adapter reads through getItemType,
 * a payload of any type, and an optional countdown timer.
 */
package com.renvelia.collage.base.adapter.entity;

import android.os.CountDownTimer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FreeGoodsEntity<T> implements MultiItemEntity {
    public static final int TYPE_HEADER = 17;
    public static final int TYPE_GOODS_ITEM = 18;
    public static final int TYPE_DATA_NO = 19;
    /**
     * Stays null when the two-argument constructor is used.
     */
    public CountDownTimer countDownTimer;

    /**
     * Starts at 0 (17 - 17), which matches no type constant, but both constructors overwrite it.
     */
    private int itemType = TYPE_HEADER - 17;
    private T data;

    public FreeGoodsEntity(int itemType, T itemData) {
        this.itemType = itemType;
        data = itemData;
    }

    public FreeGoodsEntity(int itemType, T itemData, CountDownTimer countDownTimer) {
        this.itemType = itemType;
        data = itemData;
        this.countDownTimer = countDownTimer;
    }

    public T getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
