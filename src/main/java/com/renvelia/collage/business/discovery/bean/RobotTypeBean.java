package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * Which robot send path the user has: content 0 or 1.
 */
public class RobotTypeBean extends BaseBean {
    private int content;

    public int getContent() {
        return content;
    }
}
