/*
 * Fills a compact goods row with cover image, title, gift tag, subtitle, price, reward and an
 * avatar row from UserPicUtil. setData works in one pass with no listeners or visibility changes
 * of its own. Only ListCouponGiftHandler touches the tag.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.IconTextView;

public class HolderNewGoods3 extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {


    public HolderNewGoods3(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder baseViewHolder, GoodListEntity data) {
        super(context, adapter, baseViewHolder, data);
        this.context = context;
    }

    public void setData(GoodsBean item) {
        ImageView imgGoods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), imgGoods);
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        // The title icon comes from getGoodsSource().
        tvTitle.setTextAndIcon(item.getTitle(), item.getGoodsSource(), item.getCategoryName());
        TextView tvGoodsGift = holder.getView(R.id.tv_goods_gift);
        ListCouponGiftHandler.handleCouponGiftView(tvGoodsGift, item);

        // The subtitle, not a sales count, is shown in the tv_sales view.
        holder.setText(R.id.tv_sales, item.getSubtitle());

        Button tvButiejia = holder.getView(R.id.tv_butiejia);
        // The price is shown on a Button, not a TextView.
        tvButiejia.setText(item.getPrice());
        TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
        // The reward text fills the zuan_rmb format string with getMoney().
        tvGoodsZuan.setText(context.getString(R.string.zuan_rmb, item.getMoney()));

        //分享/拼购用户头像
        LinearLayout layPersons = holder.getView(R.id.lay_persons);
        // Uses the left-to-right variant of the avatar builder with the arguments 4 and 5, unlike
        // setPersonHead in HolderNewGoods1.
        UserPicUtil.setPersonHeadLtr(layPersons, context, 4, 5);
    }
}
