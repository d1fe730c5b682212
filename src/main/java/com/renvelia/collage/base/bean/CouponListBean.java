package com.renvelia.collage.base.bean;

import java.util.List;

/**
 * Coupons the user can apply to a goods purchase.
 */
public class CouponListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private long id;
            private String nominalValue;
            private String typeName;
            private String invalidTime;
            /** Set on the client when the user picks this coupon; not sent by the server. */
            private boolean selected;

            public long getId() {
                return id;
            }

            public String getNominalValue() {
                return nominalValue;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getInvalidTime() {
                return invalidTime;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
