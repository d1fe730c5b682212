/*
 * Runs the login screen and routes the user on once logged in. Both login buttons need the
 * agreement box ticked. The phone button, and the bind case, open the register page with the type
 * field. A WeChat result arrives as a string on the LOGIN event bus tag. On "wxSuccess",
 * checkUserState either sends the user to the register or bind page, or posts refresh events and
 * asks the view model for the account state; that reply decides between closing and RegistUser.
 * Server replies come back through processData and error, keyed by the path each request was
 * queued under.
 */
package com.renvelia.collage.business.user.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.smtt.sdk.CookieManager;
import com.renvelia.collage.BR;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.UpgradeBean;
import com.renvelia.collage.base.bean.user.UserBean;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.business.launch.PrivacySpanBiz;
import com.renvelia.collage.business.user.bean.PhoneBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityLoginBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.user.WxLogin;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

public class LoginActivity extends BaseActivityImpl<ActivityLoginBinding, LoginViewModel> {

    /**
     * Read only by toSuccessActivity, which exchanges the one-tap token for a phone number only
     * while this is true.
     */
    private boolean isFirstInit = true;

    /**
     * Set from a successful token-verify reply and sent as the mobile parameter by doLogin, so
     * doLogin must run after that reply.
     */
    private String phoneNum;

