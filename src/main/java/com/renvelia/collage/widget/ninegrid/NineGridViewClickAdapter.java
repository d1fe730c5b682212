package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.view.View;

import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-grid adapter whose tap opens the full-screen preview of all the pictures, starting at the
 * tapped one.
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo, View view) {
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.getOriginUrl());
        }
        RouterUtil.getInstance().toImagePreview(context, urls, index);
    }
}
