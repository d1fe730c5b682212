/*
 * Holds the answer for one home category: a status code and a data object. The ad list reuses the
 * shared icon bean's entries, and the types list reuses the shared second level category items.
 */
package com.renvelia.collage.business.home.bean;

import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.SecondTypeItemBean;
import com.renvelia.collage.base.bean.icon.IconBean;

import java.util.List;

/**
 * A home category: its ad icons and its second level categories.
 */
public class HomeTypeDetailBean extends BaseBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Neither list has an initialiser, so each stays null unless the answer fills it.
     */
    public static class DataBean {
        private List<IconBean.IconsBean> ad;
        private List<SecondTypeItemBean> types;

        public List<IconBean.IconsBean> getAd() {
            return ad;
        }

        public List<SecondTypeItemBean> getTypes() {
            return types;
        }
    }
}
