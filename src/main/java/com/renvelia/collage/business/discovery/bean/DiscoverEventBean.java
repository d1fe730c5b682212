/*
 * Pairs a type index with a tag string and adds no setters of its own; the no-argument constructor
 * leaves the index at 0 and the tag null.
 */
package com.renvelia.collage.business.discovery.bean;

import com.renvelia.collage.base.bean.BaseBean;

public class DiscoverEventBean extends BaseBean {
    private int typeIndex;
    private String eventTag;

    public DiscoverEventBean() {
    }

    public DiscoverEventBean(int typeIndex, String eventTag) {
        this.typeIndex = typeIndex;
        this.eventTag = eventTag;
    }


    public int getTypeIndex() {
        return typeIndex;
    }

    public String getEventTag() {
        return eventTag;
    }
}
