/*
 * Binds the free-goods list to a header row, goods rows and a load-error reload row, using each
 * entity's own item type. Page info, type, status and the caller's countdown timers arrive
 * together through setInitData without a refresh. The header holder gets the page info, type and
 * click listener, and goods holders get type, status and timers. A new holder is created on every
 * bind.
 */
package com.renvelia.collage.business.free.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.holder.HolderFreeGoodsItem;
import com.renvelia.collage.base.adapter.holder.HolderFreeHeader;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;

import java.util.List;

public class FreeGoodsAdapter extends BaseQuickAdapterImpl<FreeGoodsEntity, BaseViewHolder> {

    /**
     * Caller-owned timers, reached only through the goods-row holders.
     */
    private SparseArray<CountDownTimer> countDownMap;

    private FreeInfoBean.InfoData infoData;
    private int type;
    /**
     * Used only by goods rows; the header never receives it.
     */
    private int status;

    private View.OnClickListener onClickListener;

    public FreeGoodsAdapter(List<FreeGoodsEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        init();
    }

    /**
     * Only stores the values; call it before the first bind, or refresh afterwards.
     */
    public void setInitData(FreeInfoBean.InfoData infoData, int type, int status, SparseArray<CountDownTimer> countDownMap) {
        this.infoData = infoData;
        this.type = type;
        this.status = status;
        this.countDownMap = countDownMap;
    }

    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<FreeGoodsEntity>() {
            @Override
            protected int getItemType(FreeGoodsEntity freeGoodsEntity) {
                return freeGoodsEntity.getItemType();
            }
        });

        // 17: header, 18: goods item, 19: load error / reload
        getMultiTypeDelegate().registerItemType(FreeGoodsEntity.TYPE_HEADER, R.layout.header_free_goods)
                .registerItemType(FreeGoodsEntity.TYPE_GOODS_ITEM, R.layout.item_free_sub_goods_temp_new)
                .registerItemType(FreeGoodsEntity.TYPE_DATA_NO, R.layout.layout_load_error_click_reload_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreeGoodsEntity entity) {
        super.convert(helper, entity);

        switch (helper.getItemViewType()) {
            case FreeGoodsEntity.TYPE_GOODS_ITEM:
                // Unlike the header, goods rows get no click listener from this adapter.
                new HolderFreeGoodsItem(mContext, this, helper, entity).setData(type, status, countDownMap);
                break;
            case FreeGoodsEntity.TYPE_HEADER:
                new HolderFreeHeader(mContext, this, helper, entity).setOnClickListener(onClickListener)
                        .setData(infoData, type);
                break;
            default:
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever an entity moves.
        return position;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
