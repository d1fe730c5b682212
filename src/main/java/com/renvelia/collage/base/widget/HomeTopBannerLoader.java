/*
 * Supplies page views to the banner library and loads each item's data into them with Glide.
 * createImageView inflates the item layout and stores the context and a target size taken from the
 * screen width. onLoadImageView later applies that size and loads the data: strings ending in .gif
 * are downloaded to a file and played through a GifDrawable, and other strings are loaded
 * center-cropped. createImageView has to run first, because onLoadImageView reads the context,
 * width and height it stores.
 */
package com.renvelia.collage.base.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.wikikii.bannerlib.banner.listener.OnLoadImageViewListener;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeTopBannerLoader implements OnLoadImageViewListener {

    private Context context;
    private int width;
    private int height;

    @Override
    public View createImageView(Context context, boolean isNative) {
        this.context=context;
        width = DeviceUtil.getPhoneWid(context) ;
        // The height keeps a 1.89:1 ratio to the width; for a 1080-pixel screen, 1080 / 1.89 =
        // 571.4, which the cast truncates to 571.
        height = (int) (width / 1.89);
        return LayoutInflater.from(context).inflate(com.renvelia.collage.R.layout.item_home_top_banner, null, false);
    }

    @Override
    public void onLoadImageView(View view, Object data) {
        // The existing params object is changed in place, so the view needs layout params before
        // this runs.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;

        // Any other data type, or a view that is not a GifImageView, is left without an image.
        if(data instanceof String && view instanceof GifImageView){
            // Locale.ROOT keeps the case folding independent of the device language, so ".GIF"
            // also takes this path.
            if(((String) data).toLowerCase(Locale.ROOT).endsWith(".gif")){
                Glide.with(context)
                        .downloadOnly()
                        .load(data)
                        .into(new FileTarget() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                super.onResourceReady(resource, transition);
                                try {
                                    GifDrawable gifDrawable = new GifDrawable(resource);
                                    ((GifImageView) view).setImageDrawable(gifDrawable);
                                } catch (IOException e) {
                                    // A file that cannot be decoded as a GIF leaves the view
                                    // empty, and the error is only logged.
                                    e.printStackTrace();
                                }
                            }
                        });
            }else {
                // skipMemoryCache(true) makes Glide bypass its memory cache for these images.
                Glide.with(context).load(data)
                        .apply(new RequestOptions().centerCrop().skipMemoryCache(true))
                        .into((GifImageView) view);
            }
        }
    }
}
