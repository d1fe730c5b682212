/*
 * Wraps one payload of any type together with an item type, so a multi-type list adapter can pick
 * the row layout from getItemType and read the row's data from getData.
 */
package com.renvelia.collage.goods.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvelia.collage.base.bean.goods.GoodsBean;

/**
 * 商品相关信息合并类
 */
public class GoodsDetailEntity<T> implements MultiItemEntity {
    /**
     * The values are hex, so TYPE_RELATE_GOODS_ITEM (0x20, which is 32) is not one above
     * TYPE_RELATE_GOODS_TITLE (0x19, which is 25). Each value only needs to differ from the
     * others.
     */
    public final static int TYPE_HEADER = 0X11;
    public final static int TYPE_MALL_INFO = 0X12;
    public final static int TYPE_COMMENT_TITLE = 0X13;
    public final static int TYPE_COMMENT_ITEM = 0X14;
    public final static int TYPE_COMMENT_MORE = 0X15;
    public final static int TYPE_GOODS_DETAIL_TITLE = 0X16;
    public final static int TYPE_GOODS_DETAIL_SUBJECT = 0X17;
    public final static int TYPE_GOODS_DETAIL_IMAGE_ITEM = 0X18;
    public final static int TYPE_RELATE_GOODS_TITLE = 0X19;
    public final static int TYPE_RELATE_GOODS_ITEM = 0X20;
    public final static int TYPE_RECOMMEND_GOODS = 0X21;
    private T data;
    private int itemType;

    public GoodsDetailEntity(final int itemType, final T data) {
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

    @Override
    public boolean equals(Object obj) {
        // Two entities match only when both payloads are GoodsBean with the same non-null goodsId.
        // itemType is not compared, and entities with any other payload never match, so lookups
        // such as indexOf only find goods rows.
        if (obj instanceof GoodsDetailEntity) {
            Object other = ((GoodsDetailEntity) obj).getData();
            if (other instanceof GoodsBean) {
                String otherGoodsId = ((GoodsBean) other).getGoodsId();
                Object data = getData();
                if (data instanceof GoodsBean) {
                    String currentGoodsId = ((GoodsBean) data).getGoodsId();
                    if (currentGoodsId != null && currentGoodsId.equals(otherGoodsId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // obj is not an entity here, so it cannot be this instance and the result is false.
        return super.equals(obj);
    }
}
