/*
 * Shows a form for binding an Alipay account by real name and account number. It either displays
 * an existing binding read-only or submits a new one. initView picks the mode from the intent
 * extras, and onClick validates both fields before calling bindAli, which queues a GET through
 * addRequest under a path tag. The reply comes back to processData or error with that same tag, so
 * the case label and the tag passed to addRequest must stay identical.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.EditSuccessBean;
import com.renvelia.collage.databinding.ActivityEditAliBinding;
import com.renvelia.collage.util.helper.GsonUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

public class EditAliActivity extends BaseActivityImpl<ActivityEditAliBinding, EditAliViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_ali;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvCommit.setOnClickListener(this);
        getBinding().header.setData("账户绑定", R.mipmap.arrow_back,"",0,"",this);
        // When an aliName extra is present, the screen only displays the stored binding: both
        // fields are filled and made non-editable and unfocusable, and the commit button is
        // removed, so bindAli can't be reached. With no extra, the form stays blank and editable.
        String aliName = getIntent().getStringExtra("aliName");
        String aliNum = getIntent().getStringExtra("aliNum");
        if(!NullUtil.isNull(aliName)){
            getBinding().editName.setText(aliName);
            getBinding().editCode.setText(aliNum+"");
            getBinding().editName.setEnabled(false);
            getBinding().editName.setFocusable(false);
            getBinding().editCode.setEnabled(false);
            getBinding().editCode.setFocusable(false);
            getBinding().tvCommit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_commit:
                // Both checks use the trimmed text, so whitespace-only input is rejected, and the
                // first empty field stops the submit with its own toast.
                if(NullUtil.isNull(getBinding().editName.getText().toString().trim())){
                    DToast.toast("输入绑定支付宝账户的真实姓名");
                    return;
                }
                if(NullUtil.isNull(getBinding().editCode.getText().toString().trim())){
                    DToast.toast("输入支付宝账户");
                    return;
                }
                bindAli();
                break;
        }
    }

    private void bindAli(){
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/income/account/alipay/bindNew", RequestMethod.GET);
        // The parameters carry the untrimmed field text, so leading or trailing spaces reach the
        // server.
        request.add("alipayRealName", getBinding().editName.getText().toString());
        request.add("alipayAccount", getBinding().editCode.getText().toString());
        addRequest(request,"/income/account/alipay/bindNew",true);
    }

    @Override
    public void processData(String tag, String object) {
        super.processData(tag, object);
        switch (tag) {
            case "/income/account/alipay/bindNew":
                EditSuccessBean bean = GsonUtil.getObject(object, EditSuccessBean.class);
                // A code of 0 counts as success and closes the screen; any other code keeps it
                // open and toasts the server's message.
                if (bean.getCode() == 0) {
                    DToast.toast("绑定成功");
                    finish();
                } else {
                    DToast.toast("" + bean.getMsg());
                }
                break;
        }
    }

    @Override
    public void error(String responseCode, String tag, String message) {
        super.error(responseCode, tag, message);
        // Only failures of the bind request are shown here, centred on screen.
        if (tag.equals("/income/account/alipay/bindNew")) {
            DToast.toastCenter(this, message);
        }
    }
}
