/*
 * Renders a free-goods detail page as four kinds of row: header, image, rule and a bottom buy
 * button, chosen by each entity's item type number. setShopBean pushes in the goods bean, one
 * countdown timer and the page type, which every row shares. The header, image and rule rows hand
 * binding to holder classes, while the bottom row is bound inline. setShopBean triggers no
 * refresh, so it must run before binding or be followed by a notify.
 */
package com.renvelia.collage.business.free.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeDetailHeader;
import com.renvelia.collage.base.adapter.holder.HolderFreeDetailImage;
import com.renvelia.collage.base.adapter.holder.HolderFreeDetailRule;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;

import java.util.List;

public class FreeDetailAdapter extends BaseQuickAdapterImpl<FreeDetailEntity, BaseViewHolder> {

    /**
     * Null until setShopBean is called; passed as is to the header, image and rule holders.
     */
    private FreeGoodsBean.DataBean.PageBean.ResultsBean freeGoods;
    /**
     * Single timer owned by the caller and given only to the header holder.
     */
    private CountDownTimer countDownTimer;
    /**
     * Chooses the bottom button's label; see the example in convert.
     */
    private int type;

    private View.OnClickListener onClickListener;

    public FreeDetailAdapter(List<FreeDetailEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        init();
    }

    public void setShopBean(FreeGoodsBean.DataBean.PageBean.ResultsBean freeGoods, CountDownTimer countDownTimer, int type) {
        this.freeGoods = freeGoods;
        this.countDownTimer = countDownTimer;
        this.type = type;
    }

    /**
     * The numbers registered here must match both what entities return from getItemType and the
     * cases in convert. Here 20 is the rule row and 19 the bottom row.
     */
    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<FreeDetailEntity>() {
            @Override
            protected int getItemType(FreeDetailEntity freeDetailEntity) {
                return freeDetailEntity.getItemType();
            }
        });

        // 17: header, 18: image, 20: rule, 19: bottom button
        getMultiTypeDelegate()
                .registerItemType(17, R.layout.item_free_detail_header)
                .registerItemType(18, R.layout.goods_item_detail_img_item)
                .registerItemType(20, R.layout.item_free_detail_rule)
                .registerItemType(19, R.layout.item_free_detail_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreeDetailEntity entity) {
        super.convert(helper, entity);

        switch (helper.getItemViewType()) {
            case 17:
                new HolderFreeDetailHeader(mContext, this, helper, entity).setData(freeGoods, countDownTimer, type);
                break;
            case 18:
                new HolderFreeDetailImage(mContext, this, helper, entity).setData(freeGoods);
                break;
            case 20:
                new HolderFreeDetailRule(mContext, this, helper, entity).setData(freeGoods);
                break;
            case 19:
                TextView tvFree = helper.getView(R.id.tv_free);
                // Example: type 1 shows R.string.free_buy; type 0 or 2 shows R.string.subsidy_buy.
                tvFree.setText(mContext.getString(type == 1 ? R.string.free_buy : R.string.subsidy_buy));
                // The listener given to the constructor receives the buy click.
                tvFree.setOnClickListener(onClickListener);
                break;
            // Item types that are not registered bind nothing.
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
