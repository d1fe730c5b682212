/*
 * Shows the first account-deletion screen, where the delete button opens a WarningDialog and
 * confirming it routes to the verification screen that performs the cancellation. No request is
 * sent from here, and the header's back action only finishes the activity.
 */
package com.renvelia.collage.business.user.info;

import android.os.Bundle;
import android.view.View;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.databinding.ActivityDeleteUserBinding;
import com.renvelia.collage.widget.WarningDialog;
import com.renvelia.common.router.RouterUtil;

/**
 * 注销账户
 */
public class DeleteUserActivity extends BaseActivityImpl<ActivityDeleteUserBinding,DeleteUserViewModel> {

    @Override
    public void initView() {
        super.initView();
        // The header receives this activity, and onClick handles its left_layout id as the back
        // action.
        getBinding().header.setData("注销账户", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().tvDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_delete:
                // A new dialog is built on every tap, and both the sure and cancel callbacks
                // dismiss it, but only sure navigates onward.
                WarningDialog warningDialog = new WarningDialog(this);
                warningDialog.setContent("注销后90天内无法注册");
                warningDialog.setBtnSureText("注销");
                warningDialog.setiSetOnclickListner(new WarningDialog.ISetOnclickListner() {
                    @Override
                    public void sure() {
                        RouterUtil.getInstance().toDeleteUserSure();
                        warningDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        warningDialog.dismiss();
                    }
                });
                warningDialog.showServiceDialog();
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_user;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
