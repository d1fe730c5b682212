/*
 * Shows one order row for each MillionOrderBean.DataBean: goods image and title, order time and id
 * with a copy button, paid price, commission, subsidy and their sum, and review and settlement
 * status. Three adapter fields shape the row: subsidyType, fixed at construction, plus selectMonth
 * and belong, which callers change through setters. The setters only store the value, so rows
 * already shown keep their old look until the adapter rebinds them.
 */
package com.renvelia.collage.goods.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.model.MillionOrderBean;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.OrderCenterMenu;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.libmvvmframe.utils.common.DateUtils;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.Calendar;
import java.util.List;

public class MillionSubsidyOrderAdapter extends BaseQuickAdapter<MillionOrderBean.DataBean, BaseViewHolder> {

    /**
     * The constructor does not set belong, so it starts at 0 and tv_bself stays visible until
     * setBelong(1) is called.
     */
    private int selectMonth, subsidyType, belong;

    public MillionSubsidyOrderAdapter(int layoutResId, List<MillionOrderBean.DataBean> data, int selectMonth, int subsidyType) {
        super(layoutResId, data);
        this.selectMonth = selectMonth;
        this.subsidyType = subsidyType;
    }

    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MillionOrderBean.DataBean item) {
        // Views are looked up on every bind instead of being cached. Each branch below sets
        // visibility both ways because the same row view is reused for other orders.
        ImageView iv_user=helper.itemView .findViewById(R.id.iv_user);
        TextView tv_name=helper.itemView .findViewById(R.id.tv_name);
        TextView tv_income_detail=helper.itemView.findViewById(R.id.tv_income_detail);
        ImageView iv_goods=helper.itemView.findViewById(R.id.iv_goods);
        IconTextView title_goods=helper.itemView.findViewById(R.id.title_goods);
        TextView tv_time=helper.itemView.findViewById(R.id.tv_time);
        TextView tv_order_number=helper.itemView.findViewById(R.id.tv_order_number);
        TextView tv_num_copy=helper.itemView.findViewById(R.id.tv_num_copy);
        TextView tv_add=helper.itemView.findViewById(R.id.tv_add);
        PriceTextView tv_pay_money=helper.itemView.findViewById(R.id.tv_pay_money);
        OrderCenterMenu tv_pre_income=helper.itemView.findViewById(R.id.tv_pre_income);
        TextView platform_discount=helper.itemView.findViewById(R.id.platform_discount);
        OrderCenterMenu tv_bself=helper.itemView.findViewById(R.id.tv_bself);
        OrderCenterMenu tv_charge_rate=helper.itemView.findViewById(R.id.tv_charge_rate);
        TextView settlement=helper.itemView.findViewById(R.id.settlement);
        ImageUtil.loadRoundedCornersImage(iv_goods, item.getGoodsPic(), 5, RoundedCornersTransformation.CornerType.ALL);
        // The platform icon is always PDD, whatever the order.
        title_goods.setTextAndIcon(item.getGoodsName(), GoodsPlatform.PDD, item.getCategoryName());
        tv_time.setText("下单时间:" + DateUtils.formatMillionTime(item.getBuyTime()));
        tv_order_number.setText("订单编号:" + item.getOrderId());
        tv_num_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order id and shows a confirmation message.
                BaseUtil.getInstance().copyText(item.getOrderId(), "订单号已复制", true);
            }
        });
        // getTicketPrice is joined to an empty string so that the price becomes text for the
        // money_sign_yuan format.
        tv_pay_money.setValueText(mContext.getString(R.string.money_sign_yuan, "" + item.getTicketPrice()));
        if (belong==1){
            tv_bself.setVisibility(View.GONE);
        }else {
            tv_bself.setVisibility(View.VISIBLE);
        }
        tv_bself.setValue(CommonUtil.getInstance().formateM(item.getCommission()));
        // Subsidy types 2 and 3 always show the subsidy column with the raw formatted amount. Type
        // 2 then changes the title, and may change the value, depending on belong.
        if (subsidyType == 3 || subsidyType == 2) {
            tv_charge_rate.setValue(CommonUtil.getInstance().formateM(item.getSubsidyAmount()));
            tv_charge_rate.setVisibility(View.VISIBLE);
            if (subsidyType == 2) {
                if (belong==1){
                    // For type 2 with belong 1, the value gets a ¥ prefix and the title carries
                    // the rate. For example, a rate of 20 puts formateM(20) in the brackets before
                    // the percent sign.
                    tv_charge_rate.setValue("¥"+CommonUtil.getInstance().formateM(item.getSubsidyAmount()));
                    tv_charge_rate.setTitleText("福利金(" + CommonUtil.getInstance().formateM(item.getRate()) + "%)");
                }else {
                    tv_charge_rate.setTitleText("福利金金额(元)");
                }
            } else {
                tv_charge_rate.setTitleText("补贴金额(元)");
            }
        } else {
            // The year comes from the device clock, not from the order. For the one year and
            // selectMonth pair tested here the column is hidden. This branch never sets the column
            // title.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            if (year == 2021 && selectMonth == 5) {
                tv_charge_rate.setVisibility(View.GONE);
            } else {
                tv_charge_rate.setValue(CommonUtil.getInstance().formateM(item.getSubsidyAmount()));
                tv_charge_rate.setVisibility(View.VISIBLE);
            }
        }
        // The plus sign between commission and subsidy appears only when both columns are visible.
        if (tv_bself.getVisibility() == View.VISIBLE && tv_charge_rate.getVisibility() == View.VISIBLE) {
            tv_add.setVisibility(View.VISIBLE);
        } else {
            tv_add.setVisibility(View.GONE);
        }
        // Predicted income is the sum taken before formatting. For example, commission 1.2 and
        // subsidy 0.3 are added to 1.5 and then passed to formateM. The sum is shown even when one
        // of its parts is hidden.
        tv_pre_income.setValue(CommonUtil.getInstance().formateM(item.getCommission() + item.getSubsidyAmount()));
        // A zero discount hides the note and uses title size 12. Otherwise the note shows and the
        // title shrinks to 10; a discount of 3, for example, gives (已减去平台劵3元).
        if (item.getPlatform_discount() == 0) {
            platform_discount.setVisibility(View.GONE);
            tv_pre_income.setTitleSize(12);
        } else {
            platform_discount.setVisibility(View.VISIBLE);
            tv_pre_income.setTitleSize(10);
            platform_discount.setText("(已减去平台劵" + item.getPlatform_discount() + "元)");
        }
        //没有补贴且有原因时，备注显示
        if (item.getSubsidyAmount() == 0 && !NullUtil.isNull(item.getNoSubsidyReason())) {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(item.getNoSubsidyReason());
        } else {
            tv_name.setVisibility(View.GONE);
        }
        // Settlement text appears only for orders with status 3, and never for subsidyType 2. A
        // settleStatus of 1 shows the settle month; any other value shows the unsettled text.
        if (subsidyType != 2) {
            if (item.getOrderStatus() == 3) {
                settlement.setVisibility(View.VISIBLE);
                if (item.getSettleStatus() == 1) {
                    settlement.setText("补贴已结算（结算时间：" + item.getSettleMonth() + "）");
                } else {
                    settlement.setText("补贴未结算");
                }
            } else {
                settlement.setVisibility(View.GONE);
            }
        } else {
            settlement.setVisibility(View.GONE);
        }
        // Statuses 3 and 5 read as approved and 4 as failed. Statuses 0, 1 and 2, and any unknown
        // value, read as pending.
        switch (item.getOrderStatus()) {
            case 0:
                tv_income_detail.setText("待审核");
                break;
            case 1:
                tv_income_detail.setText("待审核");
                break;
            case 2:
                tv_income_detail.setText("待审核");
                break;
            case 3:
                tv_income_detail.setText("审核成功");
                break;
            case 4:
                tv_income_detail.setText("审核失败");
                break;
            case 5:
                tv_income_detail.setText("审核成功");
                break;
            default:
                tv_income_detail.setText("待审核");
                break;
        }
    }


}
