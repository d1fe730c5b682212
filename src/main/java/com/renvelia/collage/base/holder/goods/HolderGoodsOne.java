/*
 * Fills one goods row from a GoodsBean through a BaseRecyclerHolder. The constructor does all the
 * work: cover image, titled icon text, coupon view, struck-through old price, subtitle, price
 * widgets and hot marker. It also wires the collect icon, whose click hands the current collected
 * state to GoodsBiz.doCollection and repaints the icon from CollectionBiz once the callback runs.
 * showLables can build one coloured label per tag into a LinearLayout.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.List;

public class HolderGoodsOne {
    public HolderGoodsOne(final Context context, BaseRecyclerHolder holder, final GoodsBean item){
        ImageView ivGoods= holder.getView(R.id.iv_goods);
         // The cover size suffix from ImageSuffixUtil.COVER_400 is appended to the picture URL
         // before the rounded load.
         ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400),ivGoods);
        IconTextView title= holder.getView(R.id.title_goods);
        // The goods source and category name travel with the title so IconTextView can decide the
        // leading icon.
        title.setTextAndIcon(item.getTitle(),item.getGoodsSource(),item.getCategoryName());
        TextView tvTicketAmount =holder.getView(R.id.tv_ticket_price);
        ListCouponGiftHandler.handleCouponGiftView(tvTicketAmount,item);

        // The old-price label is the old_price string resource followed directly by the raw old
        // price, with no separator added here.
        holder.setText(R.id.tv_old_price,context.getString(R.string.old_price)
                +item.getOldPrice());
        TextPaint paint = ((TextView)holder.getView(R.id.tv_old_price)).getPaint();
        // setFlags replaces every paint flag, including anti-aliasing, so setAntiAlias must come
        // after it or the strike-through text would lose smoothing.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        paint.setAntiAlias(true);//抗锯齿

        holder.setText(R.id.tv_sold_num,item.getSubtitle());

        PriceTextView tvNewPrice = holder.getView(R.id.tv_new_price);
        tvNewPrice.setValueText(item.getPrice());

        PriceTextView2 tvOptionTitle= holder.getView(R.id.tv_option_title);
        // The commission money is shown as the right-hand text of the option title, separate from
        // the sale price set just above.
        tvOptionTitle.setRightText(item.getMoney());

        ImageView ivGoodsHot =holder.getView(R.id.ivGoodsHot);
        // Both branches set visibility, so a holder bound again never keeps the hot icon from an
        // earlier item.
        if(item.isHotSearch()){
            ivGoodsHot.setVisibility(View.VISIBLE);
        }else{
            ivGoodsHot.setVisibility(View.GONE);
        }
        final ImageView imageCollect = holder.getView(R.id.imageCollect);
        // Read at bind time for the icon. Each click reads the current state again for doCollection.
        final boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(item.getGoodsId());
        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);

        imageCollect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The collected flag is read again here rather than taken from isCollected, so a
                // second click after a toggle passes the new state instead of the bind-time one.
                GoodsBiz.getInstance().doCollection(item.getBuyinId(), context, item.getGoodsId(),
                        CollectionBiz.getInstance().isCollectedByGoodsId(item.getGoodsId()), item
                        .getPlatformId(), item.getMallId(), item.getGoodsSign(), new CommenCallback() {

                            @Override
                            public void onCallBack() {
                                // Re-read after doCollection reports back, so the icon matches
                                // whatever state CollectionBiz now holds.
                                boolean isCollected = CollectionBiz.getInstance()
                                        .isCollectedByGoodsId(item.getGoodsId());
                                imageCollect.setImageResource(isCollected ? R.mipmap.small_collected :
                                        R.mipmap.small_uncollected);
                            }
                        });
            }

        });
    }

    /**
     * Replaces the container's children with one label per tag, in list order.
     */
    private void showLables(Context context, List<GoodsBean.Tag> tagList, LinearLayout llLabes){
        // Visibility is set before the null check, so a null tagList leaves an empty but visible
        // container.
        llLabes.setVisibility(View.VISIBLE);
        llLabes.removeAllViews();
        if (tagList == null) {
            return;
        }
        // Only the corner radius is converted from 2dp; the 10 left margin and 5 horizontal
        // padding below are raw pixels and vary with screen density.
        int px = DeviceUtil.dp2px(2);
        for (GoodsBean.Tag goodsTag : tagList) {
            TextView tvLabel = new TextView(context);
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            GradientDrawable drawable = new GradientDrawable();
            // Each label's background and text colours come from the tag's own colour strings
            // through BaseUtil.parseColor.
            drawable.setColor(BaseUtil.getInstance().parseColor(goodsTag.getBgColor()));
            drawable.setCornerRadius(px);
            tvLabel.setBackground(drawable);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin=10;
            tvLabel.setPadding(5, 0, 5, 0);
            tvLabel.setText(goodsTag.getName());
            tvLabel.setTextColor(BaseUtil.getInstance().parseColor(goodsTag.getColor()));
            llLabes.addView(tvLabel,layoutParams);
        }
    }
}
