package com.renvelia.collage.business.launch;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.PushJumpBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.business.ad.AdvertBiz;
import com.renvelia.collage.databinding.DialogPrivacyPolicyBinding;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * 启动页
 * The first start asks for consent to the user agreement and privacy policy; without it the app
 * closes. Then the guide is shown once per new version (sp_last_version_code, written by
 * GuideActivity), otherwise the advert stored by AdvertBiz under "cookie_icon", otherwise the
 * main page. A push (the "data" bundle's "jumpBean") or a scheme url ("schemeUrl") skips the
 * guide and the advert and is dispatched from the main page.
 */
public class LaunchActivity extends AppCompatActivity {

    /**
     * true once the user agreed to the user agreement and the privacy policy
     */
    public static final String SP_PRIVACY_AGREED = "sp_privacy_agreed";

    private PushJumpBean jumpBean;
    private String schemeUrl;
    private AppCompatDialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalysisUtil.getInstance().sendStartTime(getString(R.string.app_time_launch_consume_id), "");
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            jumpBean = (PushJumpBean) bundle.getSerializable("jumpBean");
        }
        schemeUrl = getIntent().getStringExtra("schemeUrl");

        if (SPUtil.getBoolean(SP_PRIVACY_AGREED)) {
            next();
        } else {
            showPrivacyDialog();
        }
    }

    /**
     * 用户协议与隐私政策弹框：同意后继续启动，不同意则退出
     */
    private void showPrivacyDialog() {
        DialogPrivacyPolicyBinding binding = DialogPrivacyPolicyBinding.inflate(getLayoutInflater());
        binding.titleText.setText(R.string.privacy_dialog_title);
        binding.mainContent.setText(R.string.privacy_dialog_content);
        PrivacySpanBiz.getInstance().setClickSpan(this, binding.mainContent);
        binding.cancelButton.setText(R.string.privacy_dialog_disagree);
        binding.confirmButton.setText(R.string.privacy_dialog_agree);

        privacyDialog = new AppCompatDialog(this, R.style.Dialog);
        privacyDialog.setContentView(binding.getRoot());
        privacyDialog.setCancelable(false);
        privacyDialog.setCanceledOnTouchOutside(false);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                finish();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.putBoolean(SP_PRIVACY_AGREED, true);
                privacyDialog.dismiss();
                next();
            }
        });
        privacyDialog.show();
    }

    /**
     * 引导页、广告页或主页
     */
    private void next() {
        // Fetches the advert of the next start; this start shows the one stored before.
        AdvertBiz.getAdverImage(this);

        boolean hasJump = jumpBean != null || !NullUtil.isNull(schemeUrl);
        BannerBean.Banner advert = SPUtil.beanFromJson("cookie_icon", BannerBean.Banner.class);
        if (!hasJump && VersionUtil.getInstance().getLastVersionCode() < VersionUtil.getInstance().getVersionCode()) {
            DLog.d("新版本首次启动，显示引导页");
            SPUtil.putBoolean("sp_need_send_launch_time", false);
            RouterUtil.getInstance().toGuide();
        } else if (!hasJump && advert != null && !NullUtil.isNull(advert.getUrl())) {
            SPUtil.putBoolean("sp_need_send_launch_time", false);
            RouterUtil.getInstance().toAd();
        } else {
            SPUtil.putBoolean("sp_need_send_launch_time", true);
            RouterUtil.getInstance().toMainPage();
            if (jumpBean != null) {
                RouterUtil.getInstance().toEveryWhere(this, jumpBean.getTitle(), jumpBean.getPushType(),
                        jumpBean.getContent(), jumpBean.getParams(), jumpBean.getSchemeUrl(), "消息推送");
            } else if (!NullUtil.isNull(schemeUrl)) {
                RouterUtil.getInstance().toEveryWhereWithScheme(schemeUrl);
            }
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        super.onDestroy();
    }
}
