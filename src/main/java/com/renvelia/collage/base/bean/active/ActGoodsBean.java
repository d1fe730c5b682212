/*
 * Holds a goods id paired with an hdId as two mutable strings, each read and written through its
 * own getter and setter.
 */
package com.renvelia.collage.base.bean.active;

public class ActGoodsBean {

    private String goodsId;
    private String hdId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getHdId() {
        return hdId;
    }

    public void setHdId(String hdId) {
        this.hdId = hdId;
    }
}
