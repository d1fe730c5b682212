package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical group that can be folded away and opened again, keeping its children: collapsed it
 * takes no room, expanded it shows them as laid out.
 */
public class ExpandableLayout extends LinearLayout {

    private boolean expanded = true;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the starting state, before the group is first shown.
     */
    public void initExpand(boolean expand) {
        expanded = expand;
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    public void expand() {
        if (!expanded) {
            initExpand(true);
        }
    }

    public void collapse() {
        if (expanded) {
            initExpand(false);
        }
    }
}
