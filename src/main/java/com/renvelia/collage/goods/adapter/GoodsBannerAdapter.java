/*
 * Feeds a banner with MediaBean items, building a video player page for type 1 and an image page
 * otherwise. The view type comes from the data item, onCreateHolder picks the holder class from
 * it, and onBindView casts the holder back by the same type before filling it. Each holder bound
 * as type 0 or 1 is recorded by position in mVHMap, which getVHMap hands to callers. Image taps go
 * to an optional ItemClickListener.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvelia.collage.base.bean.MediaBean;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.adapter.holder.HolderBannerImage;
import com.renvelia.collage.goods.adapter.holder.HolderBannerVideo;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<MediaBean, RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Holds the last holder bound at each position; SparseArray.append behaves like put when the
     * key is not above the largest key, so rebinding a position replaces its entry.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public GoodsBannerAdapter(Context context, List<MediaBean> mData) {
        super(mData);
        this.context = context;
    }

    /**
     * Optional; while null, image taps are ignored, and video pages never call it.
     */
    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(MediaBean data, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the video layout; 0 and any other value fall back to the image layout.
        switch (viewType) {
            case 1:
                return new HolderBannerVideo(BannerUtils.getView(parent, R.layout.goods_detail_banner_video));
            case 0:
            default:
                return new HolderBannerImage(BannerUtils.getView(parent, R.layout.goods_detail_banner_image));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's adapter position to its MediaBean, so the view type
        // follows the data item.
        return getRealData(position).getType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final MediaBean data, final int position, int size) {
        switch (holder.getItemViewType()) {
            case 1:
                final HolderBannerVideo videoHolder = (HolderBannerVideo) holder;
                mVHMap.append(position, videoHolder);

                // A new cover ImageView is built on each bind and given to the player as its
                // thumbnail; Glide loads a frame of the video itself into it, frame(1000000) being
                // in microseconds, so the frame at one second, center-cropped, shown over the
                // placeholder.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(R.mipmap.image_placeholder_v);//设置封面
                Glide.with(context).load(data.getPath())
                        .apply(new RequestOptions().frame(1000000).centerCrop()).into(imageView);
                videoHolder.gsyVideoPlayer.setThumbImageView(imageView);
                videoHolder.gsyVideoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                // Lazy setup on the same path, with the cache flag true and no cache path, headers
                // or title.
                videoHolder.gsyVideoPlayer.setUpLazy(data.getPath(), true, null, null, "");
                videoHolder.gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
                videoHolder.gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
                videoHolder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoHolder.gsyVideoPlayer.startWindowFullscreen(context, false, true);
                    }
                });
                // Tag and play position identify this player to the shared video manager; position
                // 2 gives tag "video2", so each banner page has its own tag.
                videoHolder.gsyVideoPlayer.setPlayTag("video" + position);
                videoHolder.gsyVideoPlayer.setPlayPosition(position);
                videoHolder.gsyVideoPlayer.setAutoFullWithSize(true);
                videoHolder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
                videoHolder.gsyVideoPlayer.setShowFullAnimation(true);
                videoHolder.gsyVideoPlayer.setIsTouchWiget(false);
                break;
            case 0:
                HolderBannerImage imageHolder = (HolderBannerImage) holder;
                mVHMap.append(position, imageHolder);
                // The path is concatenated with the COVER_800 suffix, so a null path throws here.
                ImageUtil.loadImage(context, data.getPath().concat(ImageSuffixUtil.COVER_800), imageHolder.banner, R.mipmap.image_placeholder_v);
                imageHolder.banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            // data and position are captured at bind time, so the listener
                            // receives the item this holder showed when last bound.
                            itemClickListener.onItemClick(data, position);
                        }
                    }
                });

                break;

        }
    }

    public SparseArray<RecyclerView.ViewHolder> getVHMap() {
        return mVHMap;
    }
}
