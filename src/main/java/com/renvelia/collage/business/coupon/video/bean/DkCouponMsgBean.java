package com.renvelia.collage.business.coupon.video.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Messages shown over a coupon video: who did what (type picks the wording).
 */
public class DkCouponMsgBean extends BaseBean {
    private List<MsgItemBean> data;

    public List<MsgItemBean> getData() {
        return data;
    }

    public static class MsgItemBean {
        private int type;
        private String username;
        private String name;

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getName() {
            return name;
        }
    }
}
