/*
 * Supplies the banner library with rounded card item views sized to a fixed width and height, then
 * fills them with images. createImageView inflates each item and records the Context that
 * onLoadImageView later hands to Glide, so an item must be created before any image is loaded.
 * URLs ending in .gif are downloaded to a file and decoded into an animated GifDrawable, while
 * other string URLs go through ImageUtil with a placeholder.
 */
package com.renvelia.collage.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.wikikii.bannerlib.banner.listener.OnLoadImageViewListener;
import com.renvelia.collage.base.R;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 首页顶部轮播图片加载器
 */
public class HomeTopBannerLoader implements OnLoadImageViewListener {
	private int width;
	private int height;
	/**
	 * Set on every createImageView call and reused by onLoadImageView; it is null until the first
	 * item is created.
	 */
	private Context context;
	private int radius;

	/**
	 * Defaults the card corner radius to 12dp converted to pixels; width and height are applied as
	 * pixel layout sizes.
	 */
	public HomeTopBannerLoader(int width, int height) {
		this.height = height;
		this.width = width;
		radius = DeviceUtil.dp2px(12);
	}

	public HomeTopBannerLoader(int width, int height, int radius) {
		this.height = height;
		this.width = width;
		this.radius = radius;
	}

	@Override
	public View createImageView(Context context, boolean isVideo) {
		this.context = context;
		// Inflated without a parent, so the card's layout params come from its place inside the
		// item layout and are edited in place.
		View ll_root = LayoutInflater.from(context).inflate(R.layout.item_home_top_banner, null, false);
		CardView cv = ll_root.findViewById(R.id.cv_item);
		cv.setRadius(radius);
		ViewGroup.LayoutParams layoutParams = cv.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		return ll_root;
	}

	@Override
	public void onLoadImageView(View view, Object url) {
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		// Only String URLs shown in a GifImageView are loaded; any other combination leaves the
		// view untouched.
		if (url instanceof String && view instanceof GifImageView) {
			// The root-locale lowercase makes the check case-insensitive, so both .GIF and .gif
			// take the animated path.
			if (((String) url).toLowerCase(Locale.ROOT).endsWith(".gif")) {
				Glide.with(context).downloadOnly().load(url).into(new FileTarget() {
					@Override
					public void onResourceReady(File resource, Transition<? super File> transition) {
						super.onResourceReady(resource, transition);
						try {
							GifDrawable gifDrawable = new GifDrawable(resource);
							((GifImageView) view).setImageDrawable(gifDrawable);
						} catch (IOException e) {
							// A file that cannot be decoded as a GIF is only logged, and no
							// drawable is set on the view.
							e.printStackTrace();
						}
					}
				});
			} else
				ImageUtil.loadWHRoundedCornersImage(((GifImageView) view), (String) url, R.mipmap.image_placeholder_h, DeviceUtil.dp2px(0), RoundedCornersTransformation.CornerType.ALL, width, height);
		}
	}
}
