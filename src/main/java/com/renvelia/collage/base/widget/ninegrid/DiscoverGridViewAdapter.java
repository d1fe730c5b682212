/*
 * Handles clicks on a nine-grid of images: clicking any cell collects the original URL of every
 * image, records a statistics event when a discover id is set, and then opens the image preview at
 * the clicked position.
 */
package com.renvelia.collage.base.widget.ninegrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.business.discovery.DiscoverBiz;
import com.renvelia.collage.widget.ninegrid.ImageInfo;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewAdapter;
import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverGridViewAdapter  extends NineGridViewAdapter {
    private GoodsBean goodsBean;
    private String fromType;
    private String discoverTypeId="";
        private String discoverId="";
    public DiscoverGridViewAdapter(Context context, List<ImageInfo> imageInfo,  GoodsBean goodsBean, String fromType,String discoverTypeId,String discoverId) {
        super(context, imageInfo);
        this.goodsBean = goodsBean;
        this.fromType = fromType;
            this.discoverTypeId=discoverTypeId;
            this.discoverId=discoverId;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfos, View view) {
        List<String> list = new ArrayList<>(10);
        for (ImageInfo imageInfo : imageInfos) {
            list.add(imageInfo.getOriginUrl());
        }
        // The statistics call is skipped when discoverId is empty. Because TextUtils.isEmpty
        // treats null as empty, a null passed to the constructor also skips it.
        if (!TextUtils.isEmpty(discoverId)) {
            DiscoverBiz.getInstance().discoverStatistics(context, discoverTypeId, discoverId, 3);
        }
        // The preview gets the whole URL list plus the clicked index. For example, tapping the
        // third of five images opens the preview at index 2, and all five can still be browsed.
        RouterUtil.getInstance().toImagePreview(context,list, index);
    }


}
