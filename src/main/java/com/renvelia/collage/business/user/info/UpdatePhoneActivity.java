/*
 * Screen for binding a new mobile number: the user enters a number, requests a verification code,
 * then submits the number and code with an identifier taken from the launching intent. Clicks go
 * through onClick, which checks the input before calling getMsgCode or checkCode. Both methods
 * build GET requests and pass them to addRequest with a path key. processData switches on that
 * same key. After a code is sent, it starts a one-second countdown on the get-code button. After a
 * change request, it reports the result, posts on the EDIT_PHONE event tag and closes the screen.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.user.ChangCodeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityUpdatePhoneBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Timer;

public class UpdatePhoneActivity extends BaseActivityImpl<ActivityUpdatePhoneBinding, UpdatePhoneViewModel> {

    /**
     * Read from the intent extra in initParam and sent with the change request; stays null when
     * the extra is absent.
     */
    private String identifi;

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            identifi = getIntent().getStringExtra("identifi");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_phone;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Both buttons, and the header through its last argument, send their clicks to this
        // activity's onClick.
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().tvGet.setOnClickListener(this);
        getBinding().header.setData("绑定新手机号", R.mipmap.arrow_back, "", 0, "", this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_get:
                String phone = getBinding().editPhone.getText().toString();

                // Accepts any text that starts with "1" and has exactly 11 characters.
                if (!phone.startsWith("1") || phone.length() != 11) {
                    DToast.toastCenter(this, "请输入有效手机号码");
                    return;
                }
                getMsgCode();
                break;
            case R.id.tv_commit:
                // Trimmed only for this emptiness check; checkCode reads the field again without
                // trimming.
                String code = getBinding().editCode.getText().toString().trim();
                if (NullUtil.isNull(code)) {
                    DToast.toastCenter(this, "请输入验证码");
                    return;
                }

                checkCode();
                break;

            // Closes the screen without sending any request.
            case R.id.left_layout:
                finish();
                break;
        }
    }

    private void checkCode() {
        String pathUrl = "https://api.example".concat("/user/info/mobileChange");
        Request<String> request = NoHttp.createStringRequest(pathUrl, RequestMethod.GET);
        request.add("mobile",getBinding().editPhone.getText().toString() );
        request.add("vcode",getBinding().editCode.getText().toString() );
        // String concatenation sends the text "null" when no identifier was passed in.
        request.add("identifi",identifi+"" );
        addRequest(request, "/user/info/mobileChange", true);
    }

    private void getMsgCode() {
        String pathUrl = "https://api.example".concat("/user/info/mobileVcodeNew");
        Request<String> request = NoHttp.createStringRequest(pathUrl, RequestMethod.GET);
        request.add("mobile", getBinding().editPhone.getText().toString());

        addRequest(request, "/user/info/mobileVcodeNew", true);
    }

    @Override
    public void processData(String url, String resonseResult) {
        super.processData(url, resonseResult);
        switch (url) {
            case "/user/info/mobileVcodeNew":
                //定时器
                Timer timer = new Timer();
                timer.schedule(new com.renvelia.collage.util.common.CodeTimeCount(UpdatePhoneActivity.this,getBinding().tvGet), 0, 1000);
                break;

            case "/user/info/mobileChange":
                ChangCodeBean bean = GsonUtil.getObject(resonseResult,ChangCodeBean.class);
                // A code of 0 counts as success, and the "finish" post lets any observer of
                // EDIT_PHONE react before this screen closes.
                if (bean.getCode() == 0){
                    DToast.toast("绑定成功");
                    LiveEventBus.get().with(BaseEventBus.Tag.EDIT_PHONE, String.class).post("finish");
                    finish();
                }
                else{
                    // Shows the server message; concatenation turns a null message into the text
                    // "null".
                    DToast.toast(""+bean.getMsg());
                }
                break;

        }
    }

    @Override
    public void error(String code, String url, String message) {
        super.error(code, url, message);
        // Shows the failure message centered, after the base class's error handling has run.
        DToast.toastCenter(this, message);
    }
}
