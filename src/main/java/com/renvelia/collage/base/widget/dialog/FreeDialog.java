/*
 * Builds a result dialog whose image, title text and title color all switch on the status flag
 * given to the constructor, with the content string shown below them. showStatusDialog wraps the
 * prebuilt view in a new CustomDialog on each call, and either the confirm button or hideDialog
 * closes it.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.DialogFreeBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

public class FreeDialog implements View.OnClickListener {

    private final Context context;
    private DialogFreeBinding statusBinding;
    private CustomDialog dialog;

    public FreeDialog(Context context, boolean status, String content) {
        this.context = context;
        statusBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_free, null, false);
        // true picks the success image, success title and success color; false picks the failure
        // image, failure title and the red color.
        statusBinding.ivTop.setImageResource(status?com.renvelia.collage.base.R.mipmap.free_suucess:com.renvelia.collage.base.R.mipmap.free_fail);
        statusBinding.tvTitle.setText(context.getString(status?R.string.free_success_title :R.string.free_fail_title));
        statusBinding.tvTitle.setTextColor(ContextCompat.getColor(context,status?com.renvelia.collage.base.R.color.free_success_color :com.renvelia.collage.base.R.color.red));
        statusBinding.tvContent.setText(content);
        statusBinding.cofirmButton.setOnClickListener(this);
    }

    public void showStatusDialog() {
        dialog = new CustomDialog.Builder(context).create();
        View root = statusBinding.getRoot();
        // The same root view is reused across calls, so it is detached from any earlier dialog
        // first; a view that still has a parent cannot be added to another one.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    public void hideDialog() {
        // dialog is assigned only in showStatusDialog, so this must be called after a show.
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cofirm_button:
                dialog.dismiss();
                break;
        }
    }
}
