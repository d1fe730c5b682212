/*
 * Manual phone-number screen that either binds a number (type 0) or logs in by number and SMS code
 * (any other type). The user first requests a code, which starts a countdown on the get button,
 * then submits number and code. Both requests go through addRequest and come back to processData,
 * keyed by the path string passed with them. A successful bind updates the stored user and routes
 * onward after a delay. A login stores the user, then either opens the bind page or broadcasts
 * login events and calls checkState; the ViewModel's LiveData results decide when this screen
 * closes.
 */
package com.renvelia.collage.business.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UpgradeBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityRegisterBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Timer;

public class RegisterActivity extends BaseActivityImpl<ActivityRegisterBinding, RegisterViewModel> implements MyEditText.TextChangeListener {


    /**
     * Set once a code request succeeds and the countdown starts.
     */
    private boolean isGetCode;
    /**
     * checkInfo and onClick refresh this from the input field before any request uses it.
     */
    private String mobile = "";
    private String msgCode = "";
    /**
     * 0 selects the bind endpoints; any other value selects the login endpoints.
     */
    private int type;

    @Override
    public void initParam() {
        super.initParam();
        Intent data = getIntent();
        // Without extras, type keeps its default 0 and so the bind flow.
        if (data != null && data.getExtras() != null) {
            type = data.getIntExtra("type", 0);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Only 0 and 1 set a title; any other type leaves the header unset here while still using
        // the login endpoints.
        switch (type) {
            case 0:
                getBinding().header.setData("绑定手机号码", R.mipmap.arrow_back, "", 0, "", this);
                break;
            case 1:
                getBinding().header.setData(getString(R.string.bind_phone_title), R.mipmap.arrow_back, "", 0, "", this);
                break;
        }

        // Both inputs report edits to change, which revalidates them and toggles the submit
        // button.
        getBinding().etPhone.setChangeListener(this);
        getBinding().etVcode.setChangeListener(this);
        getBinding().tvGet.setOnClickListener(this);
        getBinding().tvBind.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any REGISTER event closes this screen, whatever string is posted.
        LiveEventBus.get().with(BaseEventBus.Tag.REGISTER, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        // A null result or code "1" closes the screen; any other code calls RegistUser on the
        // ViewModel.
        getViewModel().getVipStatusBeanMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) {
                    finish();
                    return;
                }
                if ("1".equals(vipStatusBean.getCode())) {
                    finish();
                } else {
                    getViewModel().RegistUser();
                }
            }
        });
        // Here only null or code "1" closes the screen; other codes leave it open.
        getViewModel().getMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) {
                    finish();
                    return;
                }
                if ("1".equals(vipStatusBean.getCode())) {
                    finish();
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .init();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_get:
                mobile = getBinding().etPhone.getText().toString();
                // It must start with 1 and have exactly 11 characters.
                if (!mobile.startsWith("1") || mobile.length() != 11) {
                    DToast.toastCenter(this, "请输入有效手机号码");
                    return;
                }
                getMsgCode();
                break;
            case R.id.tv_bind:
                mobile = getBinding().etPhone.getText().toString();
                msgCode = getBinding().etVcode.getText().toString();

                // There is no validation on this path: the button can only be clicked once
                // checkInfo has enabled it, which needs a number starting with 1 of at least 11
                // characters and a code of at least 6.
                userBind();
                break;
        }
    }

    @Override
    public void change(TextView view, String content) {
        checkInfo();
    }

    /**
     * Example: number "12345678901" with code "12345" fails on the code length of 5 and leaves
     * tvBind disabled with the register_un_sure background; a sixth digit enables it. Only a
     * minimum number length is tested here, unlike the exact-11 check on tv_get.
     */
    private void checkInfo() {
        mobile = getBinding().etPhone.getText().toString();
        msgCode = getBinding().etVcode.getText().toString();

        boolean unLegal = !mobile.startsWith("1") || mobile.length() < 11 ||
                msgCode.length() < 6;
        getBinding().tvBind.setEnabled(!unLegal);
        if (unLegal) {
            getBinding().tvBind.setBackgroundResource(R.drawable.register_un_sure);
        } else {
            getBinding().tvBind.setBackgroundResource(R.drawable.registe_send_bg);
        }
    }

    /**
     * Both variants send only the mobile; the second argument to addRequest must match the case
     * labels in processData.
     */
    private void getMsgCode() {
        if (type == 0) {
            Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/login/myzm", RequestMethod.GET);
            request.add("mobile", mobile);
            addRequest(request, "/user/login/myzm", true);
        } else {
            Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/login/myzmNo", RequestMethod.GET);
            request.add("mobile", mobile);
            addRequest(request, "/user/login/myzmNo", true);
        }

    }

    /**
     * The request paths double as keys for processData, so changing a URL path means changing the
     * matching case label too.
     */
    private void userBind() {

        if (type == 0) {
            Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/login/mbind", RequestMethod.GET);
            request.add("mobile", mobile);
            request.add("yzm", msgCode);
            addRequest(request, "/user/login/mbind", true);
        } else {
            Request<String> request = NoHttp.createStringRequest("https://api.example" + "/user/login/appMobileLogin", RequestMethod.GET);
            request.add("mobile", mobile);
            request.add("yzm", msgCode);
            request.add("type", 2);
            request.add("sourcePid", "");
            addRequest(request, "/user/login/appMobileLogin", true);
        }
    }

    @Override
    public void processData(String requestPath, String returnData) {
        super.processData(requestPath, returnData);
        switch (requestPath) {
            case "/user/login/myzm":
            case "/user/login/myzmNo":
                // The countdown starts at once and fires every 1000 ms; CodeTimeCount drives what
                // tvGet shows.
                Timer timer = new Timer();
                CodeTimeCount timeCount = new CodeTimeCount(this, getBinding().tvGet);
                isGetCode = true;
                timer.schedule(timeCount, 0, 1000);
                break;
            case "/user/login/mbind":
                UpgradeBean baseBean = MyGson.getInstance().getGson().fromJson(returnData
                        , new TypeToken<UpgradeBean>() {
                        }.getType());
                // A reply without data or user is dropped silently: no toast, no navigation, and
                // the screen stays open.
                final UpgradeBean.Bean bean2 = baseBean.getData();
                if (bean2 == null || bean2.getUser() == null) {
                    return;
                }
                // Replaces only the user part of the stored login_info bean, keeping its other
                // fields, then syncs it.
                UserBean userBean = SPUtil.beanFromJson("login_info", UserBean.class);
                userBean.setUser(bean2.getUser());
                UserInfoUtil.syncUserBean(userBean);
                DToast.toastCenter(getActivity(), getString(R.string.bind_success));
                // The 1000 ms delay leaves the success toast on screen before routing to the
                // destination given in the reply and finishing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RouterUtil.getInstance().toEveryWhere(getActivity(), bean2.getType(), bean2.getContent(), bean2.getParams(), bean2.getSchemeUrl(),
                                FromTypeV2.INSTANCE.get默认());
                        finish();
                    }
                }, 1000);

                break;

            case "/user/login/appMobileLogin":
                JsonObject object = new JsonParser().parse(returnData).getAsJsonObject();
                // A JSON null in data ends handling without any message.
                if (object.get("data").isJsonNull()) {
                    return;
                }
                UserBean bean = MyGson.getInstance().getGson().fromJson(object.get("data"), new TypeToken<UserBean>() {
                }.getType());
                // The bean is synced before its user field is checked, so it is stored even when
                // the check below returns.
                UserInfoUtil.syncUserBean(bean);
                if (bean.getUser() == null) {
                    return;
                }

                // An mcode of "0" opens the bind page. Otherwise the login completes by
                // broadcasting refresh and finish events and calling checkState, whose LiveData
                // result can close this screen.
                if ("0".equals(bean.getUser().getMcode())) {
                    ARouter.getInstance().build("/app/BindPage").navigation();

                } else {
                    if (!GlobalConstant.isStandardLaunch) {
                        RouterUtil.getInstance().toMainPage();
                    }
                    LiveEventBus.get().with(BaseEventBus.Tag.VIP_REFRESH, String.class).post("");
                    LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).post("refresh");
                    LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
                    LiveEventBus.get().with(BaseEventBus.Tag.LOGIN, String.class).post("finish");
                    getViewModel().checkState();
                }
                break;
        }
    }

    @Override
    public void error(String errorCode, String requestPath, String errMsg) {
        super.error(errorCode, requestPath, errMsg);
        DToast.toastCenter(this, errMsg);

    }
}
