package com.renvelia.collage.base.adapter.holder.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.ListCouponGiftHandler;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

/**
 * Binds one goods row of a hot-sales ranking (item_new_home_goods_4). All the work happens in the
 * constructor, so a new instance is made for each bind. The row opens the goods detail with the
 * ranking's fromType; the earn area checks login and authorisation first.
 */
public class HolderGoodsRank {

    public HolderGoodsRank(final Context context, BaseRecyclerHolder holder, int position, final GoodsBean item,
                           final String fromType, int rankId) {
        // The rank number is shown only where the row layout has a tv_rank view; position 0 is No. 1.
        TextView tvRank = holder.getView(R.id.tv_rank);
        if (tvRank != null) {
            tvRank.setText(String.valueOf(position + 1));
        }

        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageUtil.loadRoundImage(context, ("" + item.getPic()).concat(ImageSuffixUtil.COVER_400), ivGoods);

        IconTextView titleGoods = holder.getView(R.id.title_goods);
        titleGoods.setTextAndIcon(item.getTitle(), item.getGoodsSource(), item.getCategoryName());

        TextView tvGoodsQuan = holder.getView(R.id.tv_goods_quan);
        ListCouponGiftHandler.handleCouponGiftView(tvGoodsQuan, item);

        holder.setText(R.id.tv_sales, item.getSales() == null ? "" : item.getSales() + "人已购买");

        TextView tvNewPrice = holder.getView(R.id.tv_new_price);
        tvNewPrice.setText(item.getPrice());

        TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
        tvGoodsZuan.setText(context.getString(R.string.zuan_rmb_1, item.getMoney()));

        LinearLayout layPersons = holder.getView(R.id.lay_persons);
        UserPicUtil.setPersonHeadRtl(layPersons, context, 3, 10);

        // Both branches set both views, so a recycled row does not keep the previous state.
        if (StringUtils.isEmpty(item.getWelfare())) {
            holder.setVisibility(R.id.welfare, View.GONE);
            holder.setVisibility(R.id.welfare_img, View.GONE);
        } else {
            holder.setVisibility(R.id.welfare, View.VISIBLE);
            holder.setVisibility(R.id.welfare_img, View.VISIBLE);
            holder.setText(R.id.welfare, item.getWelfare());
        }

        LinearLayout llZuan = holder.getView(R.id.ll_zuan);
        llZuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                GoodsBiz.getInstance().checkAuth(context, item.getPlatformId(), item, fromType, "");
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtil.getInstance().toGoodsDetail(item, fromType, "");
            }
        });
    }
}
