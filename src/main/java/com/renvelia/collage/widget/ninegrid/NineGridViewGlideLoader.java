/*
 * Implements the grid's image loader with Glide: it centre-crops each picture to its cell and
 * clears a cell's request when the grid releases it.
 */
package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads nine-grid pictures with Glide, centre-cropped to the cell.
 */
public class NineGridViewGlideLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // The request is bound to the given context's lifecycle and replaces any earlier load into
        // the same view.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void onReleaseImage(ImageView imageView) {
        // Clearing cancels any pending load for this view and lets Glide free what it held for it.
        Glide.with(imageView).clear(imageView);
    }
}
