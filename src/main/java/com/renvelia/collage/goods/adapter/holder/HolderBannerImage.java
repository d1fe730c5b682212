/*
 * Holds the banner ImageView that a RecyclerView item uses, found once by id when the holder is
 * built.
 */
package com.renvelia.collage.goods.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.goods.R;

public class HolderBannerImage extends RecyclerView.ViewHolder {
    public ImageView banner;
    public HolderBannerImage(View item) {
        super(item);
        banner = item.findViewById(R.id.banner);
    }
}
