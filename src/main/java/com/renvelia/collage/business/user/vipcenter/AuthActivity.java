/*
 * Screen showing whether the user has authorized Taobao and PinDuoDuo. onResume asks AuthViewModel
 * for both states, and the observers set in initViewObservable turn each posted result into a red
 * "unverified" or grey "verified" label. Taps on each row read that label text back to decide
 * whether to show a toast or start the matching authorization dialog. A third observer opens the
 * PinDuoDuo authorization link through the router whenever the view model posts one. The header
 * back button and the back key both route to main page 4.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CheckRecordsBean;
import com.renvelia.collage.base.bean.goods.PinDuoDuoAuthBean;
import com.renvelia.collage.base.bean.goods.taobao.auth.TaobaoAuthBean;
import com.renvelia.collage.databinding.ActivityAuthBinding;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

public class AuthActivity extends BaseActivityImpl<ActivityAuthBinding, AuthViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the header title and back arrow, and registers this activity as the listener, which
        // is how left_layout clicks reach onClick.
        getBinding().header.setData("授权管理", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().llTb.setOnClickListener(this);
        getBinding().llPdd.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // The check runs on every resume, not once, so that an authorization finished in another
        // screen shows up when the user returns here.
        super.onResume();
        getViewModel().checkTabobaoAuthState();
        getViewModel().checkRecords();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听淘宝认证状态
        getViewModel().getTaobaoAuthBeanMutableLiveData().observe(this, new Observer<TaobaoAuthBean>() {
            @Override
            public void onChanged(TaobaoAuthBean taobaoAuthBean) {

                // A null bean means not logged in or a failed request. Only code 8911 counts as
                // authorized, and that result is also stored in SPUtil under
                // sp_user_auth_taobao_bool. Every other code stores false.
                if (taobaoAuthBean == null) {
                    getBinding().tvTbAuth.setText("未认证");
                    getBinding().tvTbAuth.setTextColor(getResources().getColor(R.color.text_FD3E3E));
                } else {
                    if (taobaoAuthBean.getCode() == 8911) {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", true);
                        getBinding().tvTbAuth.setText("已认证");
                        getBinding().tvTbAuth.setTextColor(getResources().getColor(R.color.color_gray_5));
                    } else {
                        SPUtil.putBoolean("sp_user_auth_taobao_bool", false);
                        getBinding().tvTbAuth.setText("未认证");
                        getBinding().tvTbAuth.setTextColor(getResources().getColor(R.color.text_FD3E3E));
                    }
                }
            }
        });


        getViewModel().getCheckRecordsBeanMutableLiveData().observe(this, new Observer<CheckRecordsBean>() {
            @Override
            public void onChanged(CheckRecordsBean checkRecordsBean) {
                // Three cases show "unverified": a null bean, a null data field, or any bind value
                // other than 1. Unlike the Taobao result, nothing is saved to SPUtil here.
                if (checkRecordsBean == null) {
                    getBinding().tvPddAuth.setText("未认证");
                    getBinding().tvPddAuth.setTextColor(getResources().getColor(R.color.text_FD3E3E));
                } else {
                    if (checkRecordsBean.getData() == null) {
                        getBinding().tvPddAuth.setText("未认证");
                        getBinding().tvPddAuth.setTextColor(getResources().getColor(R.color.text_FD3E3E));
                    } else {
                        if (checkRecordsBean.getData().getBind() == 1) {

                            getBinding().tvPddAuth.setText("已认证");
                            getBinding().tvPddAuth.setTextColor(getResources().getColor(R.color.color_gray_5));
                        } else {

                            getBinding().tvPddAuth.setText("未认证");
                            getBinding().tvPddAuth.setTextColor(getResources().getColor(R.color.text_FD3E3E));
                        }
                    }
                }
            }
        });

        getViewModel().getPinDuoDuoAuthBeanMutableData().observe(this, new Observer<PinDuoDuoAuthBean>() {
            @Override
            public void onChanged(PinDuoDuoAuthBean pinDuoDuoAuthBean) {

                // A null bean or null data, which is what the view model posts on error or
                // failure, gives a generic data-error toast instead of navigation.
                if (pinDuoDuoAuthBean == null || pinDuoDuoAuthBean.getData() == null) {
                    DToast.dataError();
                    return;
                }

                String url = pinDuoDuoAuthBean.getData().getUrl();
                RouterUtil.getInstance().toPinDuoDuoAuth(url);
            }
        });
    }

    /**
     * Authorization state is read from the label text, not from the view model, so the "已认证"
     * literal here must match the one the observers write.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                RouterUtil.getInstance().toMainPage(4);
                break;
            case R.id.ll_tb:
                if ("已认证".equals(getBinding().tvTbAuth.getText().toString())) {
                    DToast.toast("淘宝授权已认证");
                } else {
                    AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(context);
                }
                break;
            case R.id.ll_pdd:
                if ("已认证".equals(getBinding().tvPddAuth.getText().toString())) {
                    DToast.toast("拼多多授权已认证");
                } else {
                    AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(this);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here. It goes to main page 4, like the header
        // button, and returns true so the default finish never runs. Repeat events from a held key
        // fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            RouterUtil.getInstance().toMainPage(4);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
