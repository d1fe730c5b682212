/*
 * Runs the screen where a user types an invitation code (mcode), checks who the inviter is, and
 * upgrades the account. Every text change cancels the pending lookup. Codes shorter than four
 * characters clear the inviter panel, and longer ones schedule a lookup one second after the last
 * change. Responses come back by path into processData, error and failed. A successful lookup
 * fills the panel and enables the upgrade button. A successful upgrade replaces the stored user
 * and shows a dialog that broadcasts refresh and finish events, then routes onward.
 */
package com.renvelia.collage.business.user.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UpgradeBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.base.widget.dialog.McodeIntroDialog;
import com.renvelia.collage.business.user.bean.InviterInfoBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityUpgradeBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public class UpgradeActivity extends BaseActivityImpl<ActivityUpgradeBinding, UpgradeViewModel> implements MyEditText.TextChangeListener {

    /**
     * The Handler is bound to the thread that creates the activity, the main thread, so myTask may
     * touch views directly.
     */
    private Handler handler = new Handler();
    /**
     * The same Runnable instance is removed and reposted, so at most one inviter lookup is ever
     * pending.
     */
    private Runnable myTask = new Runnable() {
        @Override
        public void run() {
            getInviterInfo();
        }

    };

    @Override
    protected void initImmersionBar() {
        // The root must not fit system windows so content can draw under the transparent status
        // bar. The header is then marked as the title bar.
        getBinding().getRoot().setFitsSystemWindows(false);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upgrade;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        getBinding().header.setData(getString(R.string.bind_invite_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().etMcode.setChangeListener(this);
        // This initial text is overwritten by processData after a successful lookup, and blanked
        // by clearInfo.
        getBinding().tvCreateTime.setText(getString(R.string.create_time_title, "2018-02-12"));

        // The inviter panel starts collapsed. Only a lookup whose data is non-null while the field
        // holds at least four characters expands it.
        getBinding().reaInviter.initExpand(false);

        getBinding().tvMCode.setOnClickListener(this);
        getBinding().tvUpgrade.setOnClickListener(this);
        getBinding().tvUnBind.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                // The back control goes through onBackPressed, so the main-page redirect there
                // applies here too.
                onBackPressed();
                break;
            case R.id.tv_mCode:
                new McodeIntroDialog(this).showServiceDialog("请联系身边已注册物色好物的朋友索要或网络搜索物色好物邀请码");
                break;
            case R.id.tv_upgrade:
                userUpgrade();
                break;
            // This branch leaves without upgrading. It sends the same two LiveEventBus events as
            // the success dialog, but makes no request and does no routing.
            case R.id.tv_un_bind:
                if (GlobalConstant.isStandardLaunch) {
                    RouterUtil.getInstance().toMainPage();

                }
                //通知首页更新数据
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                        .post("refresh");
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.REGISTER, String.class)
                        .post("finish");
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void change(TextView v, String text) {
        // Lengths 0 to 3 count as empty. For example, "abc" clears the panel and "abcd" schedules
        // a lookup.
        boolean isEmpty = text.length() < 4;
        if (myTask != null) {
            // Cancelling first means a burst of keystrokes produces one lookup, 1000 ms after the
            // last change.
            handler.removeCallbacks(myTask);
        }
        if (isEmpty) {
            clearInfo();
        } else {
            handler.postDelayed(myTask, 1000);
        }
    }

    private void getInviterInfo() {
        // The code is read from the field when the task runs, not taken from change's argument, so
        // the latest text is used.
        String mcode = getBinding().etMcode.getText().toString();
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/info/yqinfo"
                , RequestMethod.GET);
        request.add("mcode", mcode);
        // processData, error and failed switch on this exact path string, so the two must stay
        // identical.
        addRequest(request, "/user/info/yqinfo", false);
    }

    private void userUpgrade() {
        String mcode = getBinding().etMcode.getText().toString();
        Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/info/register"
                , RequestMethod.GET);
        // The current field text is sent as the mcode query parameter of a GET request.
        request.add("mcode", mcode);
        addRequest(request, "/user/info/register", true);
    }


    /**
     * Returns the panel to its hidden state and disables upgrading. Lookup errors and failures
     * also call this, so no stale inviter stays visible.
     */
    private void clearInfo() {
        getBinding().reaInviter.collapse();
        getBinding().ivInviter.setImageResource(0);
        getBinding().tvInviterName.setText("");
        getBinding().tvCreateTime.setText("");
        getBinding().tvUpgrade.setEnabled(false);
    }

    @Override
    public void processData(String path, String result) {
        super.processData(path, result);
        switch (path) {
            case "/user/info/yqinfo":
                InviterInfoBean inviterInfoBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<InviterInfoBean>() {
                }.getType());
                InviterInfoBean.Data data = inviterInfoBean.getData();
                // The length is re-checked because the field may have been shortened while the
                // request was in flight. Without the check, a late response could refill the panel
                // and re-enable upgrading.
                if (data != null && getBinding().etMcode.getText().toString().length() >= 4) {
                    ImageUtil.loadCircleImage(data.getAvatarUrl(), getBinding().ivInviter);
                    getBinding().tvInviterName.setText(data.getNickName());
                    getBinding().tvCreateTime.setText(getString(R.string.create_time_title, DateUtils.formatNoticeDeLine(data.getRegTime())));
                    getBinding().reaInviter.expand();
                    getBinding().tvUpgrade.setEnabled(true);
                } else {
                    clearInfo();
                }
                break;
            case "/user/info/register":
                UpgradeBean upgradeBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<UpgradeBean>() {
                }.getType());
                UpgradeBean.Bean bean = upgradeBean.getData();
                if (bean != null && bean.getUser() != null) {
                    // The stored login_info bean is reloaded and only its user part is replaced.
                    // Its other fields are kept before syncing.
                    UserBean user = SPUtil.beanFromJson("login_info", UserBean.class);
                    user.setUser(bean.getUser());
                    UserInfoUtil.syncUserBean(user);
                    // If the response has no data or no user, nothing visible happens and no error
                    // is shown.
                    showRegistSuccess(bean);
                }
                break;
        }
    }

    @Override
    public void error(String code, String path, String message) {
        super.error(code, path, message);
        // Only a lookup error clears the panel. An error on either path shows the server message
        // as a toast.
        if (path.equals("/user/info/yqinfo")) {
            clearInfo();
        }
        DToast.toastCenter(this, message);
    }

    @Override
    public <T> void failed(int what, String path, Response<T> response) {
        super.failed(what, path, response);
        // Failures show no toast. Only a lookup failure resets the panel.
        if (path.equals("/user/info/yqinfo")) {
            clearInfo();
        }
    }

    private void showRegistSuccess(UpgradeBean.Bean data) {
        CustomDialog customDialog = new CustomDialog.Builder(this).setTitle(getString(R.string.alert_title)).setMainContent(getString(R.string.regist_success))
                .setPositiveBtnText(getString(R.string.sure)).setCloseVisible(View.INVISIBLE).setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {

                        //通知首页更新数据
                        LiveEventBus.get()
                                .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                                .post("refresh");
                        LiveEventBus.get()
                                .with(BaseEventBus.Tag.REGISTER, String.class)
                                .post("finish");

                        // The destination comes entirely from the register response's type,
                        // content, params and scheme URL, under the default source type.
                        RouterUtil.getInstance().toEveryWhere(UpgradeActivity.this.getActivity(),
                                data.getType(),
                                data.getContent(),
                                data.getParams(),
                                data.getSchemeUrl(),
                                FromTypeV2.INSTANCE.get默认());
                        // The flag is stored as true before the screen finishes.
                        SPUtil.putBoolean("sp_show_official_key", true);
                        finish();
                    }
                }).create();
        customDialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The same redirect to the main page as the unbind branch applies when isStandardLaunch is
        // set.
        if (GlobalConstant.isStandardLaunch) {
            RouterUtil.getInstance().toMainPage();

        }
        finish();

    }

    @Override
    protected void onDestroy() {
        // The pending lookup is removed so it cannot run after destruction and touch the binding.
        handler.removeCallbacks(myTask);
        super.onDestroy();
    }
}
