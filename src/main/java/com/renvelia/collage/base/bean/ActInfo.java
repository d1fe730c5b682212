/*
 * Holds a response with a numeric code, a message and an activity payload: name, picture, link,
 * share texts and a category list. Every String getter returns "" instead of null, and every
 * String setter stores "" for null, so callers can use the text directly. The data object and the
 * category list are not defaulted and may be null. ActInfoEG and CateBean are non-static inner
 * classes, so each instance is tied to an enclosing instance.
 */
package com.renvelia.collage.base.bean;

import java.util.List;

public class ActInfo extends BaseBean {
    /**
     * Package-private, unlike the other two fields; it is the payload's own code and is kept apart
     * from the status inherited from BaseBean.
     */
    int code;
    private ActInfoEG data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    /**
     * Not null-defaulted: it returns null until set, so check it before calling the payload's
     * getters.
     */
    public ActInfoEG getData() {
        return data;
    }

    public void setData(ActInfoEG data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code requires an existing ActInfo, as in
     * outer.new ActInfoEG().
     */
    public class ActInfoEG {
        String activityName;
        String activityPic;
        String activityUrl;
        String sharePic; //	分享图片
        String shareTitle; // 分享title
        String shareContent; //	分享内容
        List<CateBean> cateList;

        public String getSharePic() {
            return sharePic == null ? "" : sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic == null ? "" : sharePic;
        }

        public String getShareTitle() {
            return shareTitle == null ? "" : shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle == null ? "" : shareTitle;
        }

        public String getShareContent() {
            return shareContent == null ? "" : shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent == null ? "" : shareContent;
        }

        public String getActivityName() {
            return activityName == null ? "" : activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName == null ? "" : activityName;
        }

        public String getActivityPic() {
            return activityPic == null ? "" : activityPic;
        }

        public void setActivityPic(String activityPic) {
            this.activityPic = activityPic == null ? "" : activityPic;
        }

        public String getActivityUrl() {
            return activityUrl == null ? "" : activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl == null ? "" : activityUrl;
        }

        /**
         * May return null, unlike the String getters; a caller iterating it must check first.
         */
        public List<CateBean> getCateList() {
            return cateList;
        }

        public void setCateList(List<CateBean> cateList) {
            this.cateList = cateList;
        }

        public class CateBean {
            String catName; //分类名称
            String id; //分类id
            /**
             * Kept as text, so comparing it as a String puts "10" before "9".
             */
            String sort; //排序

            public String getCatName() {
                return catName == null ? "" : catName;
            }

            public void setCatName(String catName) {
                this.catName = catName == null ? "" : catName;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public String getSort() {
                return sort == null ? "" : sort;
            }

            public void setSort(String sort) {
                this.sort = sort == null ? "" : sort;
            }
        }
    }
}
