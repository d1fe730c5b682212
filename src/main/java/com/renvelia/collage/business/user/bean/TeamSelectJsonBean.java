/*
 * Carries the team list filter as three ints. The constructor sets all three, and the setters
 * change one at a time; with no getters, only a serializer that reads fields sees them.
 */
package com.renvelia.collage.business.user.bean;

/**
 * The team list filter, sent as JSON.
 */
public class TeamSelectJsonBean {
    private int ship;
    private int role;
    private int enabled;

    public TeamSelectJsonBean(int ship, int role, int enabled) {
        this.ship = ship;
        this.role = role;
        this.enabled = enabled;
    }

    public void setShip(int ship) {
        this.ship = ship;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }
}
