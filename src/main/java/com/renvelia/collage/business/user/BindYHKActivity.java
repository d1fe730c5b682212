/*
 * Lets the user bind or change a bank card account. On start it wires the header, click and text
 * listeners, colors the tail of the customer-service label red, shows the phone number from the
 * intent, and asks the server whether a card is already bound, prefilling the four card fields if
 * so. Every edit to the five inputs re-runs the non-empty check and caches the result in isCheck,
 * which both tints the bind button and gates the bind tap. Requesting a code starts a one-second
 * timer task on the code button, and a successful bind closes the screen.
 */
package com.renvelia.collage.business.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BViewModel;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.business.user.bean.AliUserInfoBean;
import com.renvelia.collage.business.user.bean.base.BaseBean;
import com.renvelia.collage.databinding.ActivityBindYhkBinding;
import com.renvelia.collage.util.common.CodeTimeCount;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Timer;

public class BindYHKActivity extends BaseActivityImpl<ActivityBindYhkBinding, BViewModel> implements TextWatcher {

    /**
     * Last result of isCheck() as cached by afterTextChanged; the bind tap reads this field rather
     * than the method, so it reflects the inputs as of the latest edit.
     */
    private boolean isCheck = false;
    /**
     * Set from the server's status in getAliInfo and sent as the first parameter in bind; stays
     * false until that status request succeeds.
     */
    private boolean bankBind = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_yhk;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().contactCustomerServer.setOnClickListener(this);
        getBinding().getCode.setOnClickListener(this);
        getBinding().bind.setOnClickListener(this);
        // All five inputs share this activity as watcher; the phone field is neither watched nor
        // part of the check.
        getBinding().bankNum.addTextChangedListener(this);
        getBinding().bankName.addTextChangedListener(this);
        getBinding().bankDevName.addTextChangedListener(this);
        getBinding().bankRealName.addTextChangedListener(this);
        getBinding().verCode.addTextChangedListener(this);
        getBinding().header.setData("绑定银行卡", R.mipmap.arrow_back, "", 0, "", this);

        // Colors the final six characters red, so the label must be at least six characters long,
        // e.g. a 20-character label is colored from index 14 to 20.
        SpannableStringBuilder spannable = new SpannableStringBuilder(getBinding().contactCustomerServer.getText().toString());
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2D2D")),
                getBinding().contactCustomerServer.getText().toString().length() - 6,
                getBinding().contactCustomerServer.getText().toString().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().contactCustomerServer.setText(spannable);
        getBinding().phone.setText(getIntent().getStringExtra("phone"));
        //获取用户信息
        getAliInfo();

    }

    /**
     * On a bound account it retitles the header and prefills the card fields, and each setText
     * fires afterTextChanged, so the cached check updates too, though it stays false until a code
     * is typed. Failure and error callbacks do nothing, leaving the initial title and bankBind
     * false.
     */
    public void getAliInfo() {
        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/income/account/alipay/isBind"), RequestMethod.GET);
        AppApi.getInstance().addRequest(getApplication(), request, "/income/account/alipay/isBind", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                AliUserInfoBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<AliUserInfoBean>() {
                }.getType());
                bankBind = bean.getData().isBankBind();
                if (bean.getData().isBankBind()) {
                    getBinding().header.setData("修改银行卡账户", R.mipmap.arrow_back, "", 0, "", BindYHKActivity.this);
                    getBinding().bankNum.setText(bean.getData().getBankNum());
                    getBinding().bankName.setText(bean.getData().getBankName());
                    getBinding().bankDevName.setText(bean.getData().getBankDevName());
                    getBinding().bankRealName.setText(bean.getData().getBankRealName());
                } else {
                    getBinding().header.setData("添加银行卡账户", R.mipmap.arrow_back, "", 0, "", BindYHKActivity.this);


                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onError(String what, String error) {
            }
        }, true);
    }

    /**
     * Sends the five inputs as GET parameters, the code under captcha; a response code of 0 closes
     * the screen, any other code shows the server message, and failure or error shows a toast.
     */
    public void bind() {
        Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/income/account/bank/bind"), RequestMethod.GET);
        request.add("bankNum", getBinding().bankNum.getText().toString());
        request.add("bankRealName", getBinding().bankRealName.getText().toString());
        request.add("bankName", getBinding().bankName.getText().toString());
        request.add("bankDevName", getBinding().bankDevName.getText().toString());
        request.add("captcha", getBinding().verCode.getText().toString());
        // Sends the character 1 when the status request reported a binding and 0 otherwise,
        // including when that request never succeeded.
        request.add("first", bankBind?'1':'0');
        AppApi.getInstance().addRequest(getApplication(), request, "/income/account/bank/bind", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String response) {
                BaseBean bean = MyGson.getInstance().getGson().fromJson(response, new TypeToken<BaseBean>() {
                }.getType());
                if (bean.getCode() == 0) {
                    DToast.toast("绑定成功");
                    finish();
                } else {
                    DToast.toast(bean.getMsg());
                }
            }

            @Override
            public void onError(String what, String error) {
                DToast.toast(error);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                DToast.toast("绑定失败");
            }
        }, true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any of the five inputs changes, swapping the button between the active and grey
     * drawables and recording the result for the bind tap.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (isCheck()) {
            getBinding().bind.setBackgroundResource(R.drawable.bg_auth_confirm);
            isCheck = true;
        } else {
            getBinding().bind.setBackgroundResource(R.drawable.bg_auth_confirm_c7c7c7);
            isCheck = false;
        }
    }

    /**
     * True only when all five inputs are non-empty per StringUtils.isEmpty; no format or length of
     * the card number or code is checked.
     */
    public boolean isCheck() {
        if(StringUtils.isEmpty(getBinding().bankNum.getText().toString())){
            return false;
        }
        if(StringUtils.isEmpty(getBinding().bankName.getText().toString())){
            return false;
        }
        if(StringUtils.isEmpty(getBinding().bankDevName.getText().toString())){
            return false;
        }
        if(StringUtils.isEmpty(getBinding().bankRealName.getText().toString())){
            return false;
        }

        if(StringUtils.isEmpty(getBinding().verCode.getText().toString())){
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.contact_customer_server:
                RouterUtil.getInstance().toChatService();
                break;
            case R.id.get_code:
                Request<String> request = NoHttp.createStringRequest("https://api.mall.example".concat("/income/account/bank/captcha"), RequestMethod.GET);
                AppApi.getInstance().addRequest(getApplication(), request, "/income/account/bank/captcha", new HttpListener<String>() {
                    @Override
                    public void onSucceed(String what, String response) {
                        // Only on success does a new Timer run CodeTimeCount on the code button at
                        // once and then every 1000 ms; failure and error leave the button
                        // untouched.
                        Timer timer = new Timer();
                        timer.schedule(new CodeTimeCount(BindYHKActivity.this, getBinding().getCode), 0, 1000);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {

                    }

                    @Override
                    public void onError(String what, String error) {
                    }
                }, true);
                break;
            case R.id.bind:
                // Uses the cached flag, so a tap before all five fields are filled does nothing.
                if (!isCheck) {
                    return ;
                }
                bind();
                break;
        }
    }
}
