// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), written from this project's callers.
package com.kongzue.dialog.util;

/**
 * What all dialogs share: whether one is showing, and dismissing it.
 */
public abstract class BaseDialog {

    /** True while the dialog is on screen. */
    public boolean isShow;

    /**
     * Lets go of dialogs kept for reuse. This stand-in keeps no dialogs beyond their owners'
     * references, so there is nothing to let go of; dialogs on screen stay until dismissed.
     */
    public static void unload() {
    }

    public abstract void doDismiss();
}
