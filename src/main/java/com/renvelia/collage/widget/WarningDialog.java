/*
 * Wraps one inflated dialog_warning layout that lives across shows. The setters change its views
 * directly. showServiceDialog builds a fresh CustomDialog each time and moves the same root view
 * into it. Button taps go to onClick, which passes them to the listener when one is set and
 * otherwise just dismisses.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.DialogWarningBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

/**
 * Prompt with a title, a message and cancel / confirm buttons (dialog_warning). The buttons only
 * call the listener; the listener decides when to dismiss.
 */
public class WarningDialog implements View.OnClickListener {

    private final Context context;
    private final DialogWarningBinding binding;
    /**
     * This is replaced on every show; dismiss acts on the latest one.
     */
    private CustomDialog dialog;
    private ISetOnclickListner iSetOnclickListner;

    public WarningDialog(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so the root can be attached to each new dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_warning, null, false);
        // No title until setTitle gives one.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
        // A null or empty title hides the title view again.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    /**
     * true lays the message out from the left, for several numbered lines; it is centred
     * otherwise.
     */
    public void setNotCenter(boolean notCenter) {
        // The message's gravity is switched between start-aligned and centred.
        binding.tvContent.setGravity(notCenter ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
    }

    public void setBtnSureText(String text) {
        binding.tvSure.setText(text);
    }

    public void setBtnCancelVisible(boolean visible) {
        binding.tvCancel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setiSetOnclickListner(ISetOnclickListner iSetOnclickListner) {
        this.iSetOnclickListner = iSetOnclickListner;
    }

    /**
     * Builds the dialog around the prepared view and shows it.
     */
    public void showServiceDialog() {
        // If the root is still attached and a dialog exists, the old dialog is closed before a new
        // one is made.
        if (binding.getRoot().getParent() != null && dialog != null) {
            dialog.dismiss();
        }
        dialog = new CustomDialog.Builder(context).create();
        // A view can have only one parent, and setContentView throws if the root is still attached
        // elsewhere.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, both buttons only close the dialog.
        if (iSetOnclickListner == null) {
            dismiss();
            return;
        }
        // With a listener set, neither button closes the dialog by itself.
        if (v == binding.tvSure) {
            iSetOnclickListner.sure();
        } else if (v == binding.tvCancel) {
            iSetOnclickListner.cancel();
        }
    }

    public interface ISetOnclickListner {
        void cancel();

        void sure();
    }
}
