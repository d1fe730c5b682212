/*
 * Settings for the crash page, serialized into the crash-page intent; only the restart page can be
 * changed, and the other options keep the values they are declared with.
 */
package com.renvelia.libmvvmframe.crash;

import android.app.Activity;

import java.io.Serializable;

/**
 * 描述： 闪退页的配置，随 Intent 传给 DefaultErrorActivity
 */
public class CrashConfig implements Serializable {

    private final boolean showErrorDetails = true;
    private final boolean showRestartButton = true;
    private final Integer errorDrawable = null;
    /**
     * CustomActivityOnCrash.install fills this in with the app's launcher activity when it is left
     * null, and it may stay null if no launcher is found.
     */
    private Class<? extends Activity> restartActivityClass = null;

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    /**
     * 闪退页的图片资源，为 null 时用布局里的图片
     */
    public Integer getErrorDrawable() {
        return errorDrawable;
    }

    /**
     * 点重启时打开的页面，为 null 时重启按钮变为关闭
     */
    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    public void setRestartActivityClass(Class<? extends Activity> restartActivityClass) {
        this.restartActivityClass = restartActivityClass;
    }
}
