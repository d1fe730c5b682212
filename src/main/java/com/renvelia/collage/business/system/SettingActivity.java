/*
 * Settings screen that shows the app version, cache size and a preview switch. Taps route to
 * profile, about, agreement pages, feedback, permissions, version update, cache clearing and
 * logout. initView parses a stored version-update JSON into haveNewVersion, upType and downType,
 * which a later tap on the version row uses. Cache size is measured and cleared on ThreadManager
 * worker threads, and results are posted back to the main looper for the views. After a
 * confirmation dialog, logout resets the stored login state, user data and cookies, broadcasts
 * events and routes to login.
 */
package com.renvelia.collage.business.system;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.CookieManager;
import com.renvelia.collage.R;
import com.renvelia.collage.base.app.DKApplication;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivitySettingBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.cache.CacheManager;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

/**
 * 设置
 */
public class SettingActivity extends BaseActivityImpl<ActivitySettingBinding, SettingViewModel> {

    /**
     * Set in initView; true only when the stored update JSON parses to a DataBean whose upType is
     * nonzero.
     */
    private boolean haveNewVersion;
    private int     upType;
    /**
     * Chooses the update path when haveNewVersion is true: 1 runs the in-app check, any other
     * value opens the app market.
     */
    private int     downType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        AnalysisUtil.getInstance().send(getString(R.string.mine_setting));

        getBinding().header.setData(getString(R.string.setting_title), R.mipmap.arrow_back, "", 0, "", this);

        getBinding().rlCacheContainer.setOnClickListener(this);
        getBinding().llSettingPermission.setOnClickListener(this);
        getBinding().llSettingFeedback.setOnClickListener(this);
        getBinding().llSettingFeedback.setOnClickListener(this);
        getBinding().llVersion.setOnClickListener(this);
        getBinding().llAboutUs.setOnClickListener(this);
        getBinding().llUserInfo.setOnClickListener(this);
        getBinding().llServe.setOnClickListener(this);
        getBinding().llPrivate.setOnClickListener(this);
        getBinding().llFree.setOnClickListener(this);
        getBinding().tvLoginOut.setOnClickListener(this);

        getBinding().tvVersionNum.setText("V" + VersionUtil.getInstance().getVersionName());

        // If nothing parseable is stored under sp_version_update_json or the bean has no data,
        // haveNewVersion stays false and upType and downType keep their default 0. Example: a
        // DataBean with upType 2 and downType 1 makes haveNewVersion true, so the version row
        // starts the in-app check.
        String newVersionJson = SPUtil.getString("sp_version_update_json");
        haveNewVersion = false;
        VersionBean versionBean = MyGson.getInstance().getGson().fromJson(newVersionJson, VersionBean.class);
        if (versionBean == null || versionBean.getData() == null) {
            haveNewVersion = false;
        } else {
            VersionBean.DataBean dataBean = versionBean.getData();
            upType = dataBean.getUpType();
            downType = dataBean.getDownType();
            if (upType != 0) {
                haveNewVersion = true;
            }
        }

