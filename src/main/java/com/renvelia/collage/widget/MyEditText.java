package com.renvelia.collage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The edit box of base.widget.MyEditText (leading zero for decimals, change listener), with
 * shieldAction to stop copy and paste into a field that must be typed by hand.
 */
public class MyEditText extends com.renvelia.collage.base.widget.MyEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns off long press and the selection and paste menus.
     */
    public void shieldAction() {
        setLongClickable(false);
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        setCustomInsertionActionModeCallback(noMenu);
    }

    /**
     * The base listener, named here so screens can refer to it through this class.
     */
    public interface TextChangeListener extends com.renvelia.collage.base.widget.MyEditText.TextChangeListener {
    }
}
