/*
 * Shows a non-cancelable prompt with open and cancel buttons, built on one data-binding layout
 * that the constructor inflates once. Every showWxDialog call reuses that binding root and first
 * dismisses any dialog still showing. Either button closes the dialog and sends an analytics event
 * tagged with the FromTypeV2 name of fromType; only the open button then calls
 * BaseUtil.getWechatApi.
 */
package com.renvelia.collage.util.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.databinding.BaseDialogWxOpenBinding;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.base.AppManager;

public class WxOpenDialog implements View.OnClickListener {
    private final Context context;
    private final BaseDialogWxOpenBinding binding;
    private CustomDialog dialog;
    private String fromType;

    public WxOpenDialog(Context context, String fromType) {
        this.context = context;
        this.fromType = fromType;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_wx_open, null, false);
    }

    public void showWxDialog(String type) {
        if (dialog != null && dialog.isShow) {
            dialog.doDismiss();
        }
        dialog = CustomDialog.build(AppManager.getInstance().wrap(context), binding.getRoot())
                .setCancelable(false);

        binding.tvOpen.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        // Only "img" and "video" set tvDownloadType. Any other value keeps the text the reused
        // binding already holds, and a null type throws NullPointerException from the string
        // switch.
        switch (type) {
            case "img":
                binding.tvDownloadType.setText(context.getString(R.string.open_wx_img_saved));
                break;
            case "video":
                binding.tvDownloadType.setText(context.getString(R.string.open_wx_video_saved));
                break;
        }
        dialog.show();

    }


    @Override
    public void onClick(View v) {
        // Because the dismiss happens first, the dialog closes for any clicked view, even one
        // whose id matches neither branch.
        if (dialog != null && dialog.isShow) {
            dialog.doDismiss();
        }
        int id = v.getId();
        if (id == R.id.tv_open) {
            AnalysisUtil.getInstance().send(context.getString(R.string.dialog_goods_share_wx_open), FromTypeV2.INSTANCE.getTypeName(fromType));
            BaseUtil.getInstance().getWechatApi(context);
        } else if (id == R.id.tv_cancel) {
            AnalysisUtil.getInstance().send(context.getString(R.string.dialog_goods_share_cancel), FromTypeV2.INSTANCE.getTypeName(fromType));
        }
    }
}
