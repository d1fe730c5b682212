/*
 * Binds the office-shop header: it shows the shop link, attaches the stored listener to the copy
 * and download views, and sets the link container's top margin from the phone width.
 * setOnClickListener must run before setData, since the listener is read there. Null data leaves
 * the header untouched.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

/**
 * 功能描述: 办公商城
 *
 */
public class HolderOfficeShopHeader extends BaseViewHolderImpl<BaseViewHolder, OfficeShopEntity> {
    private TextView tvLink, tvCopy, tvDownLoad;
    private View.OnClickListener onClickListener;

    public HolderOfficeShopHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder,
        OfficeShopEntity item) {
        super(context, adapter, holder, item);
    }

    public HolderOfficeShopHeader setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public void setData(final OfficeShopBean.Shop data) {
        if (data == null) {
            return;
        }
        tvLink = holder.itemView.findViewById(R.id.tv_link);
        tvCopy = holder.itemView.findViewById(R.id.tv_link_copy);
        tvDownLoad = holder.itemView.findViewById(R.id.tv_down_load);
        tvLink.setText(data.getWpUrl());

        tvCopy.setOnClickListener(onClickListener);
        tvDownLoad.setOnClickListener(onClickListener);

        View linkContainer = holder.itemView.findViewById(R.id.link_container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)linkContainer.getLayoutParams();
        // The top margin is 0.8 of the phone width in pixels, e.g. a width of 1080 gives 864, with
        // any fraction dropped by the cast.
        params.topMargin = (int)((float)DeviceUtil.getPhoneWid(context) * 0.8f);
    }
}
