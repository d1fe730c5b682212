/*
 * Binds one goods item into a grid cell, all within its constructor. It sizes the cover image to a
 * square, then fills the title, coupon, subtitle, price and commission. It also wires a collect
 * icon whose state lives in CollectionBiz, not in the item. A click hands the toggle to
 * GoodsBiz.doCollection, and when its callback runs, the icon is redrawn from CollectionBiz.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.PriceTextView2;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * Function: 通用商品UI显示
 */
public class HolderGoodsTwo {


    public HolderGoodsTwo(Context context, BaseRecyclerHolder holder, final GoodsBean item) {

        final ImageView imgGoods = holder.getView(R.id.iv_goods);
        //修改图片的宽高尺寸
        int imageSize = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(10 * 3)) / 2;
        // imageSize is the screen width minus 30 dp for three 10 dp gaps, halved for two columns.
        // Example: on a 1080 px wide screen where 30 dp is 90 px, the square is (1080 − 90) / 2 =
        // 495 px.
        ViewGroup.LayoutParams params = imgGoods.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;

        //图片
        ImageUtil.loadRoundedCornersImage(imgGoods, item.getPic().concat(ImageSuffixUtil.COVER_400), 5, RoundedCornersTransformation.CornerType.TOP);
        //标题
        IconTextView tvTitle = holder.getView(R.id.title_goods);
        // Uses getGoodsSource() for the icon, where several sibling holders pass getPlatformId().
        tvTitle.setTextAndIcon(item.getTitle(), item.getGoodsSource(), item.getCategoryName());
        //优惠券
        holder.setText(R.id.tv_ticket_price, item.getCoupon().replace("券", ""));
        //销量
        holder.setText(R.id.tv_number, item.getSubtitle());
        //价格
        PriceTextView priceTextView = holder.getView(R.id.tv_new_price);
        priceTextView.setSignText("¥");
        // The yuan sign and the value go into separate parts of the price widget.
        priceTextView.setValueText(item.getPrice());
        //指定佣金
        PriceTextView2 tvOptionTitle = (PriceTextView2) holder.getView(R.id.tv_option_title);
        tvOptionTitle.setRightText(item.getMoney());

        //收藏
        final ImageView imageCollect = holder.getView(R.id.imageCollect);

        // Read once per bind to set the icon. The click listener reads the current state again.
        final boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(item.getGoodsId());
        imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
        imageCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The collected flag passed in is read again at click time, not taken from the
                // isCollected captured at bind. A toggle made elsewhere after binding is still
                // seen.
                GoodsBiz.getInstance().doCollection(item.getBuyinId(), context, item.getGoodsId(), CollectionBiz.getInstance().isCollectedByGoodsId(item.getGoodsId()), item.getPlatformId(), item.getMallId(), item.getGoodsSign(), new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        // The state is read back after doCollection reports completion, so the
                        // icon shows what CollectionBiz now holds.
                        final boolean isCollect = CollectionBiz.getInstance().isCollectedByGoodsId(item.getGoodsId());
                        imageCollect.setImageResource(isCollect ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                    }
                });
            }
        });
    }
}
