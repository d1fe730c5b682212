/*
 * Carries whether one goods id is collected, set through the constructor and read back through two
 * getters.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

public class CollectEventBean extends BaseBean {

    // 是否收藏了
    boolean isCollected;
    // 是哪一个商品id
    String goodsId;

    /**
     * The fields are package-private and not final, so code in the same package can still change
     * them after construction.
     */
    public CollectEventBean(boolean isCollected, String goodsId) {
        this.isCollected = isCollected;
        this.goodsId = goodsId;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
