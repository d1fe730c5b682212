/*
 * Binds one GoodsBean into a list row. The row gets a round image, a subsidy line, the title, a
 * back-money line and the price. The two text lines come from format string resources, so their
 * wording lives outside the code. Only the price value is set here, so any currency sign must come
 * from the layout or the PriceTextView itself.
 */
package com.renvelia.collage.goods.adapter.holder

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl
import com.renvelia.collage.base.adapter.BaseViewHolderImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity
import com.renvelia.collage.goods.R
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.PriceTextView

class HolderGoodsTenMillion(
    context: Context?,
    adapter: BaseQuickAdapterImpl<*, *>?,
    holder: BaseViewHolder?,
    item: GoodListEntity<*>?,
) : BaseViewHolderImpl<BaseViewHolder, GoodListEntity<*>>(context, adapter, holder, item) {
    fun setData(item: GoodsBean) {
        val mIvImage = holder.getView<ImageView>(R.id.iv_image)
        val mTvSubsidy = holder.getView<TextView>(R.id.tv_subsidy)
        val mTvGoodsTitle = holder.getView<TextView>(R.id.tv_goods_title)
        val mTvBackMoney = holder.getView<TextView>(R.id.tv_back_money)
        val mTvPrice = holder.getView<PriceTextView>(R.id.tvItemPrice)
        ImageUtil.loadRoundImage(context, item.pic, mIvImage)
        // getString puts item.subsidy into the goods_subsidy format, so each locale's resource
        // decides the wording and where the value appears.
        mTvSubsidy.text = context.getString(R.string.goods_subsidy, item.subsidy)
        mTvGoodsTitle.text = item.title
        mTvBackMoney.text = context.getString(R.string.goods_back_money, item.commission)
        mTvPrice.setValueText(item.price)
    }


}
