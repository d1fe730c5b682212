/*
 * Holds icon beans for a single-layout list, but convert is empty, so each row stays exactly as
 * its layout was inflated.
 */
package com.renvelia.collage.business.free.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvelia.collage.base.bean.icon.IconBean;

import java.util.List;

public class OfficiaAdapter extends BaseQuickAdapter<IconBean.IconsBean , BaseViewHolder> {
    public OfficiaAdapter(int layoutResId, List<IconBean.IconsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconBean.IconsBean item) {

    }
}
