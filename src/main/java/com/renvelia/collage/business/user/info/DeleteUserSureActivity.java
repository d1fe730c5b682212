/*
 * Verifies the user's phone by SMS code and then cancels the account. On start the view model
 * loads the profile, and the observer fills and locks the phone field. Tapping get sends the code
 * request, and tapping bind sends the phone and code to the cancellation endpoint. Both requests
 * go through the base addRequest, and their replies come back to processData keyed by the same
 * path strings, so each path passed to addRequest must match a case there. A successful
 * cancellation wipes stored login data, broadcasts logout and role-change events, and routes to
 * login.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.business.user.bean.EditUserBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityDeleteUserSureBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Timer;

public class DeleteUserSureActivity extends BaseActivityImpl<ActivityDeleteUserSureBinding, DeleteUserSureViewModel> implements MyEditText.TextChangeListener {
    /**
     * mobile and msgCode are reread from the fields before each use, so they only carry values
     * between a read and the request built from it.
     */
    private String mobile = "";
    private String msgCode = "";
    private boolean isGetCode = false;

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData("注销账户", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().etVcode.setChangeListener(this);
        getBinding().tvGet.setOnClickListener(this);
        getBinding().tvBind.setOnClickListener(this);
        getViewModel().getUserInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts null on any failure, and such a value is skipped, which leaves the
        // phone field editable for manual entry.
        getViewModel().getEditUserBeanMutableLiveData().observe(this, new Observer<EditUserBean>() {
            @Override
            public void onChanged(EditUserBean userBean) {
                if (userBean != null && userBean.getData() != null) {
                    getBinding().etPhone.setText(userBean.getData().getPhone());
                    // Making the field non-focusable and non-clickable locks the number to the one
                    // on the account.
                    getBinding().etPhone.setFocusable(false);
                    getBinding().etPhone.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                onBackPressed();
                break;
            case R.id.tv_get:
                mobile = getBinding().etPhone.getText().toString();
                // Starts with "1" and has exactly 11 characters.
                if (!mobile.startsWith("1") || mobile.length() != 11) {
                    DToast.toastCenter(this, "请输入有效手机号码");
                    return;
                }
                getMsgCode();
                break;
            case R.id.tv_bind:
                // The bind button is enabled only by checkInfo, so no further format check is made
                // here.
                mobile = getBinding().etPhone.getText().toString();
                msgCode = getBinding().etVcode.getText().toString();
                userBind();
                break;
        }
    }

    private void userBind() {
        String url = "https://api.shop.example" + "/user/login/cancellation";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("mobile", mobile);
        request.add("yzm", msgCode);
        addRequest(request, "/user/login/cancellation", true);
    }

    /**
     * Called by MyEditText as the code field changes. Only that field has this listener, so
     * editing the phone alone does not refresh the button.
     */
    @Override
    public void change(TextView view, String text) {
        checkInfo();
    }

    private void checkInfo() {
        mobile = getBinding().etPhone.getText().toString();
        msgCode = getBinding().etVcode.getText().toString();
        // check is true when the input is not ready. For example, a phone of "1" plus ten digits
        // with a six-character code gives check false, which enables the button with
        // registe_send_bg. A five-character code gives check true and register_un_sure.
        boolean check = !(mobile.startsWith("1") && mobile.length() >= 11 && msgCode.length() >= 6);
        getBinding().tvBind.setEnabled(!check);
        if (!check) {
            getBinding().tvBind.setBackgroundResource(R.drawable.registe_send_bg);
        } else {
            getBinding().tvBind.setBackgroundResource(R.drawable.register_un_sure);
        }
    }

    private void getMsgCode() {
        String url = "https://api.shop.example" + "/user/login/canCell/yzm";
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("mobile", mobile);
        addRequest(request, "/user/login/canCell/yzm", true);

    }

    @Override
    public void processData(String url, String data) {
        super.processData(url, data);
        switch (url) {
            case "/user/login/canCell/yzm":
                // Each successful send creates its own Timer and a CodeTimeCount bound to tvGet.
                Timer timer = new Timer();
                CodeTimeCount timeCount = new CodeTimeCount(this, getBinding().tvGet);
                isGetCode = true;
                timer.schedule(timeCount, 0, 1000); //立即开始，每秒执行一次
                break;
            case "/user/login/cancellation":
                // The stored login flag and the listed saved values are cleared, and
                // syncUserBean(null) drops the cached user, before any listener is notified.
                SPUtil.putBoolean("isLogin", false);
                SPUtil.putString("sp_user_active_time", "");
                SPUtil.putString("device", "");
                SPUtil.putString("sp_user_auth_taobao_bool", "");
                SPUtil.putString("sp_user_auth_pdd_bool", "");
                UserInfoUtil.syncUserBean(null);
                LiveEventBus.get().with(BaseEventBus.Tag.USER_LOG_OUT, String.class).post("log_out");
                LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
                // The main page is requested before login, and then this screen finishes.
                RouterUtil.getInstance().toMainPage();
                RouterUtil.getInstance().toLogin();
                finish();
                break;
        }
    }

    @Override
    public void error(String code, String path, String message) {
        super.error(code, path, message);
        // A failure on either path shows the server message centred.
        DToast.toastCenter(this, message);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_user_sure;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
