package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * The user's nearest partner up the team, in the shape of a team inviter.
 */
public class PartnerBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MyTeamInfoBean.ParentBean partner;

        public MyTeamInfoBean.ParentBean getPartner() {
            return partner;
        }
    }
}
