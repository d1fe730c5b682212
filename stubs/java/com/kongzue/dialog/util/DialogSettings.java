// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), written from this project's callers.
package com.kongzue.dialog.util;

/**
 * Global dialog settings; systemDialogStyle (a style resource, 0 for the default) is the theme
 * the dialogs are made with.
 */
public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static boolean DEBUGMODE = false;
    public static boolean isUseBlur = false;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static int systemDialogStyle = 0;
}
