package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;

/**
 * Answer to a free goods status check. data.detail carries the goods in the same shape as a
 * free goods list row, so the caller can copy it into the row it opens.
 */
public class FreeStatusBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private FreeGoodsBean.DataBean.PageBean.ResultsBean detail;

        public FreeGoodsBean.DataBean.PageBean.ResultsBean getDetail() {
            return detail;
        }
    }
}
