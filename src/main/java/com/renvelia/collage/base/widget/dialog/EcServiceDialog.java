/*
 * Shows a non-cancelable dialog from the kongzue dialog library with a background image loaded
 * from a URL and two buttons that report the user's choice to a ResultCallback. The view binding
 * is inflated once in the constructor and reused by each showServiceDialog call, which builds a
 * fresh dialog around it.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.databinding.DialogEcServiceBinding;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class EcServiceDialog implements View.OnClickListener {

    private final Context context;
    private final DialogEcServiceBinding binding;
    private CustomDialog dialog;
    private ResultCallback callback;

    public EcServiceDialog(Context context, String url, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ec_service, null, false);
        ImageUtil.loadImage(context, url, binding.ivBg);
    }

    public void showServiceDialog() {
        // A previous dialog that is still showing is closed first, so repeated calls do not stack
        // copies on screen.
        if (null != dialog && dialog.isShow) {
            dialog.doDismiss();
        }
        dialog = CustomDialog.build(AppManager.getInstance().wrap(context), binding.getRoot()).setCancelable(false);
        binding.tvHome.setOnClickListener(this);
        binding.tvSaveAgain.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_home:
                DLog.d();
                // tv_home reports "0" and tv_save_again reports "1"; in both cases the dialog is
                // closed right after the callback returns.
                callback.onCallBack("0");
                break;
            case R.id.tv_save_again:
                callback.onCallBack("1");
                break;
        }
        if (null != dialog && dialog.isShow) {
            dialog.doDismiss();
        }
    }
}
