/*
 * Shows a rules text in a CustomDialog with a single close control. The binding is inflated once
 * in the constructor, and each showServiceDialog call creates a new dialog around it.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renvelia.collage.R;
import com.renvelia.collage.databinding.DialogFreeRulseBinding;
import com.renvelia.collage.util.dialog.CustomDialog;

public class FreeRulseDialog implements View.OnClickListener {

    private final Context context;
    private final DialogFreeRulseBinding binding;
    private CustomDialog dialog;
    private String rules;

    public FreeRulseDialog(Context context, String rules) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_free_rulse, null, false);
        this.rules = rules;
    }

    public void showServiceDialog() {
        dialog = new CustomDialog.Builder(context).create();
        binding.rlClose.setOnClickListener(this);
        // Appending an empty string turns a null rules value into the text "null" rather than
        // leaving the view empty.
        binding.tvContent.setText(rules + "");
        View root = binding.getRoot();
        // Detaching the root from an earlier dialog lets the same view be shown again in the new
        // one.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dialog.dismiss();
                break;
        }
    }
}
