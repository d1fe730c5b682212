/*
 * Binds one goods-list row from a GoodsBean. It loads the cover, title and coupon or gift tag,
 * sales count, current price, commission amount, buyer avatars and optional welfare label into the
 * views of the wrapped BaseViewHolder. setData runs on each bind and replaces every value it sets,
 * so a recycled row shows only the new item's data. A tap on the commission area first requires
 * login and then hands the item to GoodsBiz for the authorization check.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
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
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

/**
 * @describe : 商品列表item
 */

public class HolderNewGoods4 extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {

    /**
     * Stores the context again on the inherited field after the superclass constructor; setData
     * and the click listener read it from there.
     */
    public HolderNewGoods4(Context context, BaseQuickAdapterImpl baseQuickAdapter, BaseViewHolder holder, GoodListEntity entity) {
        super(context, baseQuickAdapter, holder, entity);
        this.context = context;
    }

    public void setData(GoodsBean item) {

        //商品封面
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        // Appends the 400-size cover suffix to the picture URL and then loads it as a rounded
        // image, so getPic() must return a non-null string.
        ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), iv_goods);

        //商品标题
        IconTextView title_goods = holder.getView(R.id.title_goods);
        // The goods source is passed as the icon argument; HolderNewGoods5 passes the platform id
        // in the same position.
        title_goods.setTextAndIcon(item.getTitle(), item.getGoodsSource(), item.getCategoryName());

        //优惠券
        TextView tv_goods_quan = holder.getView(R.id.tv_goods_quan);
        // ListCouponGiftHandler decides whether this view shows the gift amount, the coupon price,
        // or nothing at all.
        ListCouponGiftHandler.handleCouponGiftView(tv_goods_quan, item);

        //已售量
        holder.setText(R.id.tv_sales, item.getSales() == null ? "" : item.getSales() + "人已购买");

        //赚钱布局
        LinearLayout ll_zuan = holder.getView(R.id.ll_zuan);

        //商品现价
        TextView tv_new_price = holder.getView(R.id.tv_new_price);
        tv_new_price.setText(item.getPrice());

        //赚钱金额
        TextView tv_goods_zuan = holder.getView(R.id.tv_goods_zuan);
        tv_goods_zuan.setText(context.getString(R.string.zuan_rmb_1, item.getMoney()));

        //封装头像控件
        LinearLayout lay_persons = holder.getView(R.id.lay_persons);
        UserPicUtil.setPersonHeadRtl(lay_persons, context, 3, 10);


        //福利标签
        if (StringUtils.isEmpty(item.getWelfare())) {
            // In BaseViewHolder, setGone(id, false) sets the view to GONE and setGone(id, true)
            // sets it to VISIBLE, so an empty welfare string hides both the label and its image.
            holder.setGone(R.id.welfare, false);
            holder.setGone(R.id.welfare_img, false);
        } else {
            holder.setGone(R.id.welfare, true);
            holder.setGone(R.id.welfare_img, true);
            holder.setText(R.id.welfare, item.getWelfare());
        }

        //登录后校验授权
        ll_zuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login check returns false, the tap stops here and the authorization
                // check does not run.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // The listener captures this bind's item, so a tap on a recycled row uses
                // whichever item was bound last.
                GoodsBiz.getInstance().checkAuth(HolderNewGoods4.this.context, item.getPlatformId(), item, "", "");
            }
        });

    }
}
