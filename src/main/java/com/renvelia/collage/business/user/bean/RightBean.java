/*
 * Holds a fixed id and name set by the constructor, plus a selected flag, which is the only field
 * that can change after construction.
 */
package com.renvelia.collage.business.user.bean;

/**
 * A filter option of the team list.
 */
public class RightBean {
    private int id;
    private String name;
    private boolean selected;

    public RightBean(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this option; nothing here clears the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
