/*
 * Unwraps a goods detail answer: getData().getDetail() reaches the one GoodsBean, and either step
 * can return null.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Goods detail answer: data.detail is the goods.
 */
public class NewGoodsDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GoodsBean detail;

        public GoodsBean getDetail() {
            return detail;
        }
    }
}
