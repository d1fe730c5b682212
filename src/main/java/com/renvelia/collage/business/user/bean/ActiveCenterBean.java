/*
 * Lists activity entries under data.infoList, each with texts, a picture, a page path, start and
 * end times and an end flag; all values are read-only through getters, and the times stay strings
 * that nothing here parses.
 */
package com.renvelia.collage.business.user.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

public class ActiveCenterBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when unset, so check it before iterating.
         */
        private List<InfoListBean> infoList;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        public static class InfoListBean {
            private String id;
            private String title;
            private String subTitle;
            private String pic;
            private String pagePath;
            private String startTime;
            private String endTime;
            /**
             * An int flag rather than a boolean, so callers test its value; unset it reads as 0.
             */
            private int isEnd;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getPic() {
                return pic;
            }

            public String getPagePath() {
                return pagePath;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getIsEnd() {
                return isEnd;
            }
        }
    }
}
