/*
 * Builds the pages of an image banner: createView inflates one page, crops its image to fill the
 * view and keeps the ImageView in a field, then onBind loads the given image string, with the 800
 * cover suffix added, into that same view.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ms.banner.holder.BannerViewHolder;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;

public class GoodsBannerHolder implements BannerViewHolder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
// 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.goods_detail_banner, null);
        imageView = view.findViewById(R.id.banner);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void onBind(Context context, int i, String imageStr) {
        ImageUtil.loadImage(context, imageStr.concat(ImageSuffixUtil.COVER_800), imageView);
    }
}
