/*
 * Mutable pair of an entry id and a flag saying whether it has a message, set in the constructor
 * and changeable through setters.
 */
package com.renvelia.collage.business.discovery.bean;

public class DisCoverReadBean {
    private boolean hasMsg;
    private String id;

    public DisCoverReadBean(String id, boolean hasMsg) {
        this.id = id;
        this.hasMsg = hasMsg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHasMsg() {
        return hasMsg;
    }

    public void setHasMsg(boolean hasMsg) {
        this.hasMsg = hasMsg;
    }
}
