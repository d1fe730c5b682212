// Stand-in for the wikikii banner library (com.wikikii.bannerlib), written from this project's callers.
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The backgrounds behind a banner: one image per page, loaded with Glide, cross-faded as the
 * banner it is set on scrolls.
 */
public class BannerBgContainer extends FrameLayout {

    private final List<ImageView> images = new ArrayList<>();

    public BannerBgContainer(Context context) {
        super(context);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBgContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the backgrounds with these image URLs and shows the first. */
    public void setBannerBackBg(Context context, List<String> urls) {
        removeAllViews();
        images.clear();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (url != null && !url.isEmpty()) {
                Glide.with(context).load(url).into(image);
            }
            images.add(image);
        }
        onBannerScrolled(0, 0f);
    }

    /** Shows page position's background, fading towards the next one by offset (0 to 1). */
    public void onBannerScrolled(int position, float offset) {
        int count = images.size();
        if (count == 0) {
            return;
        }
        int current = ((position % count) + count) % count;
        int next = (current + 1) % count;
        for (int i = 0; i < count; i++) {
            float alpha = i == current ? 1f - offset : 0f;
            if (i == next && next != current) {
                alpha = offset;
            }
            images.get(i).setAlpha(alpha);
        }
    }
}
