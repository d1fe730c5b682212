// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), written from this project's callers.
package com.kongzue.dialog.util;

import java.util.ArrayList;
import java.util.List;

/**
 * What all dialogs share: whether one is showing, and the list of dialogs made so far.
 */
public abstract class BaseDialog {

    /** Dialogs made and not yet forgotten; unload() forgets them. */
    protected static final List<BaseDialog> DIALOGS = new ArrayList<>();

    /** True while the dialog is on screen. */
    public boolean isShow;

    protected BaseDialog() {
        synchronized (DIALOGS) {
            DIALOGS.add(this);
        }
    }

    /** Forgets every dialog made so far (those on screen stay until dismissed). */
    public static void unload() {
        synchronized (DIALOGS) {
            DIALOGS.clear();
        }
    }

    public abstract void doDismiss();
}
