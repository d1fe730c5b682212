/*
 * Static helpers for images: loading remote or local images into ImageViews through Glide, saving
 * downloaded images to the device gallery, downloading an advert image with NoHttp, and combining,
 * cropping or scaling Bitmaps on a Canvas. Most loaders follow one path: they return early on a
 * null view, turn a URL that starts with "//" into an https URL, build RequestOptions, and then
 * print and swallow any exception. The class keeps one piece of shared state, a lazily created
 * NoHttp download queue. preCacheUserAvatarImage and getUserAvatarBitmap also share a fixed file
 * name, user_avatar.png, in the directory FileUtil.getAvailableFileDir returns, so the avatar can
 * be read back only after the pre-cache download has finished.
 */
package com.renvelia.collage.util.image;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.renvelia.collage.base.R;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.image.cache.DataCacheKey;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.collage.util.image.cache.SafeKeyGenerator;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.file.FileUtil;
import com.renvelia.libmvvmframe.utils.file.MediaStorageUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * All members are static, and sAdvertDownloadQueue is the only field.
 */
public class ImageUtil {

    /**
     * Resumes Glide requests paused by pause; call it with the same kind of context that was
     * paused so both calls reach the same request manager.
     */
    public static void resume(Context context) {
        try {
            Application app = BaseApplication.getInstance();
            // Glide.with on a destroyed Activity throws, so a destroyed Activity or any
            // non-Activity context falls back to the application, whose request manager is
            // separate from the Activity's.
            Glide.with((context instanceof Activity) && !((Activity) context).isDestroyed() ? context : app).resumeRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pauses Glide requests, choosing the request manager by the same rule as resume; any failure
     * is only printed.
     */
    public static void pause(Context context) {
        try {
            Application app = BaseApplication.getInstance();
            Glide.with((context instanceof Activity) && !((Activity) context).isDestroyed() ? context : app).pauseRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Convenience overload that uses the view's own context and the gray_d7 color as placeholder
     * and error image.
     */
    public static void loadImage(String url, ImageView imageView) {
        if (imageView == null) return;
        loadImage(imageView.getContext(), url, imageView, R.color.gray_d7);
    }

    public static void loadImage(String url, ImageView imageView, int defaultIconRes) {
        if (imageView == null) return;
        loadImage(imageView.getContext(), url, imageView, defaultIconRes);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        loadImage(context, url, imageView, R.color.gray_d7);
    }

    /**
     * Every loadImage overload ends here. The context argument is not read: Glide is bound to the
     * view's own context, and the decode format PREFER_RGB_565 trades alpha and colour depth for
     * half the memory of ARGB_8888.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultIconRes) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            // Only a positive resource id is used as placeholder and error image; loadGiftImage
            // passes 0, which takes the branch below with no placeholder at all.
            if (defaultIconRes > 0) {
                Glide.with(imageView.getContext()).load(url).apply(glideOption().placeholder(defaultIconRes).error(defaultIconRes).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(url).apply(glideOption().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载头像
    public static void loadIconImage(ImageView imageView, String url) {
        // Loads an avatar with icon_default as placeholder and error image; unlike the other
        // loaders it has no null check, no URL fix-up and no try/catch.
        Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default).error(R.mipmap.icon_default).format(DecodeFormat.PREFER_RGB_565)).into(imageView);
    }

    /**
     * width and height are in dp and are converted to pixels, so Glide decodes the image at that
     * size rather than the view's measured size.
     */
    public static void loadImageWithSize(Context context, String url, ImageView imageView, int width, int height) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            // The order matters: CenterCrop fills the target box first, and only then are all
            // corners rounded, so the rounding follows the cropped edges.
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(2, 0, RoundedCornersTransformation.CornerType.ALL));
            RequestOptions options = new RequestOptions().override(DeviceUtil.dp2px(width), DeviceUtil.dp2px(height)).placeholder(R.color.gray_d7).error(R.color.gray_d7).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(multiTransformation);
            Glide.with(imageView).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads at full ARGB_8888 quality, bypasses the memory cache so each call decodes again from
     * disk or network, and disables the default animation.
     */
    public static void loadExtenImage(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            RequestOptions options = new RequestOptions();
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).format(DecodeFormat.PREFER_ARGB_8888).dontAnimate();
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh RequestOptions that keeps only the transformed resource in Glide's disk
     * cache; each caller adds its own format and placeholders on top.
     */
    private static RequestOptions glideOption() {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        return options;
    }

    /**
     * Same result as loadImage with the gray_d7 default, with the options spelled out here instead
     * of passed through the overloads.
     */
    public static void loadGoodsDetailImage(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            Glide.with(imageView.getContext()).load(url).apply(glideOption().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.color.gray_d7).error(R.color.gray_d7)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand for radius 5 on all corners, with cross-fade and the image_placeholder_v
     * placeholder; the context argument is not used.
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        loadRoundedCornersImage(imageView, url, 5, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Same radius and corners as loadRoundImage, but with the gray_d7 placeholder and no
     * cross-fade.
     */
    public static void loadRoundImage2(Context context, String url, ImageView imageView) {
        if (imageView == null) return;
        loadRoundedCornersImage2(imageView, url, 5, RoundedCornersTransformation.CornerType.ALL);
    }

    /**
     * Center-crops and rounds the chosen corners with the given radius; the margin passed to
     * RoundedCornersTransformation is 0.
     */
    public static void loadRoundedCornersImage(ImageView imageView, String url, int radius, RoundedCornersTransformation.CornerType type) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            // Cross-fade is enabled on the factory so the placeholder fades out while the image
            // fades in, rather than the image being drawn over an opaque placeholder.
            DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            Glide.with(imageView.getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(factory)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, type))).placeholder(R.mipmap.image_placeholder_v).error(R.mipmap.image_placeholder_v).format(DecodeFormat.PREFER_RGB_565)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant of loadRoundedCornersImage without the transition, using gray_d7 for placeholder and
     * error.
     */
    public static void loadRoundedCornersImage2(ImageView imageView, String url, int radius, RoundedCornersTransformation.CornerType type) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, type));
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(multiTransformation).placeholder(R.color.gray_d7).error(R.color.gray_d7).format(DecodeFormat.PREFER_RGB_565)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * errorIcon serves as both placeholder and error image.
     */
    public static void loadWHRoundedCornersImage(ImageView imageView, String url, int errorIcon, int radius, RoundedCornersTransformation.CornerType type, int width, int height) {
        if (imageView == null) return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, type));
            // Unlike loadImageWithSize, width and height go to override unchanged, so here they
            // are pixels, not dp.
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().override(width, height).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(errorIcon).error(errorIcon).transform(multiTransformation).format(DecodeFormat.PREFER_RGB_565)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload that lets the caller choose the placeholder and error drawable; it has no
     * cross-fade.
     */
    public static void loadRoundedCornersImage(ImageView imageView, String url, int defaultDrawable, int radius, RoundedCornersTransformation.CornerType type) {
        if (imageView == null)
            return;
        if (url != null && url.startsWith("//")) {
            url = "https:" + url;
        }
        try {
            MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(radius, 0, type));
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(defaultDrawable).error(defaultDrawable).transform(multiTransformation).format(DecodeFormat.PREFER_RGB_565)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The model is an Object, so anything Glide accepts (a String, File, Uri or resource id) can
     * be passed in.
     */
    public static void loadCircleImage(Object url, ImageView imageView) {
        if (imageView == null) return;
        // Only a String model is checked for the "//" prefix; every other model type goes to Glide
        // unchanged.
        if (url instanceof String && ((String) url).startsWith("//")) {
            url = "https:" + url;
        }
        try {
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().circleCrop().error(R.mipmap.image_placeholder_v).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().format(DecodeFormat.PREFER_RGB_565)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animated GIFs are shown with the pl.droidsonroids GifDrawable rather than Glide's own GIF
     * decoding; every other image goes through loadImage.
     */
    public static void loadGiftImage(Context context, String giftImg, final GifImageView gifView) {
        // The decision rests only on the URL ending with ".gif" in any case, for example "A.GIF"
        // counts; the content itself is not inspected.
        boolean isGIF = giftImg.toLowerCase(Locale.ROOT).endsWith(".gif");
        if (isGIF) {
            // downloadOnly gives back the raw cached source file instead of a decoded image, which
            // is what GifDrawable needs to decode every frame.
            Glide.with(context).downloadOnly().load(giftImg).into(new FileTarget() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    super.onResourceReady(resource, transition);
                    try {
                        // The GifDrawable is built from the downloaded file; an IOException while
                        // reading it is printed and the view keeps whatever it showed before.
                        GifDrawable gifDrawable = new GifDrawable(resource);
                        gifView.setImageDrawable(gifDrawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Passing 0 as the resource id means no placeholder and no error image for non-GIF
            // gifts.
            loadImage(giftImg, gifView, 0);
        }
    }

    /**
     * A null or empty URL, as NullUtil judges it, is skipped. Otherwise the avatar is downloaded
     * so that getUserAvatarBitmap can decode it later without network access.
     */
    public static void preCacheUserAvatarImage(Context context, String avatarUrl) {
        if (NullUtil.isNull(avatarUrl))
            return;
        DLog.d("用户头像url："+avatarUrl);
        Glide.with(context).downloadOnly().load(avatarUrl).into(new FileTarget() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                // The downloaded file is copied under the fixed name user_avatar.png, which is the
                // name getUserAvatarBitmap reads.
                FileUtil.copyFile(resource, FileUtil.getAvailableFileDir().getPath(), "user_avatar.png");
            }
        });
    }

    /**
     * Returns null when the avatar has not been cached yet; otherwise it decodes the whole file at
     * full size on the calling thread.
     */
    public static Bitmap getUserAvatarBitmap() {
        File avatarFileDir = FileUtil.getAvailableFileDir();
        String avatarPath = avatarFileDir.getPath();
        File avatarFile = new File(avatarPath, "user_avatar.png");
        if (avatarFile.exists()) {
            // BitmapFactory.decodeFile also returns null if the file cannot be decoded.
            return BitmapFactory.decodeFile(avatarFile.getAbsolutePath());
        } else {
            return null;
        }
    }

    /**
     * Banner variant: it rounds all corners with radius 2 but does no center crop, skips the
     * memory cache, and decodes at ARGB_8888.
     */
    public static void loadBanner(Context con, Object imageUrl, ImageView imageView) {
        if (imageView == null) return;
        if (imageUrl instanceof String && ((String) imageUrl).startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        try {
            // This RoundedCornersTransformation constructor takes no margin argument, unlike the
            // three-argument form used elsewhere here.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true).transform(new RoundedCornersTransformation(2, RoundedCornersTransformation.CornerType.ALL)).dontAnimate().format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(imageView.getContext()).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the cached file for a URL directly in Glide's disk cache directory and returns null
     * if the entry is missing or any step throws.
     */
    public static File getGlideCacheFile(Context context, String mUrl) {
        File file = null;
        try {
            // The key is built from the URL and the empty signature and then hashed by
            // SafeKeyGenerator, so a lookup only matches an entry stored under that same URL
            // string and signature.
            DataCacheKey dataCacheKey = new DataCacheKey(new GlideUrl(mUrl), EmptySignature.obtain());
            SafeKeyGenerator safeKeyGenerator = new SafeKeyGenerator();
            String safeKey = safeKeyGenerator.getSafeKey(dataCacheKey);
            // 通过Glide的内部类DiskLruCache读取缓存文件
            DiskLruCache diskLruCache = DiskLruCache.open(
                    new File(context.getCacheDir(), "image_manager_disk_cache"), 1, 1, 250 * 1024 * 1024);
            // The cache is opened for this one lookup and always closed in finally, even when get
            // throws.
            try {
                // get returns null when no entry exists under that key.
                DiskLruCache.Value value = diskLruCache.get(safeKey);

                if (value != null) {
                    file = value.getFile(0);
                }
            } finally {
                diskLruCache.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the File that DiskLruCache gives for value index 0 of the entry, or null.
        return file;
    }

    /**
     * 获取图片的类型 png,jpeg,jpg
     */
    public static String getImageTypeWithMime(String path) {
        // With inJustDecodeBounds only the header is read, so the MIME type is known without
        // allocating the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String mimeType = options.outMimeType;
        if (TextUtils.isEmpty(mimeType)) {
            return "";
        } else {
            // Drops the 6-character "image/" prefix, for example "image/jpeg" gives "jpeg" and
            // "image/png" gives "png"; an unreadable file yields an empty MIME type, so the method
            // returns "".
            return mimeType.substring(6);
        }
    }

    /**
     * Blocking variant: each URL is fetched with submit().get(), which Glide does not allow on the
     * main thread, so it must run on a background thread; items are saved one after another in
     * list order.
     */
    public static void saveImage(Context context, List<String> saveImgUrlList) {

        for (String item : saveImgUrlList) {
            try {
                // An ExecutionException or InterruptedException on one item is printed and the
                // loop carries on with the next URL.
                File file = Glide.with(context).asFile().load(item).submit().get();
                // Each image gets a new name from FileUtil.imgNameWithoutSuffix plus ".png".
                String saveImagName = FileUtil.imgNameWithoutSuffix(context) + ".png";

                // The file is decoded to a Bitmap and handed to MediaStorageUtil, whose callback
                // reports success and the new Uri.
                MediaStorageUtil.INSTANCE.insertImageByMedia(saveImagName, BitmapFactory.decodeFile(file.getPath()), new Function2<Boolean, Uri, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean, Uri uri) {
                        if (aBoolean) {
                            DLog.d("保存成功：" + uri);
                            // From KitKat on, only the saved item is rescanned; older releases get
                            // a MEDIA_MOUNTED broadcast for the whole external storage root.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  // 4.4.2
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(uri);
                                context.sendBroadcast(intent);
                            } else {
                                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                            }
                        }
                        return null;
                    }
                });
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asynchronous variant: every URL is started at once as a Bitmap request, and the optional
     * wait dialog and the confirmation toast follow the outcome of the last URL in the list.
     */
    public static void saveImage(Context context, List<String> saveImgUrlList, boolean showLoading, boolean tastMsg) {
        // An empty or null list only shows a toast and returns before any dialog is opened.
        if (NullUtil.isEmpty(saveImgUrlList)) {
            DToast.toastCenter(context, "没有需要保存的图片");
            return;
        }
        // The dialog is shown once, before the requests start, and is dismissed only from the last
        // item's callbacks.
        if (showLoading)
            WaitDialogV2.showSimpleWait(context, "保存中...");
        int index = 0;
        for (String item : saveImgUrlList) {
            // isLast is true only for the final list position, for example with 3 URLs index takes
            // 0, 1 and 2 and only the third request gets true. Requests may finish in another
            // order, so the dialog closes when that one finishes, not when all do.
            final boolean isLast = index++ == saveImgUrlList.size() - 1;
            // submit() starts the request with no view target; the work happens in the listener
            // callbacks.
            Glide
                    .with(context)
                    .asBitmap()
                    .load(item)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Glide calls this listener off the main thread.
                            if (isLast) {
                                new Handler(Looper.getMainLooper()).post(WaitDialogV2::dismiss);
                            }
                            // Returning false lets Glide carry on with its own failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Each successful bitmap is inserted into the gallery under a new
                            // generated ".png" name.
                            String saveImagName = FileUtil.imgNameWithoutSuffix(context) + ".png";
                            MediaStorageUtil.INSTANCE.insertImageByMedia(saveImagName, resource, new Function2<Boolean, Uri, Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean, Uri uri) {
                                    // The Uri passed to this callback is dereferenced here without
                                    // checking aBoolean.
                                    DLog.d("保存成功：" + uri.toString());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  // 4.4.2
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(uri);
                                        context.sendBroadcast(intent);
                                    } else {
                                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                                    }
                                    // For the last item the dialog is dismissed, and the toast is
                                    // posted to the main looper 500 ms later.
                                    if (isLast) {
                                        WaitDialogV2.dismiss();
                                        if (tastMsg) {
                                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DToast.toastCenter(context, "已保存到本地相册");
                                                }
                                            }, 500);
                                        }
                                    }
                                    return null;
                                }
                            });
                            // Returning false keeps Glide's normal handling of the resource.
                            return false;
                        }
                    })
                    .submit();
        }
    }

