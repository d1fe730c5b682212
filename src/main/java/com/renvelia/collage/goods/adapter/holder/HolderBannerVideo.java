/*
 * Holds the video player view from a RecyclerView banner item, so an adapter can set up and play
 * video on it.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.renvelia.collage.goods.R;

public class HolderBannerVideo extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer gsyVideoPlayer;

    public HolderBannerVideo(View item) {
        super(item);
        gsyVideoPlayer = item.findViewById(R.id.detail_player);
    }
}
