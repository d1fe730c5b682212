/*
 * Binds one cell of the two-column office-shop goods grid. It sizes the square image, pads the
 * cell by column, and fills image, title and price from a GoodsBean, or blanks the cell when its
 * status is -1.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * 功能描述: 办公商城商品列表
 *
 */
public class HolderOfficeShopGoodsItem extends BaseViewHolderImpl<BaseViewHolder, OfficeShopEntity> {
    /**
     * Side of the square image: half of getWidthPxWithOffset(60), truncated, e.g. 1020 gives 510.
     * It is computed once per holder.
     */
    int imageSize = 0;
    private ImageView ivGoods;
    private TextView tvTitle, tvDetail;
    private PriceTextView linerPrice;
    private RelativeLayout rlItemRoot;
    private View.OnClickListener onClickListener;
    private Context context;
    int dp5;
    int dp10;

    public HolderOfficeShopGoodsItem(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder,
        OfficeShopEntity item) {
        super(context, adapter, holder, item);
        this.context = context;
        imageSize = (int)(CommonUtil.getWidthPxWithOffset(60) / 2f);
        dp5 = DeviceUtil.dp2px(5.0f);
        dp10 = DeviceUtil.dp2px(10.0f);
    }

    public HolderOfficeShopGoodsItem setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void setData() {
        GoodsBean data = (GoodsBean)item.getData();
        rlItemRoot = holder.getView(R.id.rlItemRoot);
        // Odd adapter positions put the 10dp gap on the left and even ones on the right, e.g.
        // position 3 pads 10dp left and 5dp right.
        if (holder.getAdapterPosition() % 2 == 1) {
            rlItemRoot.setPadding(dp10, dp5, dp5, dp5);
        } else {
            rlItemRoot.setPadding(dp5, dp5, dp10, dp5);
        }
        ivGoods = holder.itemView.findViewById(R.id.iv_goods);
        tvTitle = holder.itemView.findViewById(R.id.tv_title);
        linerPrice = holder.itemView.findViewById(R.id.liner_price);
        tvDetail = holder.itemView.findViewById(R.id.tv_detail);
        ivGoods.getLayoutParams().width = imageSize;
        ivGoods.getLayoutParams().height = imageSize;
        // A status of -1 hides the image, title and price and stops here.
        if (data.getStatus() == -1) {
            // INVISIBLE rather than GONE keeps the cell's size, so the grid stays aligned.
            ivGoods.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            linerPrice.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because a recycled view may have been hidden by a row with status -1.
        ivGoods.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        linerPrice.setVisibility(View.VISIBLE);
        // Only the top corners are rounded, using the radius value 2 passed to ImageUtil.
        ImageUtil.loadRoundedCornersImage(ivGoods, data.getPic(), 2, RoundedCornersTransformation.CornerType.TOP);
        tvTitle.setText(data.getTitle());
        linerPrice.setValueText(data.getPrice());
    }
}
