/*
 * Shows the about page: the app version, links to three agreement pages, and an update row whose
 * state comes from version JSON cached in shared preferences. initView reads that cache once and
 * sets haveNewVersion, upType and downType. onClick later uses these to choose between a toast, an
 * in-app version check and the app market. Tapping the logo seven times opens the crash log, and a
 * long press opens the debug page only in debug builds. onResume resets the tap counter.
 */
package com.renvelia.collage.business.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.crash.CrashLogActivity;
import com.renvelia.collage.business.system.bean.VersionBean;
import com.renvelia.collage.databinding.ActivityAboutUsBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.VersionUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

public class AboutUsActivity extends BaseActivityImpl<ActivityAboutUsBinding, AboutUsViewModel> {
    /**
     * Number of logo taps needed to open the crash log; half of it (integer 3) is where the
     * countdown toasts begin.
     */
    private final int MIN_CLICK_TIMES = 7;
    /**
     * Reset to 0 in onResume, so each visit to the page starts the count again.
     */
    private int currentClickTimes = 0;
    /**
     * Set only from the cached update JSON; it decides whether the version row shows a "latest"
     * toast or starts an update.
     */
    private boolean haveNewVersion;
    private int upType;
    /**
     * Compared with 1 in onClick: 1 runs VersionCheckUtil.checkVersion, and any other value sends
     * the user to the app market.
     */
    private int downType;
    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.mine_about_us));
        needAnim = false;
        getBinding().header.setData(getString(R.string.about_us_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().tvAppVersion.setText(getString(R.string.app_version_title, VersionUtil.getInstance().getVersionName()));
        getBinding().tvVersion.setText(getString(R.string.version_name_title, VersionUtil.getInstance().getVersionName()));
        getBinding().llTreaty.setOnClickListener(this);
        getBinding().llPrivacy.setOnClickListener(this);
        getBinding().llDeclare.setOnClickListener(this);
        getBinding().rlVersion.setOnClickListener(this);
        // The key holds version JSON stored elsewhere; if nothing is stored, Gson's fromJson on a
        // null string returns null and the else branch runs.
        String updateVersionJson = SPUtil.getString("sp_version_update_json");
        haveNewVersion = false;
        final VersionBean updateVersionBean = MyGson.getInstance().getGson().fromJson(updateVersionJson, VersionBean.class);
        if (null != updateVersionBean && null != updateVersionBean.getData()) {
            VersionBean.DataBean data = updateVersionBean.getData();
            upType = data.getUpType();
            downType = data.getDownType();
            // A non-zero upType is the only signal taken as "update available"; upType and
            // downType keep their earlier values when the cache is missing.
            if (upType != 0) {
                haveNewVersion = true;
            }
        }else{
            haveNewVersion = false;
        }
        getBinding().tvHaveNewVersion.setVisibility(haveNewVersion ? View.VISIBLE : View.GONE);

        // Tapping the logo repeatedly opens the crash log page
        getBinding().ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClickTimes++;
                // Taps 1 to 3 are silent. Tap 4 toasts 3 remaining, tap 5 toasts 2, tap 6 toasts
                // 1, and tap 7 opens the log.
                if (currentClickTimes > (MIN_CLICK_TIMES / 2)) {
                    if (currentClickTimes >= MIN_CLICK_TIMES) {

                        // Clamping at 7 keeps the count from growing, so each later tap opens the
                        // log again until onResume resets it.
                        currentClickTimes = MIN_CLICK_TIMES;
                        Intent intent = new Intent();
                        intent.setClass(context, CrashLogActivity.class);
                        startActivity(intent);
                    } else {
                        DToast.toast("再点击 " + (MIN_CLICK_TIMES - currentClickTimes) + " 次可查看日志");
                    }
                }
            }
        });
        getBinding().ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false outside debug builds leaves the long press unconsumed, so the
                // normal click listener still counts the tap.
                if (AppUtils.isDebug()) {
                    RouterUtil.getInstance().toDebugActivity();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_version:
                // With no update flagged, the row only shows a "already the latest version" toast
                // and does nothing else.
                if (!haveNewVersion) {
                    DToast.toast("已是最新版");
                    return;
                }
                if (downType == 1) {
                    // Both callbacks are empty, so nothing on this page reacts to the check's
                    // result; the two booleans are passed on to checkVersion as they are.
                    VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
                        @Override
                        public void onSuccess(String data) {

                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {

                        }
                    }, true, false);
                } else {
                    VersionCheckUtil.getInstance().goToAppMarket(context);
                }
                break;
            // Matches the header's back control, since initView passes this activity to the header
            // as its click listener.
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_declare:
                // Each agreement row opens a web page through the router, titled by its string
                // resource.
                RouterUtil.getInstance().toWebView(getString(R.string.about_us_declare),"https://app.example/html/xieyi/mianze2.html");
                break;
            case R.id.ll_privacy:
                RouterUtil.getInstance().toWebView(getString(R.string.about_us_privacy),"https://app.example/html/xieyi/yinshi2.html");
                break;
            case R.id.ll_treaty:
                RouterUtil.getInstance().toWebView(getString(R.string.about_us_treaty),"https://app.example/html/xieyi/reg2.html");
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the page comes back to the front, including the return from the crash
        // log, so seven fresh taps are needed again.
        currentClickTimes = 0;
    }

}
