/*
 * Fills a goods row for one GoodsBean through a BaseRecyclerHolder. It shows the image, titled
 * icon, struck-through old price, coupon, sales, price, mall name, welfare text and the first tag.
 * The earn label starts as the commission. For items carrying either of two activity tag codes, a
 * subsidy panel appears and the earn label becomes commission plus subsidy. Tapping the earn label
 * first passes a login check, then hands the item to GoodsBiz.checkAuth.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.common.CommonUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

public class HolderGoodsPdd {
    public HolderGoodsPdd(final Context context, BaseRecyclerHolder holder, final GoodsBean item){
        ImageView ivGoods= holder.getView(R.id.iv_goods);
         ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400),ivGoods);
        IconTextView title= holder.getView(R.id.title_goods);
        // The platform id, not a goods source, goes with the title here to pick the icon.
        title.setTextAndIcon(item.getTitle(),item.getPlatformId(),item.getCategoryName());
        holder.setText(R.id.tv_old_price,context.getString(R.string.old_price)
                +item.getOldPrice());
        TextPaint paint = ((TextView)holder.getView(R.id.tv_old_price)).getPaint();
        // setFlags clears anti-aliasing along with every other flag, so it is turned back on right
        // after.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        paint.setAntiAlias(true);//抗锯齿

        // Copies the coupon into couponPrice on the item itself before the handler receives it, so
        // the bean is changed by binding.
        item.setCouponPrice(item.getCoupon());
        ListCouponGiftHandler.handleCouponGiftView( (TextView)holder.getView(R.id.tv_goods_quan),item);

        holder.setText(R.id.tv_sales,context.getString(R.string.goods_sales_number,item.getSales()));

        ((TextView)holder.getView(R.id.iv_price)).setText(item.getPrice());

        TextView tvZuan = holder.getView(R.id.tv_goods_zuan);
        // Commission-only text; the subsidy branch below may overwrite it with a summed amount.
        tvZuan.setText(context.getString(R.string.zuan_rmb,item.getCommission()));

        LinearLayout llSubsidy = holder.getView(R.id.ll_subsidy);
        TextView tvCommission = holder.getView(R.id.tv_commission);
        TextView tvSubsidy = holder.getView(R.id.tv_subsidy);
        TextView tvTag = holder.getView(R.id.tv_activity_tags);
        holder.setText(R.id.mallName,item.getMallName());

        // The welfare text and its icon are shown or hidden together, and an empty welfare string
        // hides both.
        if(StringUtils.isEmpty(item.getWelfare())){
            holder.setVisibility(R.id.welfare,View.GONE);
            holder.setVisibility(R.id.welfare_img,View.GONE);
        }else {
            holder.setVisibility(R.id.welfare_img,View.VISIBLE);
            holder.setVisibility(R.id.welfare,View.VISIBLE);
            holder.setText(R.id.welfare,item.getWelfare());
        }

        if(NullUtil.isEmpty(item.getTagList())){
            tvTag.setVisibility(View.GONE);
        }else{
            tvTag.setVisibility(View.VISIBLE);
            // Only the first entry of the tag list is shown, even when there are several.
            tvTag.setText(item.getTagList().get(0));
        }


        if(NullUtil.isEmpty(item.getActivityTags())){
            llSubsidy.setVisibility(View.GONE);
        }else{
            // Either activity tag code turns the panel on; any other non-empty tag list hides it,
            // as does an empty one.
            if(item.getActivityTags().contains(10851)||item.getActivityTags().contains(11462)){
                llSubsidy.setVisibility(View.VISIBLE);
                // Each cell puts the label and the amount on two lines, with the amount prefixed
                // by ¥.
                tvCommission.setText("佣金\n¥"+item.getCommission());
                tvSubsidy.setText("补贴\n¥"+item.getSubsidy());
                // Both values go through formateNum, and their sum is shaped by formateM; for
                // example a commission of 1.5 and a subsidy of 0.8 sum to 2.3 before formateM and
                // the zuan_rmb string are applied.
                try {
                    double commission = CommonUtil.getInstance().formateNum(item.getCommission());
                    double subsidy = CommonUtil.getInstance().formateNum(item.getSubsidy());
                    tvZuan.setText(context.getString(R.string.zuan_rmb,CommonUtil.getInstance().formateM(commission+subsidy)));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                llSubsidy.setVisibility(View.GONE);
            }
        }



        tvZuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check returns false the click ends here, and checkAuth is never
                // reached.
                if(!RouterUtil.getInstance().checkLoginStateAndJump()){
                    return;
                }
                // The item and its platform id go to checkAuth along with two empty strings.
                GoodsBiz.getInstance().checkAuth(context,item.getPlatformId(),item,"","");
            }
        });
    }
}
