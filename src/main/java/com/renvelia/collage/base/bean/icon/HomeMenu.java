package com.renvelia.collage.base.bean.icon;

/**
 * A local menu entry: a title and a drawable resource id.
 */
public class HomeMenu {
    private String title;
    private int icon;

    public HomeMenu(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
