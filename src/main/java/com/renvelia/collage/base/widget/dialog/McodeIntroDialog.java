/*
 * Shows a caller-supplied text in a CustomDialog with one button that closes it. The binding is
 * inflated once, and each showServiceDialog call sets the text, detaches the root from any earlier
 * dialog and shows it in a new one.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.DialogMcodeIntroBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

public class McodeIntroDialog implements View.OnClickListener {

    private final Context context;
    private final DialogMcodeIntroBinding binding;
    private CustomDialog dialog;

    public McodeIntroDialog(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_mcode_intro, null, false);
    }

    public void showServiceDialog(String string) {
        dialog = new CustomDialog.Builder(context).create();
        binding.tvKnow.setOnClickListener(this);
        // The text is set on every call, so the same instance can show a different message each
        // time.
        binding.cont.setText(string);
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_know:
                // Only the button registered in showServiceDialog reaches here, so dialog is
                // always assigned by then.
                dialog.dismiss();
                break;
        }
    }
}