    /**
     * Created on first use by advertDownloadQueue and kept for the life of the process.
     */
    private static DownloadQueue sAdvertDownloadQueue;

    /**
     * synchronized so two threads calling at once cannot create two queues; the queue runs at most
     * 3 downloads in parallel.
     */
    private static synchronized DownloadQueue advertDownloadQueue() {
        if (sAdvertDownloadQueue == null) {
            sAdvertDownloadQueue = NoHttp.newDownloadQueue(3);
        }
        return sAdvertDownloadQueue;
    }

    /**
     * Downloads an advert image into the advert directory under a name that FileUtil derives from
     * the URL; the listener only logs start, progress and finish, and errors and cancels are
     * ignored.
     */
    public static void saveAdvertImag(Context context, String imgUrl) {
        DLog.d("下载广告图片");
        final String imagePath = FileUtil.getAdvertFilePath();
        String imageName = FileUtil.getAdvertFileName(imgUrl);
        // The two boolean flags are passed to NoHttp as given; the request is only built here and
        // starts once it is added to the shared queue.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(imgUrl, imagePath, imageName, false, true);
        DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                DLog.d();
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                DLog.d(progress);
            }

            @Override
            public void onFinish(int what, String filePath) {
                DLog.d();
            }

            @Override
            public void onDownloadError(int what, Exception exception) {
            }

