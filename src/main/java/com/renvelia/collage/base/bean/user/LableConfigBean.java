/*
 * Lists selectable labels; each LikeBean holds just a name, and getLike returns null when no list
 * was set.
 */
package com.renvelia.collage.base.bean.user;

import com.renvelia.collage.base.bean.BaseBean;

import java.util.List;

/**
 * The labels a user may pick from.
 */
public class LableConfigBean extends BaseBean {
    private List<LikeBean> like;

    public List<LikeBean> getLike() {
        return like;
    }

    public static class LikeBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
