/*
 * Fills one list row for a goods item. It shows the cover image, title, coupon or gift tag,
 * struck-through old price, purchase count, price, reward and welfare. Below them it adds a row of
 * user avatars built by UserPicUtil. setData works in a single pass and attaches no click
 * listeners, so it can be called again on a recycled row.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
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

public class HolderNewGoods1 extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {


    public HolderNewGoods1(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder baseViewHolder, GoodListEntity data) {
        super(context, adapter, baseViewHolder, data);
        this.context = context;
    }

    public void setData(GoodsBean item) {
        ImageView imgGoods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), imgGoods);
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        // The title icon comes from getGoodsSource(), not getPlatformId().
        tvTitle.setTextAndIcon(item.getTitle(), item.getGoodsSource(), item.getCategoryName());


        TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
        // ListCouponGiftHandler decides the tag's content and visibility from the item.
        ListCouponGiftHandler.handleCouponGiftView(tvGoodsQuan, item);

        holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
        TextPaint tp = ((TextView) holder.getView(R.id.tv_old_price)).getPaint();
        // setFlags clears anti-aliasing along with every other flag, so it is set again below.
        tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tp.setAntiAlias(true);


        // getSaleStr() is put in front of the "人已购买" suffix without any formatting.
        holder.setText(R.id.tv_sales, item.getSaleStr() + "人已购买");

        TextView tvPrice = holder.getView(R.id.iv_price);
        tvPrice.setText(item.getPrice());


        TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);

        TextView welfareView = holder.getView(R.id.welfare);
        TextView welfareImg = holder.getView(R.id.welfare_img);
        // This is stricter than the sibling holders: a welfare value of "0" also hides both the
        // text and the icon, besides null and "".
        if (item.getWelfare() != null && !item.getWelfare().equals("") && !item.getWelfare().equals("0")) {
            welfareImg.setVisibility(View.VISIBLE);
            welfareView.setVisibility(View.VISIBLE);
            welfareView.setText(item.getWelfare());
        } else {
            welfareView.setVisibility(View.GONE);
            welfareImg.setVisibility(View.GONE);
        }
        // The reward text fills the zuan_rmb format string with getMoney().
        tvGoodsZuan.setText(context.getString(R.string.zuan_rmb, item.getMoney()));


        //分享/拼购用户头像
        LinearLayout layPersons = holder.getView(R.id.lay_persons);
        // Builds the avatar row inside lay_persons using only the context. No item data is passed.
        UserPicUtil.setPersonHead(layPersons, context);

    }
}
