/*
 * Builds and shows the official notice popup. The constructor does all binding: it inflates the
 * layout, wires the close and detail clicks, sets the title and summary, and starts two Glide
 * loads. Those loads paint the header and detail button backgrounds when they finish.
 * showHomeDialog creates the dialog, shows it, and sends an impression event. It also makes every
 * later dismissal call systemPopBiz.showNext().
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvelia.collage.R;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.DialogHomeNoticeBinding;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class PopOfficialNoticeUtil implements View.OnClickListener {
    private final DialogHomeNoticeBinding binding;
    private Context context;
    private HomePopBean.DataBean.GuanfangBean guanfangBean;
    private CustomDialog dialog;
    private SystemPopBiz systemPopBiz;

    public PopOfficialNoticeUtil(SystemPopBiz systemPopBiz, Context context, HomePopBean.DataBean.GuanfangBean guanfangBean) {
        this.systemPopBiz = systemPopBiz;
        this.context = context;
        this.guanfangBean = guanfangBean;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_home_notice,
                null, false);
        binding.ivClose.setOnClickListener(this);
        binding.tvDetail.setOnClickListener(this);
        binding.tvTitle.setText(guanfangBean.getTitle());
        binding.tvContent.setText(guanfangBean.getSummary());
        // SimpleTarget receives the loaded drawable instead of binding it to an ImageView, so it
        // can be used as a background. Images may arrive before or after the dialog is shown, and
        // the held binding works either way.
        Glide.with(context).load(guanfangBean.getBackgroundUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.ivHead.setBackground(resource);
            }
        });
        Glide.with(context).load(guanfangBean.getButtonUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.tvDetail.setBackground(resource);
            }
        });
    }

    public void showHomeDialog() {
        DLog.d("展示官方弹窗");
        dialog = new CustomDialog.Builder(context).create();
        // 将自定义的view添加到dialog中
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        dialog.setContentView(binding.getRoot());
        dialog.show();
        AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice));
        // Registered after show() but before any user dismissal. Clicks on either button dismiss
        // the dialog, so both lead to showNext.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                systemPopBiz.showNext();
            }
        });
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        int id = v.getId();
//            事件点击
        if (id == R.id.iv_close) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice), "关闭");
        } else if (id == R.id.tv_detail) {
            AnalysisUtil.getInstance().send(context.getString(com.renvelia.collage.base.R.string.dialog_notice), "详情");
            // Unlike the goods popup, type is an int here, so it is turned into a string for the
            // router, e.g. 3 becomes "3".
            int type = guanfangBean.getType();
            String content = guanfangBean.getContent();
            String params = guanfangBean.getParams();
            String schemeUrl = guanfangBean.getSchemeUrl();
            RouterUtil.getInstance().toEveryWhere(context, "" + type, content, params, schemeUrl, FromTypeV2.INSTANCE.get消息弹窗());
        }
    }
}
