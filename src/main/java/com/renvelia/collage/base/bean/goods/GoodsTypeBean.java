/*
 * Carries a list of goods categories under data, each a TypeItemBean with an id, cid, name,
 * subtitle and picture. The list and some item fields can be replaced after parsing, and each item
 * has a selected flag that the server does not send.
 */
package com.renvelia.collage.base.bean.goods;

import com.renvelia.collage.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsTypeBean extends BaseBean {
    private List<TypeItemBean> data;

    public List<TypeItemBean> getData() {
        return data;
    }

    public void setData(List<TypeItemBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so one item can be written out whole with Java serialization; selected is an
     * ordinary field and is written with it.
     */
    public static class TypeItemBean implements Serializable {
        private String id;
        private String cid;
        private String name;
        private String subTitle;
        private String pic;
        /** Set on the client for the chosen tab. */
        private boolean selected;

        public String getId() {
            return id;
        }

        /**
         * Only id, name and selected have setters, so cid, subTitle and pic can be set only by
         * parsing.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getPic() {
            return pic;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