            @Override
            public void onCancel(int what) {

            }
        };
        // One shared queue allowing 3 parallel downloads serves every call; the request uses
        // what = 1.
        advertDownloadQueue().add(1, downloadRequest, downloadListener);
    }

    /**
     * Uses the application context so it can be called without an Activity; it only asks the media
     * scanner to index the file.
     */
    public static void scanImage(File saveFile) {
        // From KitKat on, only the given file is scanned; older releases get a MEDIA_MOUNTED
        // broadcast for the whole external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  // 4.4.2
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveFile);
            intent.setData(uri);
            BaseApplication.getInstance().sendBroadcast(intent);
        } else {
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * Writes the bitmap to imagePath, reports the absolute path to the listener, and then asks the
     * media scanner to index it.
     */
    public static void saveBitmapFile(Bitmap bitmap, String imagePath, ResultListener listener) {
        File file = new File(imagePath);
        // Any existing file is deleted first, so the path always ends up holding the new image or
        // nothing.
        if (file.exists()) {
            file.delete();
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // Always encoded as JPEG at quality 100, whatever extension imagePath has; any
                // alpha in the bitmap is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // Success is reported only for a file that exists and is not empty; if neither holds
            // and nothing threw, no listener method is called and no scan is requested.
            if (file.exists() && file.length() > 0) {
                if (listener != null) {
                    listener.onSuccess(file.getAbsolutePath());
                }
                scanImage(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while writing gives onFailed with the code "save_failed" and the
            // exception text.
            if (listener != null) {
                listener.onFailed("save_failed", e.toString());
            }
        }
    }


    /**
     * The result is a new bitmap with the size and config of firstBitmap; secondBitmap is drawn on
     * top, and anything outside those bounds is clipped.
     */
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {

        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        // secondBitmap's left edge sits 40 dp from the left, and its bottom edge sits 18 dp above
        // the bottom of the result. For example, with a result 1000 px high, a 200 px high overlay
        // and 18 dp = 54 px, it is drawn at y = 746.
        canvas.drawBitmap(secondBitmap, DeviceUtil.dp2px(40f), bitmap.getHeight() - secondBitmap.getHeight() - DeviceUtil.dp2px(18f), null);
        return bitmap;
    }

    /**
     * Same layout as mergeBitmap, with the overlay at x = 241 dp and its bottom edge 24 dp above
     * the bottom of the result.
     */
    public static Bitmap mergeMeetingPlaceShareBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {

        Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth(), firstBitmap.getHeight(), firstBitmap.getConfig());

        Canvas canvas = new Canvas(bitmap);

        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, DeviceUtil.dp2px(241f), bitmap.getHeight() - secondBitmap.getHeight() - DeviceUtil.dp2px(24f), null);
        return bitmap;
    }

    /**
     * Only the width is used, so the output is a width-by-width square; a source taller than wide
     * loses the rows below that square, and a shorter one leaves the lower part of the circle
     * transparent.
     */
    public static Bitmap circleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth(); // 获取位图的宽
        Bitmap circleBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888); // 创建一个正方形的bitmap，宽度为width，用于绘制成圆形bitmap
        Canvas canvas = new Canvas(circleBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        float r = width >> 1; // 即width/2
        canvas.drawCircle(r, r, r, paint);

        // 上面已经将背景切成一个圆，再将要显示的新图绘制到背景上即为一个圆形的图片
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // With SRC_IN the source pixels are kept only where the circle drawn above is opaque, so
        // everything outside the circle stays transparent.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return circleBitmap;
    }

    /**
     * Produces an ARGB_8888 copy of bm with every corner rounded by roundPx on both axes, with
     * transparent pixels outside the rounded rectangle.
     */
    public static Bitmap roundBitmap(Bitmap bm, float roundPx) {
        Bitmap output;
        output = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bm.getWidth(), bm.getHeight());
        final RectF rectF = new RectF(rect);
        // The bitmap is cleared to fully transparent first so the SRC_IN step below keeps only
        // what lies inside the mask.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // The rounded rectangle acts as the mask: SRC_IN keeps bm's pixels only where that shape
        // was painted.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bm, rect, rect, paint);
        return output;
    }

    /**
     * 按固定比例缩放
     *
     * @param source 原始图片
     * @param width  小图的宽
     * @param height 小图的高
     * @return 一定比例缩放的图片
     */
    public static Bitmap resizeBitmap(Bitmap source, int width, int height) {
        int w = source.getWidth();
        int h = source.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are computed separately, so the output is exactly width by height
        // and the aspect ratio is not kept. For example, 400x300 to 200x100 scales by 0.5 and
        // about 0.333.
        matrix.postScale((float) width / w, (float) height / h);
        // filter = true smooths the scaled pixels with bilinear filtering.
        Bitmap newbm = Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
        newbm.getWidth();
        newbm.getHeight();
        return newbm;
    }

    /**
     * 将View视图转换为Bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 构建图像缓存
        view.buildDrawingCache();
        // 获取可视组件的截图
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // 关闭图像缓存 否则每次截图获取时都获取到同一份缓存！！！
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }


    /**
     * Bare loader with gray_d7 as placeholder and error image: it sets no disk cache strategy, so
     * Glide's default applies, and it has no null check, URL fix-up or try/catch.
     */
    public static void showImgWithDefault(ImageView imageView, Object url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.color.gray_d7);
        options.error(R.color.gray_d7);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
