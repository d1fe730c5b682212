/*
 * Binds each GoodsBean into one goods-list row: a rounded cover loaded from the picture URL plus a
 * size suffix, a title with source and category icons, the coupon, a struck-through old price, the
 * subtitle, the price, a formatted earning amount and a row of person heads. The layout id comes
 * from the caller and must contain every view id used here.
 */
package com.renvelia.collage.base.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.IconTextView;

import java.util.List;

/**
 * 商品列表适配器
 */
public class TaoBaoGoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public TaoBaoGoodsListAdapter(int layoutResId, List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        // getPic must be non-null, since concat is called on it; the suffix picks the cover size.
        ImageUtil.loadRoundImage(mContext,item.getPic().concat(ImageSuffixUtil.COVER_400),ivGoods);
        IconTextView iconTextView = helper.getView(R.id.title_goods);
        iconTextView.setTextAndIcon(item.getTitle(),item.getGoodsSource(),item.getCategoryName());
        helper.setText(R.id.tv_goods_quan,item.getCoupon());
        helper.setText(R.id.tv_old_price,mContext.getString(R.string.old_price) + item.getOldPrice());
        // The strike-through flag is applied again on every bind so recycled rows stay the same.
        // setFlags replaces the other paint flags, so anti-alias is switched back on.
        TextPaint paint = ((TextView)helper.getView(R.id.tv_old_price)).getPaint();
        paint.setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
        paint.setAntiAlias(true);
        helper.setText(R.id.tv_sales,item.getSubtitle());
        ((TextView)helper.getView(R.id.iv_price)).setText(item.getPrice());
        ((TextView)helper.getView(R.id.tv_goods_zuan)).setText(mContext.getString(R.string.zuan_rmb,item.getMoney()));
        LinearLayout laylayPersons = helper.getView(R.id.lay_persons);
        UserPicUtil.setPersonHead(laylayPersons,mContext);
    }
}