        boolean enablePreview = CommonUtil.getInstance().isEnablePreview();
        // The switch starts from the stored preview setting and writes each change straight back
        // to CommonUtil, confirming with a toast.
        getBinding().previewSwitch.setChecked(enablePreview);
        getBinding().previewSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                CommonUtil.getInstance().setEnablePreview(isChecked);
                if (isChecked) {
                    DToast.toast(getString(R.string.toast_enable_preview));
                } else {
                    DToast.toast(getString(R.string.toast_disable_preview));
                }
            }
        });
        // Cache size is computed off the main thread. The result is posted to the main looper
        // because views may only be updated there.
        ThreadManager.getCalculator().execute(new Runnable() {
            @Override
            public void run() {
                String size = CacheManager.getTotalCacheSize(DKApplication.getInstance());
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().tvCacheSize.setText(size);
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps before any action runs.
        if (ButtonUtils.getInstance().isFastDoubleClick(v, false)) {
            return;
        }
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_login_out:
                showLoginOut();
                break;
            case R.id.rl_cache_container://清除缓存
                // Clearing runs on the file thread, and the size label is blanked on the main
                // thread once clearing finishes. The "done" toast below is shown right away,
                // before clearing completes.
                ThreadManager.getFile().execute(new Runnable() {
                    @Override
                    public void run() {
                        CacheManager.clearAllCache(DKApplication.getInstance());
                        new Handler(getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                getBinding().tvCacheSize.setText("");
                            }
                        });
                    }
                });
                DToast.toastCenter(this, getString(R.string.cache_clear_done));

                break;
            case R.id.ll_user_info:
                RouterUtil.getInstance().toProfileActivity();
                break;
            case R.id.ll_about_us:
                RouterUtil.getInstance().toAboutUsActivity();
                break;
            case R.id.ll_serve:
                RouterUtil.getInstance().toWebView("用户服务协议","https://service.example/html/xieyi/reg2.html");
                break;
            case R.id.ll_private:
                RouterUtil.getInstance().toWebView("隐私政策","https://service.example/html/xieyi/yinshi2.html");
                break;
            case R.id.ll_free:
                RouterUtil.getInstance().toWebView(getString(R.string.about_us_declare),"https://service.example/html/xieyi/mianze2.html");
                break;
            case R.id.ll_version:
                // With no pending update only a toast appears; otherwise downType picks the in-app
                // check or the app market.
                if (!haveNewVersion) {
                    DToast.toast("已是最新版");
                } else {
                    if (downType == 1) {
                        // Both listener methods are empty, so success and failure are left
                        // entirely to VersionCheckUtil.
                        VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
                            @Override
                            public void onSuccess(String responseStr) {
                            }

                            @Override
                            public void onFailed(String erroStr, String msg) {
                            }
                        }, true,false);
                    } else {
                        VersionCheckUtil.getInstance().goToAppMarket(context);
                    }
                }
                break;
            case R.id.ll_setting_feedback:
                //跳转到意见反馈页面
                RouterUtil.getInstance().toFeedbackActivity();
                break;
            case R.id.ll_setting_permission:
                //跳转到调起权限管理页面
                RouterUtil.getInstance().toAuthActivity();
                break;
        }
    }

    /**
     * Asks for confirmation first; nothing is cleared unless the positive button is pressed.
     */
    private void showLoginOut() {
        new CustomDialog.Builder(this)
                .setTitle(getString(R.string.alert_title))
                .setMainContent(getString(R.string.login_out_alert))
                .setPositiveBtnText(getString(R.string.sure))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        // The HTTP cache is deleted in the background while the rest of the reset
                        // runs at once. The login flag, login info, activity time, device and two
                        // stored authorization flags are reset, the user bean is cleared, and all
                        // cookies in the com.tencent.smtt.sdk cookie manager are removed.
                        deleteCache();
                        SPUtil.putBoolean("isLogin", false);
                        SPUtil.putString("login_info", "");
                        SPUtil.putString("sp_user_active_time","");
                        SPUtil.putString("device","");
                        SPUtil.putString("sp_user_auth_taobao_bool","");
                        SPUtil.putString("sp_user_auth_pdd_bool","");
                        UserInfoUtil.syncUserBean(null);
                        CookieManager.getInstance().removeAllCookie();

                        // Posts USER_LOG_OUT and USER_ROLE_CHANGED on LiveEventBus for any
                        // observers, then routes to the main page and the login screen before
                        // closing settings.
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_LOG_OUT,String.class).post("log_out");
                        LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED,String.class).post("refresh");

                        RouterUtil.getInstance().toMainPage();
                        RouterUtil.getInstance().toLogin();

                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Queues the HTTP cache deletion on the file thread, so the caller does not wait for it.
     */
    private void deleteCache() {
        ThreadManager.getFile().execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.deleteHttpCache();
            }
        });
    }

}
