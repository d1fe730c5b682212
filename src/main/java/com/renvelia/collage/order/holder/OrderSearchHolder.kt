/*
 * Binds one order row of a search result: the buyer, a colored status label, the goods title, the
 * number, the amount and the creation time. Tapping the row opens goods detail by goodsId alone.
 */
package com.renvelia.collage.order.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.order.R
import com.renvelia.collage.order.bean.OrderBean
import com.renvelia.collage.widget.IconTextView
import com.renvelia.collage.widget.PriceTextView
import com.renvelia.collage.constant.FromTypeV2
import com.renvelia.common.router.RouterUtil

class OrderSearchHolder(context: Context, holder: BaseRecyclerHolder, order:
OrderBean.OrderItemBean) {

    init {
        holder.setCircleImageByUrl(R.id.iv_user, order.avatarUrl)
        holder.setText(R.id.tv_name, order.nickName)
        //状态
        try {
            // order.color is parsed for both the text color and a 1-pixel border. If the color
            // cannot be parsed, or the background is not a GradientDrawable, an exception is
            // thrown. It is caught and printed, so the fields after it still bind.
            holder.getView<TextView>(R.id.tv_status).let {
                var color = order.color
                it.setText(order.orderStatusName)
                it.setTextColor(Color.parseColor(color))
                var drawable = it.background
                (drawable as GradientDrawable).setStroke(1, Color.parseColor(color))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.setRoundImageByUrl(R.id.iv_goods, order.goodsThumbnailUrl)
        holder.getView<IconTextView>(R.id.title_goods).setTextAndIcon(order.goodsName,
            order.goodsSource, order.categoryName)
        holder.setText(R.id.tv_order_number, order.orderSn)
        holder.getView<PriceTextView>(R.id.tv_amount).setValueText("${order.orderAmount}")
        //订单创建时间
        holder.setText(R.id.tv_time, context.getString(R.string.order_create_time, order.orderDate))
        // Only goodsId is passed here, whereas OrderHolder builds a full GoodsBean.
        holder.itemView.setOnClickListener {
            RouterUtil.getInstance().toGoodsDetail(order.goodsId, FromTypeV2.订单明细, "")
        }
    }
}
