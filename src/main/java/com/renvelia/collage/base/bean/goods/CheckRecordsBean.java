package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Platform authorization record: data.bind is 1 when the account is bound.
 */
public class CheckRecordsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int bind;

        public int getBind() {
            return bind;
        }
    }
}
