/*
 * Dialog that offers an app update from a VersionBean entry. In onCreate, setView looks up views
 * and wires them only when the data bean is non-null. upType 2 hides the close option and blocks
 * cancelling, while any other value allows it. Tapping update hands off to the caller's listener.
 * For in-app download (downType 1) it first swaps the option buttons for a progress area, which
 * the caller feeds through setProgress and can undo with resetState.
 */
package com.renvelia.collage.base.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wikikii.bannerlib.banner.util.FastCilckOneUtil;
import com.renvelia.collage.R;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.text.NumberFormat;

public class UpdateDialog extends AppCompatDialog {

    private VersionBean.DataBean dataBean;
    //    版本号
    private TextView versionTitle = null;
    //    版本更新内容
    private TextView versionContent = null;
    //    立即更新
    private TextView tvUpdateNow = null;
    //    稍后更新
    private TextView tvUpdateClose = null;
    //    更新进度条
    private RelativeLayout rlDownloadProgressContainer = null;
    //    更新进度
    private TextView tvProgress = null;
    //    更新选项
    private LinearLayout llUpdateOption = null;
    //    更新进度条
    private ProgressBar progressBar = null;
    /**
     * Download percentage in the 0–100 range, used for both the text and the bar.
     */
    private int progress;
    private boolean isFromHome = false;

    /**
     * Must be set before the user can tap update, since the click calls it without a null check.
     */
    private View.OnClickListener updateListener;

    public UpdateDialog(Context context, VersionBean.DataBean dataBean, boolean isFromHome) {
        super(context, R.style.Dialog);
        this.dataBean = dataBean;
        this.isFromHome = isFromHome;
    }

    public void setUpdateListener(View.OnClickListener listener) {
        this.updateListener = listener;
    }

    /**
     * Call only after the dialog has been created, because the progress views are looked up in
     * onCreate.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        updateProgress();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_update_layout);
        setView();
    }

    private void setView() {
        if (dataBean != null) {
            versionTitle = findViewById(R.id.tv_update_version);
            versionContent = findViewById(R.id.tv_update_content);
            tvUpdateNow = findViewById(R.id.tv_update_now);
            tvUpdateClose = findViewById(R.id.tv_update_close);
            llUpdateOption = findViewById(R.id.ll_update_option);
            rlDownloadProgressContainer = findViewById(R.id.rl_download_progress_container);
            tvProgress = findViewById(com.renvelia.collage.base.R.id.tv_progress);
            progressBar = findViewById(R.id.progressbar);
            // Only 2 forces the update; 1 and any unknown value get the same closable behaviour.
            switch (dataBean.getUpType()) {
                case 1:
                    tvUpdateClose.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                    break;
                case 2:
                    tvUpdateClose.setVisibility(View.GONE);
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    break;
                default:
                    tvUpdateClose.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                    break;
            }
            String version = dataBean.getVersion();
            String content = dataBean.getContent();
            rlDownloadProgressContainer.setVisibility(View.GONE);
            versionTitle.setText(getContext().getString(R.string.update_version_title, version));
            versionTitle.setBackground(GradientDrawableUtil.createDrawableRed3(9));
            versionContent.setText(content);
            tvUpdateNow.setBackground(GradientDrawableUtil.createDrawableRed3(23));
            tvUpdateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps the helper reports as too rapid are ignored, so the listener is not
                    // triggered twice.
                    if (FastCilckOneUtil.isFastClick()) {
                        return;
                    }
                    int downType = dataBean.getDownType();
                    if (downType == 1) {
                        //应用内下载
                        llUpdateOption.setVisibility(View.GONE);
                        rlDownloadProgressContainer.setVisibility(View.VISIBLE);
                        updateListener.onClick(v);
                    } else {
                        updateListener.onClick(v);
                    }
                    AnalysisUtil.getInstance().send(UpdateDialog.this.getContext().getString(com.renvelia.collage.base.R.string.dialog_version),"升级");
                }
            });
            tvUpdateClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Records the declined version string under this key so callers can skip
                    // prompting for the same version again.
                    SPUtil.putString("sp_user_ignore_version_code", dataBean.getVersion());
                    if (UpdateDialog.this.isFromHome) {
                        // Only when opened from the home flow, listeners on VERSION_CHECK_FINISH
                        // are told the check ended with the user declining.
                        LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("user_ignore");
                    }
                    AnalysisUtil.getInstance().send(UpdateDialog.this.getContext().getString(com.renvelia.collage.base.R.string.dialog_version),"取消升级");
                }
            });
        }
    }

    /**
     * Restores the option buttons and hides progress, e.g. after a failed download. It needs the
     * views from onCreate.
     */
    public void resetState() {
        llUpdateOption.setVisibility(View.VISIBLE);
        rlDownloadProgressContainer.setVisibility(View.GONE);
    }

    private void updateProgress() {
        if (dataBean != null) {
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            // The percent formatter multiplies by 100, so progress is first divided as a double:
            // 42 becomes 0.42 and shows as 42%. Integer division would show 0% for everything
            // below 100.
            tvProgress.setText(percentInstance.format((double) progress / 100));
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void show() {
        // Exceptions such as a WindowManager.BadTokenException, when the host window is already
        // gone, are logged instead of crashing the app.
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
}
