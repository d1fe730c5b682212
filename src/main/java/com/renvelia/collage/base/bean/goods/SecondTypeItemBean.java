package com.renvelia.collage.base.bean.goods;

/**
 * A second level goods category.
 */
public class SecondTypeItemBean {
    private String id;
    /** Read directly by the home pager. */
    public String name;
    private String pic;
    /** Set on the client for the chosen category. */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
