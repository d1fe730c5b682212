/*
 * Builds the Intent that opens DiscoverPhotoActivity, with setters that store the photo path list,
 * the starting position, the source type and the goods item as extras under fixed keys that the
 * receiving screen reads back.
 */
package com.renvelia.collage.business.discovery;

import android.content.Context;
import android.content.Intent;

import com.renvelia.collage.base.bean.goods.GoodsBean;

import java.util.ArrayList;

public class DiscoverPhotoIntent extends Intent {
    public DiscoverPhotoIntent(Context packageContext) {
        super(packageContext, DiscoverPhotoActivity.class);
    }


    public void setPhotoPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("extra_photos", paths);
    }

    public void setCurrentItem(int position) {
        this.putExtra("extra_current_item", position);
    }

    public void setFromType(String fromType) {
        this.putExtra("extra_from_type", fromType);
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.putExtra("extra_goods_bean", goodsBean);
    }


}
