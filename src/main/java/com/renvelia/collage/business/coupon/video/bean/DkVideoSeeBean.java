package com.renvelia.collage.business.coupon.video.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * data.count is how many users watched the coupon video.
 */
public class DkVideoSeeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String count;

        public String getCount() {
            return count;
        }
    }
}
