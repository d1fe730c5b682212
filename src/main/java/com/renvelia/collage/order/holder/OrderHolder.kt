/*
 * Fills one order row of a recycled list with the data of an OrderItemBean, and all of the work
 * runs in the constructor. The holder keeps no fields, so each new bind has to set every view
 * again. The steps run in this order: the buyer header (or a masked placeholder), the settlement
 * text, the status icon and its time, the title tag, the amount panel for the current user role
 * with masking, and then the click handlers. Two flags decide what is shown: showUser governs the
 * buyer identity and showOrder governs the money figures.
 */
package com.renvelia.collage.order.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.bean.OrderBean
import com.renvelia.collage.order.R
import com.renvelia.collage.util.common.UserInfoUtil
import com.renvelia.collage.widget.CustomTextView
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.OrderCenterMenu
import com.renvelia.libmvvmframe.utils.text.StringUtils
import com.renvelia.collage.util.goods.ShareUtil
import com.renvelia.collage.util.common.BaseUtil
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.common.router.RouterUtil
import com.renvelia.collage.widget.IncomeDetailDialog

/**
 * showUser picks the real avatar and nickname or a placeholder. showOrder picks real amounts or
 * "******". When isDetailsVis is true, the income-detail link is hidden.
 */
class OrderHolder(
    context: Context,
    holder: BaseRecyclerHolder,
    order: OrderBean.OrderItemBean,
    showOrder: Boolean,
    showUser: Boolean,
    isDetailsVis: Boolean
) {

    init {
        "Good Morning".toByteArray(Charsets.UTF_8)

        if (showUser) {
            // Clears the tag stored under the iv_user key on the reused ImageView before the new
            // avatar URL is loaded into it.
            holder.getView<ImageView>(R.id.iv_user).setTag(R.id.iv_user, null)
            holder.setCircleImageByUrl(R.id.iv_user, order.avatarUrl)
            holder.setText(R.id.tv_name, order.nickName)
        } else {
            Glide.with(context).load(R.mipmap.icon_order_user_head)
                .into(holder.getView<ImageView>(R.id.iv_user))
            holder.setText(R.id.tv_name, "******")
        }
        // settleDesc takes priority. When it is empty, bandanDesc fills the same view. When both
        // are empty, the view stays GONE.
        if (StringUtils.isEmpty(order.settleDesc)) {
            holder.setVisibility(R.id.settleDesc, View.GONE)
            if (!StringUtils.isEmpty(order.bandanDesc)) {
                holder.setVisibility(R.id.settleDesc, View.VISIBLE)
                holder.setText(R.id.settleDesc, order.bandanDesc)
            }
        } else {
            holder.setVisibility(R.id.settleDesc, View.VISIBLE)
            holder.setText(R.id.settleDesc, order.settleDesc)
        }
        holder.setRoundImageByUrl(R.id.iv_goods, order.goodsThumbnailUrl)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val tvShowTime = holder.getView<TextView>(R.id.tv_show_time)
        val failureReasonLl = holder.getView<LinearLayout>(R.id.failure_reason_ll)
        val failureReason = holder.getView<TextView>(R.id.failure_reason)

        // Appending "" turns a null orderShowTime into the text "null" rather than passing null.
        holder.setText(R.id.tv_show_time, order.orderShowTime.toString() + "")
        if (!StringUtils.isEmpty(order.failReason)) {
            failureReasonLl.visibility = View.VISIBLE
            failureReason.text = "失效原因：" + order.failReason
        } else failureReasonLl.visibility = View.GONE

        // Douyin and source 8 use a different meaning for the status codes. Here 1→group, 2→sure,
        // 3→success, 4→fail. In the other branch, 2 means fail and 4 means success. The time is
        // shown only with the success or fail icon. Any other value leaves both views as they are.
        if (order.goodsSource == GoodsPlatform.DOUYIN || order.goodsSource == 8) {
            when (order.orderStatus) {
                1 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_group)
                    tvShowTime.visibility = View.GONE
                }
                2 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_sure)
                    tvShowTime.visibility = View.GONE
                }
                3 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_success)
                    tvShowTime.visibility = View.VISIBLE
                }
                4 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_fail)
                    tvShowTime.visibility = View.VISIBLE
                }
            }
        } else {
            when (order.orderStatus) {
                1 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_group)
                    tvShowTime.visibility = View.GONE
                }
                2 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_fail)
                    tvShowTime.visibility = View.VISIBLE
                }
                3 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_sure)
                    tvShowTime.visibility = View.GONE
                }
                4 -> {
                    ivStatus.setBackgroundResource(R.drawable.icon_status_success)
                    tvShowTime.visibility = View.VISIBLE
                }
            }
        }

        // flowType 1 adds a red-packet tag to the title and 2 adds a presale tag. Any other value
        // uses the three-argument overload, which has no tag.
        when (order.flowType) {
            1 -> {
                //订单是红包单 1
                holder.getView<IconTextView>(R.id.title_goods).setTextAndIcon(
                    order.goodsName,
                    order.goodsSource,
                    "红包单",
                    order.categoryName
                )
            }
            2 -> {
                //2预售订单
                holder.getView<IconTextView>(R.id.title_goods).setTextAndIcon(
                    order.goodsName,
                    order.goodsSource,
                    "预售单",
                    order.categoryName
                )
            }
            else -> {
                //正常订单
                holder.getView<IconTextView>(R.id.title_goods).setTextAndIcon(
                    order.goodsName,
                    order.goodsSource,
                    order.categoryName
                )
            }
        }
        holder.setText(R.id.tv_order_number, "订单编号:" + order.orderSn)
        // The role is read as text and then parsed. Roles 3 and below count as high. For example,
        // "2" shows the header panel of OrderCenterMenu cells, while "5" shows the member panel of
        // CustomTextView rows.
        val userRole = UserInfoUtil.getUserParam("user_role")
        val isHighRole: Boolean
        isHighRole = 3 >= userRole.toInt()
        holder.setVisibility(R.id.liner_header, if (isHighRole) View.VISIBLE else View.GONE)
        holder.setVisibility(R.id.liner_member, if (isHighRole) View.GONE else View.VISIBLE)
        holder.setVisibility(
            R.id.tv_compare_tag,
            if (order.goodsSource == GoodsPlatform.PDD && order.priceCompareStatus == 1) View.VISIBLE else View.GONE
        )
        holder.setVisibility(
            R.id.notInQuotaReason_ll,
            if ("2" == order.platformId) View.VISIBLE else View.GONE
        )
        // The reason text and its row are shown only when notInQuotaReason is not empty.
        if (!StringUtils.isEmpty(order.notInQuotaReason)) {
            holder.setText(R.id.notInQuotaReason, order.notInQuotaReason)
            holder.setVisibility(R.id.notInQuotaReason_ll, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.notInQuotaReason_ll, View.GONE)
        }
        val tvFindOrder = holder.getView<TextView>(R.id.tv_find_order)
        // The find-order button appears only when belongId is "0" and platformId is "2". Its
        // listener is attached in every case, but it can only be tapped while the button is
        // visible.
        if ("0" == order.belongId && "2" == order.platformId) {
            tvFindOrder.visibility = View.VISIBLE
        } else tvFindOrder.visibility = View.GONE

        tvFindOrder.setOnClickListener {
            ShareUtil.openPddWxXcx(context, "/package_e/orders/orders")
        }


        // Only users whose role text equals the partner label see the charge-rate cell.
        if (UserInfoUtil.getUserParam("user_role_spec_content") == "合伙人") {
            holder.setVisibility(R.id.tv_charge_rate, View.VISIBLE)
        } else {
            holder.setVisibility(R.id.tv_charge_rate, View.GONE)
        }
        if (isHighRole) {
            holder.getView<OrderCenterMenu>(R.id.tv_paid)
                .setValue(context.getString(R.string.money_sign, "${order.orderAmount}"))
            // When showOrder is false, all three cells get "******" as both title and value, so no
            // figure and no label is visible.
            if (showOrder) {
                holder.getView<OrderCenterMenu>(R.id.tv_charge).setTitleText(context.getString(R.string.order_charge))
                holder.getView<OrderCenterMenu>(R.id.tv_charge).setValue(
                    context.getString(
                        R.string.money_sign,
                        order.promotionAmount
                    )
                )

                // A positive promotion amount paired with a commission of exactly zero shows
                // "<0.01" in place of a zero. For example, promotion "0.50" with commission "0"
                // displays "<0.01", and commission "1.20" displays as formatted by money_sign.
                holder.getView<OrderCenterMenu>(R.id.tv_bself).setValue(
                    if (order.promotionAmount!!.toDouble() > 0 && order.commission!!.toDouble() == 0.0) "<0.01"
                    else context.getString(
                        R.string.money_sign,
                        order.commission
                    )
                )
                holder.getView<OrderCenterMenu>(R.id.tv_bself)
                    .setTitleText(context.getString(R.string.order_belong_self))
                // Partners see the promotion amount in the charge-rate cell. Everyone else sees
                // commissionRate, formatted with the same money_sign string. Both cases use the
                // order_charge title.
                if (UserInfoUtil.getUserParam("user_role_spec_content") == "合伙人") {
                    holder.getView<OrderCenterMenu>(R.id.tv_charge_rate)
                        .setValue(
                            context.getString(
                                R.string.money_sign, order.promotionAmount
                            )
                        )
                } else {
                    holder.getView<OrderCenterMenu>(R.id.tv_charge_rate)
                        .setValue(
                            context.getString(
                                R.string.money_sign, order.commissionRate
                            )
                        )
                }
                holder.getView<OrderCenterMenu>(R.id.tv_charge_rate).setTitleText(
                    context.getString(
                        R.string.order_charge
                    )
                )
            } else {
                holder.getView<OrderCenterMenu>(R.id.tv_charge).setValue("******")
                holder.getView<OrderCenterMenu>(R.id.tv_charge).setTitleText("******")
                holder.getView<OrderCenterMenu>(R.id.tv_bself).setValue("******")
                holder.getView<OrderCenterMenu>(R.id.tv_bself).setTitleText("******")

                holder.getView<OrderCenterMenu>(R.id.tv_charge_rate).setTitleText(
                    "******"
                )
                holder.getView<OrderCenterMenu>(R.id.tv_charge_rate).setValue("******")
            }
        } else {
            // Lower roles see only the order amount and their own share in the member panel. The
            // share is masked the same way when showOrder is false.
            holder.getView<CustomTextView>(R.id.tv_amount).setRightString(
                context.getString(
                    R.string.money_sign,
                    "${order.orderAmount}"
                )
            )
            if (showOrder) {
                holder.getView<CustomTextView>(R.id.tv_self)
                    .setRightString(context.getString(R.string.money_sign, order.commission))
                holder.getView<CustomTextView>(R.id.tv_self)
                    .setLeftString(context.getString(R.string.order_belong_self))
            } else {
                holder.getView<CustomTextView>(R.id.tv_self)
                    .setRightString("******")
                holder.getView<CustomTextView>(R.id.tv_self)
                    .setLeftString("******")

            }
        }


        holder.setText(R.id.tv_time, "${"下单时间:" + order.orderDate}")
        holder.setOnClickListener(
            R.id.tv_num_copy
        ) {
            // Copies the order number and shows the confirmation text passed with it.
            BaseUtil.getInstance().copyText(order.orderSn, "订单号已复制", true)
        }
        // View.setOnClickListener replaces the listener from the previous bind, so a recycled row
        // opens only its current order. The order's goodsSource becomes platformId in the
        // GoodsBean passed to the goods-detail route.
        holder.itemView.setOnClickListener {
            val bean = GoodsBean()
            bean.goodsId = order.goodsId
            bean.platformId = order.goodsSource
            bean.mallId = order.mallId
            bean.zsId = order.zsId
            bean.promotionRate = order.promotionRate
            bean.buyinId = order.buyinId
            bean.goodsSign = order.goodsSign
            RouterUtil.getInstance().toGoodsDetail(bean, FromTypeV2.订单明细, "")
        }

        if (isDetailsVis) {
            holder.getView<View>(R.id.tv_income_detail).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.tv_income_detail).visibility = View.VISIBLE
        }

        // Opens IncomeDetailDialog for this order. The link can only be tapped while isDetailsVis
        // is false, because it is hidden otherwise.
        holder.setOnClickListener(
            R.id.tv_income_detail
        ) {
            IncomeDetailDialog(context, order).showStatusDialog()
        }

    }


}
