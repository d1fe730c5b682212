/*
 * Answer whose data wraps one order serial string; getData returns null if no data object was set.
 */
package com.renvelia.collage.base.bean.vip;

import com.renvelia.collage.base.bean.BaseBean;

public class MyOrderSnBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderSn;

        public String getOrderSn() {
            return orderSn;
        }
    }
}
