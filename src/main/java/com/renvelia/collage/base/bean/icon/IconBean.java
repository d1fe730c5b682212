/*
 * Response of grouped icons: a code and a list of groups, each with a title and its own icon list.
 * An icon pairs display fields (name, subtitle, image url) with type, content, params and
 * schemeUrl, the same four field names a JumpBean uses for a jump target.
 */
package com.renvelia.collage.base.bean.icon;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class IconBean extends BaseBean {
    private int code;
    private List<IconItemBean> data;

    public int getCode() {
        return code;
    }

    public List<IconItemBean> getData() {
        return data;
    }

    public static class IconItemBean {
        private String title;
        private List<IconsBean> icons;

        public String getTitle() {
            return title;
        }

        public List<IconsBean> getIcons() {
            return icons;
        }

        /**
         * The only setter in the file, so a group's icon list can be swapped after parsing while
         * every other field stays as read.
         */
        public void setIcons(List<IconsBean> icons) {
            this.icons = icons;
        }
    }

    public static class IconsBean {
        private String name;
        private String subtitle;
        private String url;
        private int type;
        private String content;
        private String params;
        private String schemeUrl;

        public String getName() {
            return name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getParams() {
            return params;
        }

        public String getSchemeUrl() {
            return schemeUrl;
        }
    }
}
