/*
 * A wait dialog with a fixed layout that keeps the back key from closing it and hides the
 * navigation bar every time it starts. show() and dismiss() catch exceptions from the base dialog
 * and print them instead of throwing. Callers can therefore call both without first checking the
 * state of the host activity.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.renvelia.collage.base.R;

/**
 * loading dialog
 *
 */
public class LoadingDialog extends AppCompatDialog {


    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the window is adjusted. Because the soft input call is guarded,
        // an exception there still lets init() run.
        setContentView(R.layout.base_dialog_wait);
        Window window = getWindow();
        if (window != null) {
            try {
                //设置软键盘弹起的兼容的模式
                int mode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                window.setSoftInputMode(mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {

            //隐藏虚拟按钮
            int uiOptions = 0;
            // Below API 19 the flags stay 0, so setSystemUiVisibility clears any custom system UI
            // flags instead of hiding the navigation bar.
            if (Build.VERSION.SDK_INT >= 19) {
                uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
            }
            window.getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 拦截返回键，返回键不关闭等待框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For KEYCODE_BACK the && short-circuits and returns false without calling super, so the
        // base dialog never starts tracking the back press. Every other key goes to the default
        // handling.
        return keyCode != KeyEvent.KEYCODE_BACK && super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void init() {
    }

}
