/*
 * Binds a boom-style goods card from a GoodsBean entirely inside its constructor. It sets the
 * struck-through old price, the rounded cover image, the title, the "¥" price, the earnings text
 * and a row of person avatars. Creating the object performs the binding; no reference to it is
 * needed afterwards.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.widget.PriceTextView;

public class HolderSuBoom {

    /**
     * Every view lookup and assignment happens here, so each bind needs a new instance.
     */
    public HolderSuBoom(Context context, BaseRecyclerHolder holder, GoodsBean model, int pos, boolean isHost) {
        TextView tvPrice = holder.getView(R.id.tvOldPrice);
        TextPaint textPaintTempOfYuanPrice = tvPrice.getPaint();
        // Adds the strike-through flag while keeping the existing paint flags, anti-aliasing included.
        textPaintTempOfYuanPrice.setFlags(textPaintTempOfYuanPrice.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice.setText("原价" + model.getOldPrice());



        ImageView imgCover = holder.getView(R.id.imageDkBoomCover);
        // A second load into the same ImageView follows, using corner radius 7 on all four
        // corners.
        Glide.with(context).load(model.getPic()).into(imgCover);
        ImageUtil.loadRoundedCornersImage(imgCover,
                model.getPic(),
                7,
                RoundedCornersTransformation.CornerType.ALL);

        TextView textTitle= holder.getView(R.id.tv_goods_title);

        TextView  textBackMoney = holder.getView(R.id.tv_back_money);

        LinearLayout ll = holder.getView(R.id.lay_persons_list);

        textTitle.setText(model.getTitle());

        PriceTextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        // The currency sign and the numeric value are set separately on the PriceTextView.
        tvItemPrice.setSignText("¥");
        tvItemPrice.setValueText(model.getPrice());
        // For example, a money value of "2.5" is shown as "赚2.5元".
        textBackMoney.setText("赚" + model.getMoney() + "元");
        UserPicUtil.setPersonHead(ll, context);

    }
}
