/*
 * Runs a one-tap phone-number login screen: once the storage and phone-state permissions are both
 * granted, getAuth installs a custom UI built by getFullScreenPortraitConfig and starts the
 * JVerification login page. That page's result callback is moved to the UI thread before anything
 * acts on it. Any result other than 6000 or 6002 goes to initFailed, which marks the screen as
 * failed, opens the manual register page with type 1 and closes this activity. getPhoneNum posts a
 * login token to a backend on a worker thread and reports back through a main-looper Handler,
 * which either shows the returned number or takes the same initFailed path.
 */
package com.renvelia.collage.business.user.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityOneButtonRegisterBinding;
import com.renvelia.collage.util.common.PermissionGuideUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class OneButtonRegisterActivity extends BaseActivityImpl<ActivityOneButtonRegisterBinding, OneButtonRegisterViewModel> {
    /**
     * Media type for the JSON body that getPhoneNum builds.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private int type;
    private boolean isFirstInit=true;
    /**
     * The worker thread in getPhoneNum writes this before it sends message 0, so the main-thread
     * handler reads the value set for that message.
     */
    private String phoneNum;
    /**
     * Restyles the screen for the failure case, then opens the manual register page with type 1
     * and finishes this activity, so the user ends up on manual entry instead of staying here.
     * Both toFailedActivigy and the handler's non-zero message lead here.
     */
    private void initFailed() {
        getBinding().linerLogin.setBackgroundResource(R.drawable.registe_bg_translate);
        getBinding().tvSelfPhone.setTextColor(getResources().getColor(R.color.text_FD3E3E));
        getBinding().tvSelfPhone.setText("本机号码获取失败");
        getBinding().llOtherPhone.setBackgroundResource(R.drawable.registe_bg_jian_bian);
        getBinding().bindPhoneSwitch.setTextColor(getResources().getColor(R.color.white));

//        跳转到 输入手机号界面
        ARouter.getInstance().build("/app/RegisterPage").withInt("type", 1).navigation();
        finish();
    }

    /**
     * Set from the combined permission result in initView; it is true only when both requested
     * permissions were granted.
     */
    private boolean mHasPermission;

    @Override
    public void initView() {
        super.initView();
        // A missing extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        // This activity is passed as the header's listener; onClick handles left_layout by
        // finishing.
        getBinding().header.setData(getString(R.string.one_button_bind_phone_title),
                R.mipmap.arrow_back, "", 0, "", this);

        getBinding().linerLogin.setOnClickListener(this);
        getBinding().llOtherPhone.setOnClickListener(this);


        // requestEachCombined emits one combined result for both permissions. It counts as granted
        // only if every permission was granted, and the rationale flag is set if any denied
        // permission can still be asked for again. So getAuth runs only after both are granted. A
        // permanent denial sends the user to the permission guide, and a plain denial leaves the
        // screen as it is with nothing started.
        new RxPermissions(context).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Log.d(TAG, permission.name + " is granted.");
                        mHasPermission = true;
                        getAuth();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                        mHasPermission = false;
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        mHasPermission = false;
                        PermissionGuideUtil.goPermissionGuide(context,
                                "手机授权登录需要申请电话、存储权限，以获取手机号实现一键登录功能，点击\"去开启\"开启权限");
                    }
                });

    }

    private void getAuth() {
        // getFullScreenPortraitConfig is called twice, so each argument gets its own freshly built
        // config with its own inflated views instead of sharing view instances.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getFullScreenPortraitConfig());
        JVerificationInterface.loginAuth(OneButtonRegisterActivity.this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String token, final String operator) {
                Log.e(TAG, "onResult: code=" + code + ",token=" + token + ",operator=" + operator);
                // The SDK listener may run off the main thread, and the handling below touches
                // views and navigation, so it is posted to the UI thread.
                OneButtonRegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 6000 goes to toSuccessActivity with type 5 and the token. Code 6002
                        // is dropped with no action. Every other code goes to toFailedActivigy,
                        // which ends in initFailed.
                        if (code == 6000) {
                            toSuccessActivity(5, token);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else if (code != 6002) {
                            Log.e(TAG, "onResult: loginError");
                            toFailedActivigy(code, token);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one_button_register;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // ll_other_phone opens the manual register page with type 1 but, unlike initFailed, keeps
        // this activity open underneath.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.ll_other_phone://切换手机登录
                ARouter.getInstance().build("/app/RegisterPage").withInt("type", 1).navigation();
                break;
        }
    }


    private void toSuccessActivity(int type, String token) {
    }


    /**
     * The code and token are ignored, so every failure code takes the same initFailed path.
     */
    private void toFailedActivigy(int type, String token) {
        initFailed();
    }

    /**
     * Converts dp to pixels and rounds to nearest by adding 0.5 before truncating: with density
     * 3.0, 360 dp gives 1080.5 and then 1080. If reading the display metrics throws, the raw dp
     * value is returned as pixels.
     */
    private int dp2Pix(Context context, float dp) {
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * density + 0.5f);
    }

    /**
     * Builds the full-screen portrait login page for the SDK. The logo, number field and login
     * button are placed at fixed vertical offsets (103, 190, 255), and the privacy terms start as
     * agreed with their checkbox hidden. Four extra views are attached: a text label, a
     * LinearLayout with no children, a navigation title view and an agreement dialog overlay. Each
     * call inflates new views, so each returned config owns its own view instances.
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();
        configBuilder.setSloganTextColor(0xFFD0D0D9);//隐藏号码下的文字颜色
        configBuilder.setLogoOffsetY(103);//logo
        configBuilder.setNumFieldOffsetY(190);//手机号码位置
        // Works together with setPrivacyCheckboxHidden below: the agreement starts checked and the
        // user has no checkbox to change it.
        configBuilder.setPrivacyState(true);
        configBuilder.setLogoImgPath("ic_icon");
        configBuilder.setNavTransparent(true);//导航栏
        configBuilder.setNavReturnImgPath("btn_back");
        configBuilder.setCheckedImgPath(null);
        configBuilder.setNumberColor(0xFF222328);//手机号码颜色
        configBuilder.setLogBtnImgPath("selector_btn_normal");//登录按钮
        configBuilder.setLogBtnTextColor(0xFFFFFFFF);
        configBuilder.setLogBtnText("一键登录");
        configBuilder.setLogBtnOffsetY(255);//一键登陆位置 偏移
        configBuilder.setLogBtnWidth(300);
        configBuilder.setLogBtnHeight(45);
        configBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        configBuilder.setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码");
        configBuilder.setPrivacyCheckboxHidden(true);
        configBuilder.setPrivacyTextCenterGravity(true);
        configBuilder.setPrivacyTextSize(12);

        RelativeLayout.LayoutParams layoutParamRegister = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Layout margins are in pixels, so the dp value is converted first; ALIGN_PARENT_TOP plus
        // CENTER_HORIZONTAL places the label 360 dp from the top, centred.
        layoutParamRegister.setMargins(0, dp2Pix(this, 360), 0, 0);
        layoutParamRegister.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamRegister.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView textView = new TextView(this);
        textView.setText("手机号码登录");
        textView.setLayoutParams(layoutParamRegister);
        configBuilder.addCustomView(textView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        // A container with no children, placed 450 dp from the top and centred, with left-to-right
        // direction forced on its layout params.
        LinearLayout ll = new LinearLayout(this);
        RelativeLayout.LayoutParams layoutParamsLl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsLl.setMargins(0, dp2Pix(this, 450), 0, 0);
        layoutParamsLl.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParamsLl.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParamsLl.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ll.setLayoutParams(layoutParamsLl);

        configBuilder.addCustomView(ll, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });

//  设置dialog
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_login_title, null, false);
        // The title view inflated just above goes into the SDK's navigation bar; the agreement
        // dialog's yes button hides it together with the dialog.
        configBuilder.addNavControlView(view, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        // Agreement overlay added on top of the login page. Its no button closes the whole SDK
        // login page; its yes button hides the overlay and the navigation title view.
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_login_agreement, null, false);
        //关闭小窗
        dialogView.findViewById(R.id.dialog_login_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        //同意小窗
        dialogView.findViewById(R.id.dialog_login_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both views are captured from the enclosing method, so this listener hides the
                // exact instances built for this config.
                dialogView.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        });

        configBuilder.addCustomView(dialogView, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });
        return configBuilder.build();
    }

    /**
     * Landscape variant with tighter offsets, a hidden status bar and checked/unchecked checkbox
     * images; it adds no custom views.
     */
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        configBuilder.setStatusBarHidden(true);
        configBuilder.setSloganTextColor(0xFFD0D0D9);//隐藏号码下的文字颜色
        configBuilder.setSloganOffsetY(145);//隐藏号码下文字位置偏移
        configBuilder.setLogoOffsetY(20);//logo
        configBuilder.setNumFieldOffsetY(110);//手机号码位置
        configBuilder.setPrivacyState(true);
        configBuilder.setLogoImgPath("ic_icon");
        configBuilder.setNavTransparent(true);
        configBuilder.setNavReturnImgPath("btn_back");
        configBuilder.setCheckedImgPath("cb_chosen");
        configBuilder.setUncheckedImgPath("cb_unchosen");
        configBuilder.setNumberColor(0xFF222328);//手机号码颜色
        configBuilder.setLogBtnImgPath("selector_btn_normal");
        configBuilder.setLogBtnTextColor(0xFFFFFFFF);
        configBuilder.setLogBtnText("一键登录");

        configBuilder.setLogBtnOffsetY(175);
        configBuilder.setLogBtnWidth(300);
        configBuilder.setLogBtnHeight(45);
        configBuilder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF);
        configBuilder.setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码");
        configBuilder.setPrivacyCheckboxHidden(true);
        configBuilder.setPrivacyTextCenterGravity(true);
        configBuilder.setPrivacyTextSize(12);

        configBuilder.setPrivacyOffsetY(18);

        return configBuilder.build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends. A
     * what of 0 shows phoneNum; any other what value runs initFailed.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Reads the field rather than msg.obj; getPhoneNum sets both to the same string
                // before sending.
                getBinding().tvSelfPhone.setText("" + phoneNum);
            } else {
                initFailed();
            }
        }
    };

    /**
     * Exchanges a login token for a phone number: it posts {"loginToken": token} as JSON to the
     * verify endpoint and reads the "phone" field of the reply. The blocking execute call needs
     * its own thread. Any Throwable, including a reply that is not JSON, sends what 1 and so leads
     * to initFailed. A reply without "phone" yields an empty string from optString and still
     * counts as success.
     */
    private void getPhoneNum(final String loginToken) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    OkHttpClient client = new OkHttpClient();
                    JSONObject json = new JSONObject();
                    json.put("loginToken", loginToken);

                    String result = json.toString();
                    RequestBody requestBody = RequestBody.create(JSON, result);
                    String url = "https://api.example" + "/user/auth/jpush/loginTokenVerify";
                    Log.d(TAG, "request url:" + url);
                    Request request = new Request.Builder()
                            .url(url)
                            .post(requestBody).build();

                    Response response = client.newCall(request).execute();
                    String res = response.body().string();
                    Log.d(TAG, "response :" + res);
                    JSONObject jsonObj = new JSONObject(res);
                    String phone = jsonObj.optString("phone");
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    msg.obj = phone;

                    // Set before sendMessage, so the handler sees this value when it processes the
                    // message.
                    phoneNum = phone;
                    handler.sendMessage(msg);
                } catch (Throwable e) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

}
