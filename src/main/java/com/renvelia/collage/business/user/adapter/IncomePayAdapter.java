/*
 * Binds withdrawal and deduction records into rows showing an icon, title, time, status, the
 * amount with a leading minus sign and a method line. The channel id decides whether the method
 * line shows an order number with copy controls or a fixed withdrawal-method label. The record
 * type can hide that line, and the channel together with the status decides whether the failure
 * reason shows. Per-row listeners copy the id to the system clipboard or open an explanatory
 * CustomDialog, using the Context passed to the constructor.
 */
package com.renvelia.collage.business.user.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.business.user.bean.IncomePayBean;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.List;

public class IncomePayAdapter extends BaseQuickAdapter<IncomePayBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Needed by the copy and explanation listeners for the clipboard service and for building
     * dialogs.
     */
    private Context context;

    public IncomePayAdapter(Context context, int layoutResId, List<IncomePayBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomePayBean.DataBean.ListBean data) {
        ImageView ivImage = helper.itemView.findViewById(R.id.iv_image);
        ImageView ivSpecImg = helper.itemView.findViewById(R.id.tv_spec_img);
        TextView tvSpec = helper.itemView.findViewById(R.id.tv_spec);
        TextView tvPayMethod = helper.itemView.findViewById(R.id.tv_pay_method);
        TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
        TextView tvStatus = helper.itemView.findViewById(R.id.tv_status);
        TextView tvMoney = helper.itemView.findViewById(R.id.tv_money);
        TextView tvCopy = helper.itemView.findViewById(R.id.copy);
        TextView tvReasonsFailure = helper.itemView.findViewById(R.id.reasons_failure);//提现失败原因
        LinearLayout payDoubt = helper.itemView.findViewById(R.id.pay_doubt);

        ImageUtil.loadImage(data.getIcon() + "", ivImage);
        tvSpec.setText(data.getTitle() + "");
        tvTime.setText("时间：" + data.getCreateTime());
        // Channel 3 shows the openId as an order number and reveals the copy button and spec
        // image. Every other channel hides both and gets a label: 0, 1 and 5 each have their own
        // label, and any other channel, for example 2, gets the generic one.
        if (data.getChannelId() == 3) {
            tvPayMethod.setText("订单编号：" + data.getOpenId());
            tvCopy.setVisibility(View.VISIBLE);
            ivSpecImg.setVisibility(View.VISIBLE);
        } else {
            tvCopy.setVisibility(View.GONE);
            ivSpecImg.setVisibility(View.GONE);
            switch (data.getChannelId()) {
                case 0:
                    tvPayMethod.setText("提现方式:微信提现");
                    break;
                case 1:
                    tvPayMethod.setText("提现方式:支付宝提现");
                    break;
                case 5:
                    tvPayMethod.setText("提现方式:银行卡");
                    break;
                default:
                    tvPayMethod.setText("提现方式:其它提现");
                    break;
            }
        }
        //type 9 不显示提现方式
        if (data.getType() == 9) {
            tvPayMethod.setVisibility(View.GONE);
        } else {
            tvPayMethod.setVisibility(View.VISIBLE);
        }
        //银行卡提现且 status 为 5 时显示失败原因
        if (data.getChannelId() == 5 && data.getStatus() == 5) {
            tvReasonsFailure.setVisibility(View.VISIBLE);
        } else {
            tvReasonsFailure.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind, so each lambda captures the record at this
        // position and not one from an earlier use of a recycled view. It copies openId whatever
        // the channel, but the button is visible only on channel 3.
        tvCopy.setOnClickListener(view -> {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("dk_app_copy", data.getOpenId());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            DToast.toast("复制成功");
        });

        // Each tap builds a new dialog; turning off cancel and outside-touch means neither the
        // back key nor a tap outside closes it.
        payDoubt.setOnClickListener(view -> {
            CustomDialog dialog = new CustomDialog.Builder(context).setTitle("温馨提示").setPositiveBtnText("我知道了")
                    .setMainContent("订单佣金结算后被下单平台视为违规的订单，系统会将已结算的佣金从账户余额自动扣回").create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
        tvStatus.setText(data.getStatusName() + "");
        // String concatenation adds the minus sign; the value itself is neither rounded nor
        // sign-checked.
        tvMoney.setText("-" + data.getMoney());
    }

}
