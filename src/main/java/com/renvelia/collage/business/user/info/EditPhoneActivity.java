/*
 * Verifies the user's current phone number by SMS code before moving on to the phone-change
 * screen. Tapping get validates the number and requests a code, and a successful reply starts a
 * once-per-second countdown on the get button. Commit sends the entered code, and a successful
 * check routes onward with the identifier from the reply. The screen stays open after routing and
 * closes only when an EDIT_PHONE event arrives on the event bus or the back area is tapped.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.CheckCodeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityEditPhoneBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Timer;

/**
 * 修改手机号页面
 */
public class EditPhoneActivity extends BaseActivityImpl<ActivityEditPhoneBinding, EditPhoneViewModel> {

    private boolean isGetCode;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_phone;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as owner, so the subscription ends with it. Any String
        // posted on this tag closes the screen, whatever its value.
        LiveEventBus.get().with(BaseEventBus.Tag.EDIT_PHONE, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        String phone = getIntent().getStringExtra("phone");
        getBinding().editPhone.setText(phone);
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().tvGet.setOnClickListener(this);
        getBinding().header.setData("验证原手机号", R.mipmap.arrow_back,"",0,"",this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_commit:
                // Only emptiness of the trimmed code is checked, and its length or format is left
                // to the server.
                if(NullUtil.isNull(getBinding().editCode.getText().toString().trim())){
                    DToast.toastCenter(this,"请输入验证码");
                    return;
                }
                checkCode();
                break;
            case R.id.tv_get:
                String phone = getBinding().editPhone.getText().toString();
                // Only checks for a leading 1 and exactly 11 characters. Non-digit input passes.
                if(!phone.startsWith("1")||phone.length()!=11){
                    DToast.toastCenter(this,"请输入有效手机号码");
                    return;
                }
                getMsgCode();
                break;
        }
    }

    private void checkCode(){
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/user/info/vcodeCheck", RequestMethod.GET);
        request.add("vcode", getBinding().editCode.getText().toString());
        addRequest(request,"/user/info/vcodeCheck",true);
    }

    private void getMsgCode(){
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/user/info/mobileVcode", RequestMethod.GET);
        // The mobile value is read from the field again here, right after onClick validated it.
        request.add("mobile", getBinding().editPhone.getText().toString());
        addRequest(request,"/user/info/mobileVcode",true);
    }

    @Override
    public void processData(String tag, String object) {
        super.processData(tag, object);
        switch (tag) {
            case "/user/info/mobileVcode":
                // Any successful reply starts the countdown, and the body is not parsed. Each
                // successful request creates a new Timer, which runs the count against the get
                // button at 0 ms and then every 1000 ms.
                Timer timer = new Timer();
                CodeTimeCount count = new CodeTimeCount(this, getBinding().tvGet);
                isGetCode =  true;
                timer.schedule(count, 0, 1000);
                break;
            case "/user/info/vcodeCheck":
                CheckCodeBean bean = GsonUtil.getObject(object, CheckCodeBean.class);
                // Success needs code 0 and a data object. Its identifi value is concatenated with
                // an empty string so it is passed on as text.
                if (bean.getCode() == 0&&bean.getData()!=null) {
                    RouterUtil.getInstance().toUpdatePhone(bean.getData().getIdentifi()+"");
                } else {
                    DToast.toast("" + bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(String responseCode, String tag, String message) {
        super.error(responseCode, tag, message);
        // Only code-check failures are toasted here; a failed code request shows nothing from this
        // method.
        if (tag.equals("/user/info/vcodeCheck")) {
            DToast.toastCenter(this, message);
        }
    }
}
