/*
 * Shows the daily-settlement application screen. initData asks the view model for settlement info
 * and fills the header, avatar, nickname and role badge. initViewObservable subscribes to two
 * LiveData streams: the settlement info drives the rule text, both progress bars and the confirm
 * button's state, and the apply result shows a dialog and then re-requests the info. onClick
 * handles the back tap and the confirm tap, and the confirm tap depends on mBean and
 * isConfirmButtonClick, which only the settlement-info observer writes. So the button does nothing
 * until info with non-null data has arrived.
 */
package com.renvelia.collage.business.mine;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.dialog.McodeIntroDialog;
import com.renvelia.collage.business.mine.bean.ApplyBean;
import com.renvelia.collage.business.mine.bean.SettleInfoBean;
import com.renvelia.collage.databinding.ActivityApplyDatSettlementBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;

public class ApplyDatSettlementActivity extends BaseActivityImpl<ActivityApplyDatSettlementBinding, ApplyDatSettlementViewModel> implements View.OnClickListener {
    /**
     * Latest settlement info whose data was non-null; onClick reads it to choose between the
     * pending-review dialog and a new apply request.
     */
    private SettleInfoBean mBean;
    /**
     * Starts true and is only ever set to false in the settlement observer; nothing sets it back,
     * so once greyed out the button stays inert for this activity instance.
     */
    boolean isConfirmButtonClick = true;

    @Override

    public void initData() {
        super.initData();
        // LiveData delivers its latest value when an observer becomes active, so the result is
        // shown even if it arrives before initViewObservable registers the observer.
        getViewModel().getMyEarning();
        // The activity itself is passed as the header's listener, so the back tap reaches onClick
        // through its left_layout case.
        getBinding().header.setData("申请日结",R.mipmap.arrow_back,"",0, "", this);
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), getBinding().ivUser);
        getBinding().tvName.setText(UserInfoUtil.getUserParam("user_nickName"));
        getBinding().confirmButton.setOnClickListener(this);
        // The role badge is set only outside user mode, and the stored role must be a numeric
        // string: 1, 2 and 3 pick the boss, teacher and vip icons, and any other number shows the
        // official sign.
        if(!UserInfoUtil.isUserMode()) {
            int role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
            switch (role) {
                case 1:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_boss);
                    break;
                case 2:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_teacher);
                    break;
                case 3:
                    getBinding().ivRole.setBackgroundResource(R.drawable.icon_role_vip);
                    break;
                default:
                    getBinding().ivRole.setBackgroundResource(R.mipmap.sign_official);
                    break;
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getSettleInfoBeanLiveData().observe(this, new Observer<SettleInfoBean>() {

            @Override
            public void onChanged(SettleInfoBean bean) {
                // the view model posts null when the request fails
                if (bean == null || bean.getData() == null) {
                    return;
                }
                // The rule text carries the two-character sequence backslash-n, which is turned
                // into real line breaks before display.
                String ruleDesc = bean.getData().getRuleDesc().replace("\\n", "\n");
                mBean = bean;
                getBinding().ruleDesc.setText(ruleDesc);
                getBinding().byComText.setText("条件一:本月订单佣金>=" + bean.getData().getCommissionRequire() + "元");
                getBinding().byCom.setText(bean.getData().getByCom() + "/" + bean.getData().getCommissionRequire() + "元");
                // Earned commission is divided by the required amount, multiplied by 100 and cast
                // to int to give the bar's percentage; the sales bar below works the same way.
                getBinding().byComBar.setProgress((int) (bean.getData().getByCom() / bean.getData().getCommissionRequire() * 100));
                getBinding().bySalesText.setText("条件二:本月订单销售额>=" + bean.getData().getSalesRequire() + "元");
                getBinding().bySales.setText(bean.getData().getBySales() + "/" + bean.getData().getSalesRequire() + "元");
                getBinding().bySalesBar.setProgress((int) (bean.getData().getBySales() / bean.getData().getSalesRequire() * 100));
                // With no application on record, the button is greyed out unless both conditions
                // are met; for example, sales reached but commission short still disables it.
                if(!bean.getData().isApplyStatus() && (bean.getData().getBySales() < bean.getData().getSalesRequire() || bean.getData().getByCom() < bean.getData().getCommissionRequire())) {
                    isConfirmButtonClick = false;
                    getBinding().confirmButton.setBackgroundResource(R.drawable.bg_gray_leave);
                }
                // A pending application (status 0) keeps the button clickable, so a tap shows the
                // reminder dialog instead of reapplying; status 2 shows the server's remark in a
                // dialog on every reload, and status 1 disables the button.
                if (bean.getData().getVerifyStatus() == 0 && bean.getData().isApplyStatus()) {
                    getBinding().confirmButton.setText("审核中");
                } else if (bean.getData().getVerifyStatus() == 2) {
                    isConfirmButtonClick = false;
                    getBinding().confirmButton.setBackgroundResource(R.drawable.bg_gray_leave);
                    new McodeIntroDialog(ApplyDatSettlementActivity.this).showServiceDialog(bean.getData().getRemark());
                    getBinding().confirmButton.setText("审核失败");
                } else if (bean.getData().getVerifyStatus() == 1) {
                    isConfirmButtonClick = false;
                    getBinding().confirmButton.setBackgroundResource(R.drawable.bg_gray_leave);
                    getBinding().confirmButton.setText("审核成功");
                }
            }
        });
        // A code of 0 shows the submitted dialog and any other code shows the server's message; a
        // null result, which comes from a failed request, shows no dialog.
        getViewModel().getApply().observe(this, new Observer<ApplyBean>() {

            @Override
            public void onChanged(ApplyBean bean) {
                if (bean != null) {
                    if(bean.getCode() == 0) {
                        new McodeIntroDialog(ApplyDatSettlementActivity.this).showServiceDialog("您的日结申请已提交，请耐心等待申请结果。");
                    } else {
                        new McodeIntroDialog(ApplyDatSettlementActivity.this).showServiceDialog(bean.getMsg());
                    }
                }
                // Runs for every result, null included, so the button and status text are
                // refreshed from the server after any apply attempt.
                getViewModel().getMyEarning();
            }
        });
    }
        @Override
        public int initContentView (Bundle savedInstanceState){
            return R.layout.activity_apply_dat_settlement;
        }

        /**
         * 初始化ViewModel的id
         *
         * @return BR的id
         */
        @Override
        public int initVariableId () {
            return 0;
        }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.confirm_button:
                // settlement info may not have loaded yet
                if(isConfirmButtonClick && mBean != null && mBean.getData() != null) {
                    // Only an existing application still at verify status 0 gets the reminder; any
                    // other reachable combination, such as no application yet, sends a new apply
                    // request.
                    if(mBean.getData().isApplyStatus() && mBean.getData().isApplyStatus() && mBean.getData().getVerifyStatus() == 0) {
                        new McodeIntroDialog(ApplyDatSettlementActivity.this).showServiceDialog("您的日结申请已提交，请耐心等待申请结果。");
                    } else {
                        getViewModel().startApply();
                    }
                }
                break;
        }
    }
}
