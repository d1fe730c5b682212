package com.renvelia.collage.business.share.bean;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * Invite texts to copy, each with the short invite link.
 */
public class ShareShortUrlBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> content;

        public List<String> getContent() {
            return content;
        }
    }
}
