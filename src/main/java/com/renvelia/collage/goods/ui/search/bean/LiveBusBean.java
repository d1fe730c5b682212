/*
 * Carries a live room's icon, name and id as one event object, with the id kept in the expires
 * field.
 */
package com.renvelia.collage.goods.ui.search.bean;

import com.renvelia.collage.base.bean.BaseBean;

/**
 * 功    能:抖音直播间EventBus
 * 使用场景:抖音直播间EventBus
 */
public class LiveBusBean extends BaseBean {
    public String name;
    public String icon;
    public String expires;

    public LiveBusBean(String icon, String name, String id) {
        this.icon = icon;
        this.name = name;
        this.expires = id;
    }
}
