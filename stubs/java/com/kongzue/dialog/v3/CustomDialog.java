// Stand-in for Kongzue DialogV3 (com.kongzue.dialog), written from this project's callers.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * A dialog showing a custom view: a layout inflated at show time and handed to OnBindView, or a
 * view given ready-made.
 */
public class CustomDialog extends BaseDialog {

    /** Fills the dialog's view when it is shown. */
    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final AppCompatActivity context;
    private final int layoutResId;
    private View customView;
    private final OnBindView onBindView;
    private boolean cancelable = true;
    private boolean fullScreen;
    private Dialog dialog;

    private CustomDialog(AppCompatActivity context, int layoutResId, View customView, OnBindView onBindView) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, null, onBindView);
    }

    public static CustomDialog build(AppCompatActivity context, View customView) {
        return new CustomDialog(context, 0, customView, null);
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    /** True makes the dialog fill the screen. */
    public CustomDialog setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public CustomDialog show() {
        if (context == null || context.isFinishing()) {
            return this;
        }
        if (customView == null && layoutResId != 0) {
            customView = LayoutInflater.from(context).inflate(layoutResId, null, false);
        }
        if (customView == null) {
            return this;
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        dialog = DialogSettings.systemDialogStyle != 0 ? new Dialog(context, DialogSettings.systemDialogStyle) : new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(customView);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(d -> isShow = false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        if (onBindView != null) {
            onBindView.onBind(this, customView);
        }
        dialog.show();
        isShow = true;
        return this;
    }

    @Override
    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShow = false;
    }
}
