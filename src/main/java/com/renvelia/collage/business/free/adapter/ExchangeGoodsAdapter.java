/*
 * Binds a list of free-goods entities to three row layouts: header, goods item, and load error
 * with reload. Each entity's own item type picks its layout. Page data comes in through
 * setInitData, and the exchange and checkbox flags come through their own setters. convert passes
 * these values, with the shared click listener, to a new holder object each time a row binds.
 * setInitData triggers no refresh, so it must run before rows bind or be followed by a notify.
 * setShowCheckBox refreshes every row itself.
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
import com.renvelia.collage.base.adapter.holder.HolderExchangeGoodsItem;
import com.renvelia.collage.base.adapter.holder.HolderExchangeHeader;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;

import java.util.List;

public class ExchangeGoodsAdapter extends BaseQuickAdapterImpl<FreeGoodsEntity, BaseViewHolder> {

    /**
     * Timers supplied by the caller through setInitData and handed unchanged to each goods row;
     * null until that call.
     */
    private SparseArray<CountDownTimer> countDownMap;

    private FreeInfoBean.InfoData infoData;
    private int type;
    private int status;
    private boolean showCheckBox = false;
    private boolean is_exchange = false;

    private View.OnClickListener onClickListener;

    public ExchangeGoodsAdapter(List<FreeGoodsEntity> data, Context context, View.OnClickListener onClickListener) {
        super(context, data);
        this.onClickListener = onClickListener;
        // Registers the type delegate during construction, so layouts are mapped before any row
        // binds.
        init();
    }

    /**
     设置是否是兑换页面
     */
    public void setExchange(boolean is_exchange){
        this.is_exchange = is_exchange;
    }

    /**
     * Only stores the values, so rows already on screen keep their old data until the next
     * refresh.
     */
    public void setInitData(FreeInfoBean.InfoData infoData, int type, int status, SparseArray<CountDownTimer> countDownMap) {
        this.infoData = infoData;
        this.type = type;
        this.status = status;
        this.countDownMap = countDownMap;
    }

    public void setShowCheckBox(boolean showCheckBox){
        this.showCheckBox = showCheckBox;
        // Rebinds all rows so every goods item picks up the new checkbox flag at once.
        notifyDataSetChanged();
    }

    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<FreeGoodsEntity>() {
            @Override
            protected int getItemType(FreeGoodsEntity freeGoodsEntity) {
                return freeGoodsEntity.getItemType();
            }
        });

        // 17: header, 18: goods item, 19: load error / reload
        getMultiTypeDelegate().registerItemType(FreeGoodsEntity.TYPE_HEADER, R.layout.header_exchange_goods)
                .registerItemType(FreeGoodsEntity.TYPE_GOODS_ITEM, R.layout.item_exchange_goods_temp)
                .registerItemType(FreeGoodsEntity.TYPE_DATA_NO, R.layout.layout_load_error_click_reload_exchange);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreeGoodsEntity entity) {
        super.convert(helper, entity);

        // Load-error rows reach the default branch: their layout is inflated but nothing is bound
        // here.
        switch (helper.getItemViewType()) {
            case FreeGoodsEntity.TYPE_GOODS_ITEM:
                // Builds a new holder on each bind from the current type, status, timers, checkbox
                // flag and exchange flag, so a changed setting only shows on rows bound after it.
                new HolderExchangeGoodsItem(mContext, this, helper, entity).setData(type, status, countDownMap,showCheckBox,onClickListener, is_exchange);
                break;
            case FreeGoodsEntity.TYPE_HEADER:
                new HolderExchangeHeader(mContext, this, helper, entity).setOnClickListener(onClickListener)
                        .setData(infoData, type);
                break;
            default:
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an entity that moves gets a new id, and any entity at the
        // same position shares that id.
        return position;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
