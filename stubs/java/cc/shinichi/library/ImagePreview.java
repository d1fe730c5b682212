// Stand-in for BigImageViewPager (cc.shinichi.library), written from this project's callers.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.tool.image.DownloadPictureUtil;
import cc.shinichi.library.view.ICustomView;

/**
 * Image preview: start() opens a full-screen dialog that pages through the given images
 * (loaded with Glide) from the given index, with an "n/total" counter, an optional close
 * button, an optional save button (DownloadPictureUtil) and the custom view at the bottom.
 * Settings are chained; those of one preview (images, index, custom view) are cleared by start().
 */
public class ImagePreview {

    /** Which size of each image to load; the images are loaded as given whatever is chosen. */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private LoadStrategy loadStrategy = LoadStrategy.Default;
    private boolean showCloseButton;
    private boolean showDownButton = true;
    private boolean enableDragClose;
    private boolean enableClickClose = true;
    private String folderName = "";
    private ICustomView customView;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList == null ? new ArrayList<>() : new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        this.showDownButton = show;
        return this;
    }

    /** Closing by dragging down is not offered; tap or back closes. The flag is kept only. */
    public ImagePreview setEnableDragClose(boolean enable) {
        this.enableDragClose = enable;
        return this;
    }

    /** True closes the preview when an image is tapped. */
    public ImagePreview setEnableClickClose(boolean enable) {
        this.enableClickClose = enable;
        return this;
    }

    /** Folder saved images go to: an absolute path, or a folder under the public Pictures folder. */
    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public String getFolderName() {
        return folderName;
    }

    public ImagePreview setCustomView(ICustomView customView) {
        this.customView = customView;
        return this;
    }

    /** Opens the preview; nothing opens without a context or images. */
    public void start() {
        final Context ctx = context;
        final List<String> images = imageList;
        final ICustomView custom = customView;
        final boolean clickClose = enableClickClose;
        int start = Math.max(0, Math.min(index, images.size() - 1));
        context = null;
        imageList = new ArrayList<>();
        index = 0;
        customView = null;
        if (ctx == null || images.isEmpty()) {
            return;
        }

        // In this stub the preview is a full-screen Dialog over the caller's window, whereas the
        // library's start() launches its own preview Activity.
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);

        final ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ctx);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(ctx).load(images.get(position)).into(image);
                if (clickClose) {
                    image.setOnClickListener(v -> dialog.dismiss());
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        final TextView counter = label(ctx, "");
        counter.setPadding(pad, pad, pad, pad);
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + images.size());
            }
        });
        counter.setText((start + 1) + "/" + images.size());
        pager.setCurrentItem(start, false);

        if (showCloseButton) {
            TextView close = label(ctx, "\u2715");
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
        if (custom != null) {
            View bottom = custom.createView();
            if (bottom != null) {
                root.addView(bottom, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM));
            }
        }
        if (showDownButton) {
            TextView save = label(ctx, "Save");
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> DownloadPictureUtil.downloadPicture(ctx, images.get(pager.getCurrentItem())));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START);
            root.addView(save, params);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        return view;
    }
}
