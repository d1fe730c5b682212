/*
 * Binds a list of DiscoverEntity rows to three layouts, chosen by each entity's own item type: a
 * banner header, a discover item, and a load-error/reload row. The five-argument constructor
 * stores the check type, from type and one-button-send value and calls init() to register the
 * type-to-layout mapping; the two-argument constructor does not call init(). convert dispatches on
 * view type. Header rows go to DiscoverHeader with the current banner list, and item rows go to
 * HolderDiscoverItem with the three stored settings.
 */
package com.renvelia.collage.business.discovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.entity.DiscoverEntity;
import com.renvelia.collage.base.adapter.holder.DiscoverHeader;
import com.renvelia.collage.base.adapter.holder.HolderDiscoverItem;
import com.renvelia.collage.base.bean.banner.BannerBean;

import java.util.ArrayList;
import java.util.List;

public class DiscoverAdapter extends BaseQuickAdapterImpl<DiscoverEntity, BaseViewHolder> {
    private String checkType;
    private String fromType;
    private int oneButtonSend;

    public DiscoverAdapter(Context context, List<DiscoverEntity> data) {
        super(context, data);
    }

    /**
     * Only this constructor runs init(), so only instances built this way have the multi-type
     * delegate and layout registrations.
     */
    public DiscoverAdapter(List<DiscoverEntity> data, Context context, String checkType, String fromType, int oneButtonSend) {
        super(context, data);
        this.checkType = checkType;
        this.fromType = fromType;
        this.oneButtonSend = oneButtonSend;
        init();
    }

    /**
     * Every bound item receives this value, so all rows are redrawn to pick it up.
     */
    public void setOneButtonSend(int oneButtonSend) {
        this.oneButtonSend = oneButtonSend;
        notifyDataSetChanged();
    }

    private void init() {
        setMultiTypeDelegate(new MultiTypeDelegate<DiscoverEntity>() {
            @Override
            protected int getItemType(DiscoverEntity discoverEntity) {
                // The view type is the entity's own value; the registrations below map it to a
                // layout.
                return discoverEntity.getItemType();
            }
        });

        // 17: banner header, 18: discover item, 19: load error / reload
        getMultiTypeDelegate().registerItemType(DiscoverEntity.TYPE_HEADER, R.layout.header_discover_banner)
                .registerItemType(DiscoverEntity.TYPE_GOODS_ITEM, R.layout.item_discover_new)
                .registerItemType(DiscoverEntity.TYPE_DATA_NO, R.layout.layout_load_error_click_reload);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverEntity item) {
        super.convert(helper, item);
        // Reload rows match no case and keep only what super.convert binds.
        switch (helper.getItemViewType()) {
            case DiscoverEntity.TYPE_HEADER:
                // The header always starts its banners at index 0 and reads mBannerList as it is
                // at bind time.
                new DiscoverHeader(mContext, this, helper, item)
                        .setOnClickListener(this.onClickListener)
                        .setData(mBannerList, 0);
                break;

            case DiscoverEntity.TYPE_GOODS_ITEM:
                // The cast means item rows need an Activity as the adapter's context.
                new HolderDiscoverItem((Activity) mContext, this, helper, item)
                        .setData(checkType, fromType, oneButtonSend);
                break;
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow positions, not items.
        return position;
    }

    private View.OnClickListener onClickListener;

    List<BannerBean.Banner> mBannerList = new ArrayList<>();

    /**
     * Swaps the list reference without notifying, so the header shows new banners only on its next
     * bind.
     */
    public void setBannerData(List<BannerBean.Banner> bannerList) {
        this.mBannerList = bannerList;
    }
}
