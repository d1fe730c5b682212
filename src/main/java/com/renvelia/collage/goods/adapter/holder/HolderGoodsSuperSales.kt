/*
 * Binds one GoodsBean into a list row. The row gets a struck-through old price with a label, a
 * rounded cover image, the title, a price with a currency sign, an earnings line and a row of user
 * heads. setData takes the bean as its own argument, apart from the GoodListEntity the holder was
 * built with. Each view is looked up by id on every call.
 */
package com.renvelia.collage.goods.adapter.holder

import android.content.Context
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl
import com.renvelia.collage.base.adapter.BaseViewHolderImpl
import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity
import com.renvelia.collage.goods.R
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.util.image.RoundedCornersTransformation
import com.renvelia.collage.util.image.UserPicUtil
import com.renvelia.collage.widget.PriceTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class HolderGoodsSuperSales(
    context: Context?,
    adapter: BaseQuickAdapterImpl<*, *>?,
    holder: BaseViewHolder?,
    item: GoodListEntity<*>?,
) : BaseViewHolderImpl<BaseViewHolder, GoodListEntity<*>>(context, adapter, holder, item) {
    fun setData(item: GoodsBean) {
        val mTvOldPrice = holder.getView<TextView>(R.id.tvOldPrice)
        // The flag is set on the TextView's own Paint, so it stays for later binds of the same
        // view. OR-ing it in again on a reused row changes nothing.
        val tvOldPriceTextPaint = mTvOldPrice.paint
        // Strike-through is added to the paint's existing flag set, so the other flags stay
        // on it.
        tvOldPriceTextPaint.flags = tvOldPriceTextPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线，即删除线
        mTvOldPrice.text = ("原价" + item.oldPrice)
        val goodsImg = holder.getView<ImageView>(R.id.imageDkBoomCover)
        Glide.with(context).load(item.pic).into(goodsImg)
        ImageUtil.loadRoundedCornersImage(
            goodsImg,
            item.pic,
            7,
            RoundedCornersTransformation.CornerType.ALL
        );
        val goodsTitle = holder.getView<TextView>(R.id.tv_goods_title)
        val getBackMoney = holder.getView<TextView>(R.id.tv_back_money)
        val mLinea_persons_list = holder.getView<LinearLayout>(R.id.lay_persons_list)
        goodsTitle.text = item.title

         // apply runs both calls on the single PriceTextView, so the sign and the value land on
         // the same view without a local variable.
         holder.getView<PriceTextView>(R.id.tvItemPrice).apply {
             setSignText("¥")
             setValueText(item.price)
         }
        // This text is joined in code from item.money, while HolderGoodsTenMillion builds its
        // earnings line from a string resource using commission.
        getBackMoney.text = "赚" + item.money + "元"
        //加载用户头像
        UserPicUtil.setPersonHead(mLinea_persons_list, context)
    }


}
