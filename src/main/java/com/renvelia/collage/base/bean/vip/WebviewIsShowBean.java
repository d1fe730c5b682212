/*
 * Answer whose data carries a rule string and two ints, type and inocme; both read 0 when absent,
 * so 0 and missing look the same.
 */
package com.renvelia.collage.base.bean.vip;

import com.renvelia.collage.base.bean.BaseBean;

public class WebviewIsShowBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rule;
        private int type;
        private int inocme;

        public String getRule() {
            return rule;
        }

        public int getType() {
            return type;
        }

        public int getInocme() {
            return inocme;
        }
    }
}