    /**
     * Login mode shared across steps: checkUserState sets 0 when the stored mobile is "0", and the
     * phone button sets 1. It is passed to the register page, picks the endpoint in doLogin and
     * sets the button text in getFullScreenPortraitConfig, so it must be set before any of these
     * run.
     */
    private int type;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.loginViewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return super.initViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get()
                .with(BaseEventBus.Tag.LOGIN, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String str) {
                        // Only "wxSuccess" continues the flow; any other string on this tag closes
                        // the one-tap auth page and this screen.
                        switch (str) {
                            case "wxSuccess":
                                checkUserState(context);
                                break;
                            default:
                                JVerificationInterface.dismissLoginAuthActivity();
                                finish();
                                break;
                        }
                    }
                });
        // Account-state reply from checkState. Null means the request failed and closes the
        // screen, and code "1" closes it too. Any other code, including one copied from a server
        // error, starts RegistUser, whose result is observed below; for example, a reply with code
        // "0" leads to RegistUser.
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
        // Every value RegistUser posts ends in a finish here, whether it is a parsed bean, an
        // error bean or null.
        getViewModel().getMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) {
                    finish();
                    return;
                }
                finish();
            }
        });
    }

    /**
     * Routes a user after WeChat login by the stored params. A mobile of "0" opens the register
     * page with type 0, and an mcode of "0" opens the bind page. Otherwise it goes to the main
     * page unless GlobalConstant.isStandardLaunch is set, posts the refresh events and requests
     * the account state.
     */
    private void checkUserState(AppCompatActivity activity) {
        if ("0".equals(UserInfoUtil.getUserParam("user_mobile"))) {
            //取手机号
            type = 0;
            checkPermissionThis();
        } else if ("0".equals(UserInfoUtil.getUserParam("user_mcode"))) {
            ARouter.getInstance().build("/app/BindPage").navigation();
        } else {
            if (!GlobalConstant.isStandardLaunch) RouterUtil.getInstance().toMainPage();
            LiveEventBus.get().with(BaseEventBus.Tag.VIP_REFRESH, String.class).post("");
            LiveEventBus.get()
                    .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                    .post("refresh");
            //请求账户状态
            LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
            // The answer arrives on getVipStatusBeanMutableLiveData, observed in
            // initViewObservable.
            getViewModel().checkState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground clears the whole cookie store of the imported WebView
        // CookieManager, not only this screen's cookies.
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public void initView() {
        super.initView();
        // All three views use this activity as their click listener; onClick tells them apart by
        // id.
        binding.ivClose.setOnClickListener(this);
        PrivacySpanBiz.getInstance().setClickSpan(context, binding.tvUserAgreement);
        binding.linerLogin.setOnClickListener(this);
        binding.llPhoneLogin.setOnClickListener(this);
    }

    @Override
    protected void initImmersionBar() {
        // titleBar pushes the close button below the transparent status bar so it is not drawn
        // underneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.ivClose)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.liner_login:
                // Without the agreement box ticked, a toast appears centred and 120 dp below the
                // middle, and nothing else happens; the phone branch repeats this check.
                if (!binding.cbImg.isChecked()) {
                    DToast.toast("请先勾选下方《用户协议》和《隐私政策》", Gravity.CENTER, 0, DeviceUtil.dp2px(120), 0);
                    return;
                }
                //微信登录
                new WxLogin(v.getContext(), 273).wxLogin();
                break;
            case R.id.ll_phone_login:
                if (!binding.cbImg.isChecked()) {
                    DToast.toast("请先勾选下方《用户协议》和《隐私政策》", Gravity.CENTER, 0, DeviceUtil.dp2px(120), 0);
                    return;
                }
                type = 1;
                checkPermissionThis();
                break;
            default:
                break;
        }
    }


    private void checkPermissionThis() {
        initFailed();
    }

    /**
     * Tries carrier one-tap login. If the SDK reports it unusable, the register page opens
     * instead; otherwise the screen config is applied and loginAuth starts.
     */
    private void getAuth() {
        try {
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                initFailed();
                return;
            }
        } catch (Exception e) {
            initFailed();
        }
        // getFullScreenPortraitConfig reads type, so the button text fits the mode only if type
        // was set first; the config is built once for each argument.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getFullScreenPortraitConfig());
        // 第二步 验证
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator) {
                Log.e(TAG, "onResult: code=" + code + ",operator=" + operator);
                // Handling moves onto the UI thread, where both outcomes start navigation or
                // network work.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 6000) {// 验证成功
                            toSuccessActivity(5, token);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else if (code == 6002) { // 第三方验证, 需接入方启用另一套登录方式
                        } else {// 验证失败  其他错误码请参考api文档
                            Log.e(TAG, "onResult: loginError");
                            toFailedActivigy(code, token);
                        }
                    }
                });
            }
        });
    }

    private void initFailed() {
        // Opens the register page route with type as an int extra; the fallbacks in this class end
        // here.
        ARouter.getInstance().build("/app/RegisterPage").withInt("type", type).navigation();
    }


    private void toSuccessActivity(int type, String token) {
        // Exchanges the one-tap token for a phone number only while isFirstInit holds; the type
        // argument is not read.
        if (isFirstInit) {
            //处理token
            getPhoneNum(token);
        }
    }

    private void getPhoneNum(String token) {
        // Queues a GET carrying the token. The reply reaches processData or error under the path
        // given as the second argument, which must match their case labels exactly.
        Request<String> mobileRequest = NoHttp.createStringRequest("https://api.example".concat("/user/auth/jpush/loginTokenVerify"), RequestMethod.GET);
        mobileRequest.add("loginToken", token);
        addRequest(mobileRequest, "/user/auth/jpush/loginTokenVerify", true);
    }

    private void doLogin() {
        // Type 1 logs in by phone through appMobileLogin with an empty sourcePid; any other type
        // binds the number through mbindOnekey. Both replies land in processData.
        if (type == 1) {
            Request<String> mobileRequest = NoHttp.createStringRequest("https://api.example".concat("/user/login/appMobileLogin"), RequestMethod.GET);
            mobileRequest.add("mobile", phoneNum);
            mobileRequest.add("type", 1);
            mobileRequest.add("sourcePid", "");
            addRequest(mobileRequest, "/user/login/appMobileLogin", true);
        } else {
            Request<String> mobileRequest = NoHttp.createStringRequest("https://api.example".concat("/user/login/mbindOnekey"), RequestMethod.GET);
            mobileRequest.add("mobile", phoneNum);
            addRequest(mobileRequest, "/user/login/mbindOnekey", true);
        }
    }


    @Override
    public void processData(String path, String result) {
        super.processData(path, result);
        // Dispatches on the path key given to addRequest; any other path is left to the base
        // class.
        switch (path) {
            case "/user/login/appMobileLogin":
                JsonParser jsonParser = new JsonParser();
                // The reply must be a JSON object at top level. A null data field stops here with
                // no navigation, and the screen stays open.
                JsonObject jsonObject = jsonParser.parse(result).getAsJsonObject();
                if (jsonObject.get("data").isJsonNull() == true) {
                    return;
                }
                UserBean userBean = MyGson.getInstance().getGson().fromJson(jsonObject.get("data"), new TypeToken<UserBean>() {
                }.getType());
                // The bean is handed to syncUserBean before its user part is checked, so a reply
                // without a user is still synced.
                UserInfoUtil.syncUserBean(userBean);
                if (userBean.getUser() == null) {
                    return;
                }
                // An mcode of "0" sends the user to the bind page. Any other value follows the
                // same steps as the last branch of checkUserState, ending in checkState.
                if ("0".equals(userBean.getUser().getMcode())) {
                    //未绑定 走绑定页面
                    ARouter.getInstance().build("/app/BindPage").navigation();
                } else {
                    //已绑定 进入主页并刷新状态
                    if (!GlobalConstant.isStandardLaunch) RouterUtil.getInstance().toMainPage();
                    LiveEventBus.get().with(BaseEventBus.Tag.VIP_REFRESH, String.class).post("");
                    LiveEventBus.get()
                            .with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class)
                            .post("refresh");
                    //请求账户状态
                    LiveEventBus.get().with(BaseEventBus.Tag.ONLY_DIS_BACK_FRONT, Integer.class).post(111222);
                    getViewModel().checkState();
                }
                break;
            case "/user/auth/jpush/loginTokenVerify":

                // The one-tap page closes before the reply is judged. Only code 0 with data stores
                // the phone and calls doLogin; otherwise the server message is toasted, and
                // appending "" turns a null message into the text null.
                JVerificationInterface.dismissLoginAuthActivity();
                PhoneBean phoneBean = GsonUtil.getObject(result, PhoneBean.class);
                if (phoneBean.getCode() == 0 && phoneBean.getData() != null) {
                    phoneNum = phoneBean.getData().getPhone();
                    doLogin();
                } else {
                    DToast.toast(phoneBean.getMsg() + "");
                }
                break;
            case "/user/login/mbindOnekey":
                UpgradeBean upgradeBean = MyGson.getInstance().getGson().fromJson(result, new TypeToken<UpgradeBean>() {
                }.getType());
                UpgradeBean.Bean jumpBean = upgradeBean.getData();
                // Without data or a user, nothing happens and the screen stays open. Otherwise the
                // saved login_info bean keeps its other fields, takes the new user and is synced
                // back.
                if (jumpBean != null && jumpBean.getUser() != null) {
                    UserBean userBean1 = SPUtil.beanFromJson("login_info", UserBean.class);
                    userBean1.setUser(jumpBean.getUser());
                    UserInfoUtil.syncUserBean(userBean1);
                    DToast.toastCenter(getActivity(), getString(R.string.bind_success));
                    // The jump to the target named in the reply, and the finish, wait 1000 ms,
                    // which leaves the bind success toast visible.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RouterUtil.getInstance().toEveryWhere(getActivity(), jumpBean.getType(), jumpBean.getContent(), jumpBean.getParams(), jumpBean.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                            LoginActivity.this.finish();
                        }
                    }, 1000);
                }
                break;
        }
    }

    @Override
    public void error(String code, String path, String msg) {
        super.error(code, path, msg);
        // On the token-verify path the auth page closes and the message is toasted. mbindOnekey
        // with code "8004" opens the bind page with no toast, and every other error only shows the
        // message.
        switch (path) {
            case "/user/auth/jpush/loginTokenVerify":
                JVerificationInterface.dismissLoginAuthActivity();
                break;
            case "/user/login/mbindOnekey":
                if ("8004".equals(code)) {
                    ARouter.getInstance().build("/app/BindPage").navigation();
                    return;
                }
                break;
        }
        DToast.toastCenter(this, msg);
    }

    /**
     * Falls back to the register page; the failure code and token are not used.
     */
    private void toFailedActivigy(final int code, final String token) {
        initFailed();
    }


    /**
     * Builds the carrier one-tap page. Logo, number and button sit at fixed offsets, and images
     * are given as drawable names. The button reads "一键绑定" for type 0 and "一键登录" otherwise, and
     * the privacy box starts unticked. Example: with type 1 the button shows 一键登录.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setSloganTextColor(0xFFD0D0D9);
        builder.setLogoOffsetY(103);
        builder.setNumFieldOffsetY(190);
        builder.setPrivacyState(false);
        String resLogo = "ic_icon";
        builder.setLogoImgPath(resLogo);
        //导航栏透明
        builder.setNavTransparent(true);
        // nav返回按钮
        String resBack = "btn_back";
        builder.setNavReturnImgPath(resBack);

        builder.setCheckedImgPath(null);
        builder.setNumberColor(0xFF222328); // 手机号颜色

        String resLongBtnBg = "registe_bg_jian_bian";
        // 修改登录按钮图片
        builder.setLogBtnImgPath(resLongBtnBg);
        builder.setLogBtnTextColor(0xFFFFFFFF);
        // 按钮文字：绑定或登录
        if (type == 0) {
            builder.setLogBtnText("一键绑定");
        } else {

            builder.setLogBtnText("一键登录");
        }
        builder.setLogBtnOffsetY(255);
        builder.setLogBtnWidth(300);
        builder.setLogBtnHeight(45);

        int verfityColor = 0xFFBBBCC5;
        int linkColor = 0xFF8998FF;
        builder.setAppPrivacyColor(verfityColor, linkColor);
        builder.setPrivacyText("请先仔细阅读《", "", "", "》并授权示例应用获取本机号码");

        builder.setUncheckedImgPath("umcsdk_uncheck_image");
        builder.setCheckedImgPath("umcsdk_check_image");

        builder.setPrivacyCheckboxHidden(false);
        builder.setPrivacyTextCenterGravity(true);
        builder.setPrivacyTextSize(12);

        // A text view 360 dp from the top, centred horizontally, opens the register page when
        // tapped, so the user can switch to another number.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.setMargins(0, dp2Pix(this, 360), 0, 0);
        // RelativeLayout.TRUE turns each rule on.
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView mobileText = new TextView(this);
        mobileText.setText("切换其他手机号码");

        mobileText.setLayoutParams(layoutParam);
        builder.addCustomView(mobileText, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                initFailed();
            }
        });

        LinearLayout linearLayout = new LinearLayout(this);

        RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam2.setMargins(0, dp2Pix(this, 450), 0, 0);
        layoutParam2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParam2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParam2.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_LTR);
        linearLayout.setLayoutParams(layoutParam2);
        linearLayout.setVisibility(View.GONE);
        builder.addCustomView(linearLayout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View v) {

            }
        });
        return builder.build();
    }

    /**
     * Converts dp to pixels, rounding to the nearest: 450 dp at density 2.75 gives 1237.5, and
     * adding 0.5 makes 1238. If the density cannot be read, the dp value is returned unchanged.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    /**
     * After the base back handling, goes to the main page unless isStandardLaunch is set, then
     * closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!GlobalConstant.isStandardLaunch) RouterUtil.getInstance().toMainPage();
        finish();
    }
}
