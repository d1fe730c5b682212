/*
 * Shows the order that a coupon was used on. initView passes the coupon number from the intent's
 * "data" bundle to the view model; the order-number observer then starts the order search, and the
 * order observer fills the card from the first order in the result. A null result at either step,
 * or an empty order list, reveals the error layout instead, and the order card stays hidden until
 * an order arrives. Which money rows appear depends on the stored user role.
 */
package com.renvelia.collage.business.vip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.vip.MyOrderSnBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityGoodsCouponUsedBinding;
import com.renvelia.collage.order.bean.OrderBean;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DateUtils;

public class GoodsCouponUsedActivity extends BaseActivityImpl<ActivityGoodsCouponUsedBinding, GoodsCouponUsedViewModel>{

    @Override
    public void initView() {
        super.initView();

        getBinding().header.setData(getString(R.string.order_coupon_title), R.mipmap.arrow_back, "", 0, "", this);
        Bundle bundle = this.getIntent().getBundleExtra("data");
        // Without a bundle or with an empty couponNum no request is made, so neither observer ever
        // fires and the screen keeps its initial layout.
        if (bundle != null) {
            String id = bundle.getString("couponNum");
            if (!TextUtils.isEmpty(id)) {
                getViewModel().getOrderNum(id);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_coupon_used;
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout://返回
                finish();
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getOrderSnMutableLiveData().observe(this, new Observer<MyOrderSnBean>() {
            @Override
            public void onChanged(MyOrderSnBean orderSnBean) {
                if (orderSnBean == null){
                    getBinding().includeLoadError.setVisibility(View.VISIBLE);
                    return;
                }
                // A response whose data is null neither starts the search nor shows the error
                // layout.
                if (orderSnBean.getData() != null){
                    // Appending "" turns the order number into a String for the search request.
                    getViewModel().getSearchOrderList(orderSnBean.getData().getOrderSn() + "");
                }
            }
        });

        getViewModel().getOrderBeanMutableLiveData().observe(this, new Observer<OrderBean>() {
            @Override
            public void onChanged(OrderBean orderBean) {
                if (orderBean == null){
                    getBinding().includeLoadError.setVisibility(View.VISIBLE);
                    return;
                }

                // For example, a successful response whose list has zero entries gives isData
                // false, so the error layout shows just as it would for a failed request.
                boolean isData = orderBean.getData() != null && orderBean.getData().getList() != null && orderBean.getData().getList().size() > 0;
                if (!isData){
                    getBinding().includeLoadError.setVisibility(View.VISIBLE);
                    return;
                }

                getBinding().linerCotainer.setVisibility(View.VISIBLE);
                // Only the first order in the list is shown; any further entries are ignored.
                OrderBean.OrderItemBean data = orderBean.getData().getList().get(0);

                ImageUtil.loadCircleImage(data.getAvatarUrl(), getBinding().ivUser);
                ImageView ivGoods = getBinding().ivGoods;
                ivGoods.setBackgroundResource(R.drawable.gray_d7_bg);
                ImageUtil.loadRoundImage(ivGoods.getContext(), data.getGoodsThumbnailUrl(), ivGoods);

                getBinding().tvName.setText(data.getNickName());
                getBinding().tvCreateTime.setText(context.getString(R.string.order_create_time, DateUtils.formatTimeHour(data.getOrderDate())));

                TextView tvStatus = getBinding().tvStatus;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // because the text is set before the first parse, a bad color still leaves the
                // status name shown, only without its color and outline.
                try {
                    String color = data.getColor();
                    tvStatus.setText(data.getOrderStatusName());
                    tvStatus.setTextColor(Color.parseColor(color));

                    // The outline is a 1-pixel stroke in the same color as the status text.
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setStroke(1, Color.parseColor(color));
                    tvStatus.setBackground(myGrad);
                }catch (Exception e){
                    e.printStackTrace();
                }

                getBinding().titleGoods.setTextAndIcon(data.getGoodsName(), data.getGoodsSource(), data.getCategoryName());

                getBinding().tvRate.setText(data.getOrderMoneyTip());
                getBinding().tvOrderNumber.setText(data.getOrderSn());

                // Roles 2 and below count as high here: "1" or "2" shows the header and member
                // rows and fills paid amount, commission rate, promotion amount and own
                // commission, while "3" hides those rows and fills only the amount and
                // own-commission lines.
                int role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
                boolean isHigh = role <= 2;
                if (isHigh) {
                    getBinding().linerHeader.setVisibility(View.VISIBLE);
                    getBinding().linerMember.setVisibility(View.VISIBLE);
                }else {
                    getBinding().linerHeader.setVisibility(View.GONE);
                    getBinding().linerMember.setVisibility(View.GONE);
                }

                if (isHigh) {
                    getBinding().tvPaid.setValue(context.getString(R.string.money_sign, data.getOrderAmount() + ""));
                    getBinding().tvChargeRate.setValue(data.getCommissionRate());
                    getBinding().tvCharge.setValue(context.getString(R.string.money_sign, data.getPromotionAmount()));
                    getBinding().tvBself.setValue(context.getString(R.string.money_sign, data.getCommission()));
                }else {
                    getBinding().tvAmount.setRightString(context.getString(R.string.money_sign, data.getOrderAmount() + ""));
                    getBinding().tvSelf.setRightString(context.getString(R.string.money_sign, data.getCommission()));
                }

                getBinding().tvTime.setText(data.getOrderShowTime());

                // The listeners are set again each time an order arrives, replacing the previous
                // ones, and capture that order's data.
                getBinding().tvNumCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtil.getInstance().copyText(data.getOrderSn(), "订单号已复制", true);
                    }
                });

                getBinding().linerCotainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the card opens the goods detail for this order's goods id.
                        RouterUtil.getInstance().toGoodsDetail(data.getGoodsId(),FromTypeV2.INSTANCE.get订单明细(), "");
                    }
                });

                // The parity tag needs platformId exactly "2" and promotion amount exactly "0.00"
                // as strings; a value such as "0" or "0.0" does not match, so the tag stays
                // hidden.
                if ("2".equals(data.getPlatformId()) && "0.00".equals(data.getPromotionAmount())){
                    getBinding().tvTagParity.setVisibility(View.VISIBLE);
                }else {
                    getBinding().tvTagParity.setVisibility(View.GONE);
                }

            }
        });
    }
}
