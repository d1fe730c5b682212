/*
 * Binds one image row of a free-goods detail page; the row entity's data holds the image URL.
 * setData loads the image at its original size with Glide. On success it sizes the ImageView to
 * the screen width, with a height that keeps the bitmap's aspect ratio. Tapping the image parses
 * the bean's remark image JSON into a URL list and opens the router's image preview at this
 * image's position.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.FreeDetailEntity;
import com.renvelia.collage.base.bean.free.RemarkImagBean;
import com.renvelia.collage.base.bean.goods.free.FreeGoodsBean;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.util.ArrayList;
import java.util.List;

public class HolderFreeDetailImage extends BaseViewHolderImpl<BaseViewHolder, FreeDetailEntity> {

    private Context context;

    private ImageView ivGoods;

    public HolderFreeDetailImage(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, FreeDetailEntity item) {
        super(context, adapter, holder, item);
        this.context = context;
    }

    public void setData(final FreeGoodsBean.DataBean.PageBean.ResultsBean freeGoods) {
        if (freeGoods == null) {
            return;
        }
        // The entity data must be a String URL, or the cast below throws; null data skips binding.
        Object data = item.getData();
        if (data == null) {
            return;
        }
        final String imgUrl = (String) data;
        ivGoods = holder.itemView.findViewById(R.id.iv_pager);

        //通过控制图片宽度，来让图片适配屏幕
        Glide.with(context).asBitmap().load(imgUrl).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL).dontTransform()).addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide continue its normal handling, so the ImageView
                // target shows the error drawable, if any.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                //根据图片的宽高，则可以计算出图片的高度
                float rate = resource.getWidth() * 1.0f / resource.getHeight();
                // Example: a 750x1500 bitmap gives a rate of 0.5, so on a 1080-pixel-wide screen
                // the view becomes 1080 by 2160.
                int w = DeviceUtil.getPhoneWid(context);
                int h = (int) (w / rate);
                ViewGroup.LayoutParams lp = ivGoods.getLayoutParams();
                lp.height = h;
                lp.width = w;
                ivGoods.setImageBitmap(resource);
                // Returning false also lets Glide deliver the bitmap into ivGoods as its target.
                return false;
            }
        }).into(ivGoods);
        ivGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> imgList = new ArrayList<>();
                imgList.clear();
                // A null remark string makes the tap do nothing.
                String remarkImgStr = freeGoods.getRemarkImgUrl();
                if (remarkImgStr != null) {
                    // Removes every backslash, so that escaped quotes in the stored text become
                    // plain JSON that Gson can parse.
                    remarkImgStr = remarkImgStr.replace("\\", "");
                    List<RemarkImagBean> remarkImagBeanList = MyGson.getInstance().getGson().fromJson(remarkImgStr, new TypeToken<List<RemarkImagBean>>() {
                    }.getType());
                    if (remarkImagBeanList != null && remarkImagBeanList.size() > 0) {
                        for (RemarkImagBean imgBean : remarkImagBeanList) {
                            imgList.add(imgBean.getUrl());
                        }
                    }
                    // indexOf gives -1 when this image's URL is not in the remark list, and an
                    // empty list is passed when the JSON held no entries.
                    RouterUtil.getInstance().toImagePreview(context, imgList, imgList.indexOf(imgUrl));
                }
            }
        });
    }

}
