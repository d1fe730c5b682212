/*
 * Lays out up to nine square picture cells. setAdapter takes the list, caps it at nine, picks the
 * columns and rows, reuses or creates cells and starts thumbnail loads. onMeasure then sizes the
 * cells from the width, and onLayout places them row by row. The loader is static, so one
 * setImageLoader call serves every grid and must come before setAdapter for thumbnails to load.
 */
package com.renvelia.collage.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures: one picture shows alone at two thirds of the width, four show as
 * two by two, any other count fills rows of three square cells. Pictures are loaded through the
 * ImageLoader set once for the app with setImageLoader.
 */
public class NineGridView extends ViewGroup {

    private static final int MAX_SIZE = 9;
    /**
     * This is shared by all instances. If it is null, cells are added but no picture is loaded.
     */
    private static ImageLoader imageLoader;

    private final int gridSpacing;
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * These are the pictures on show. onMeasure and onLayout read them, and cell clicks read them
     * at tap time.
     */
    private List<ImageInfo> imageInfo = new ArrayList<>();
    private NineGridViewAdapter adapter;
    /**
     * columnCount and rowCount are set in setAdapter, and gridSize in onMeasure; onLayout uses all
     * three.
     */
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gridSpacing = DeviceUtil.dp2px(3);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        // A null adapter, null list or empty list clears the cells and hides the view.
        List<ImageInfo> infos = adapter == null ? null : adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            imageInfo = new ArrayList<>();
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Over nine entries, only a copy of the first nine is kept; otherwise the adapter's own
        // list is held.
        imageInfo = infos.size() > MAX_SIZE ? new ArrayList<>(infos.subList(0, MAX_SIZE)) : infos;
        int count = imageInfo.size();
        // With 1 picture there is 1 column, with 4 there are 2, and any other count uses 3.
        columnCount = count == 1 ? 1 : (count == 4 ? 2 : 3);
        // This is rounded-up division: 5 pictures in 3 columns need 2 rows, and 4 in 2 columns
        // need 2.
        rowCount = (count + columnCount - 1) / columnCount;

        removeAllViews();
        for (int i = 0; i < count; i++) {
            // Cell i is reused from earlier calls. Its click listener was bound to the same index
            // i.
            ImageView imageView = getImageView(i);
            addView(imageView);
            if (imageLoader != null) {
                // Cells show the thumbnail URL; the full URL is left for the click handler.
                imageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    /**
     * Cells are reused across setAdapter calls; each keeps a click that reports its index.
     */
    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        // New cells come from the current adapter, so setAdapter must have set it before this
        // runs.
        ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter and pictures are read at tap time, and a reused cell beyond the
                // current count does nothing.
                if (adapter != null && position < imageInfo.size()) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, position, imageInfo, v);
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    /**
     * Lets the loader drop the pictures of all cells, for a recycled row.
     */
    public void releaseImage() {
        if (imageLoader == null) {
            return;
        }
        // This covers every cell ever created, including ones not in the current grid.
        for (ImageView imageView : imageViews) {
            imageLoader.onReleaseImage(imageView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is taken from the spec's size whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (!imageInfo.isEmpty() && totalWidth > 0) {
            if (imageInfo.size() == 1) {
                // A single picture gets a cell two thirds of the padded width.
                gridSize = totalWidth * 2 / 3;
            } else {
                // Every other count, including four, uses a third of the width minus two gaps. For
                // example, 300px with 3px (dp) gaps of 6px gives 96px cells.
                gridSize = (totalWidth - gridSpacing * 2) / 3;
            }
            // With 96px cells, 6px gaps and 3 rows, the height is 288 + 12 = 300 plus padding. If
            // there are no pictures or no width, the height stays 0.
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only cells with a matching picture are placed.
        int count = Math.min(getChildCount(), imageInfo.size());
        for (int i = 0; i < count; i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gridSpacing) * column;
            int top = getPaddingTop() + (gridSize + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }

    /**
     * Loads pictures into the cells.
     */
    public interface ImageLoader {
        /**
         * This is called once per cell from setAdapter with the thumbnail URL.
         */
        void onDisplayImage(Context context, ImageView imageView, String url);

        /**
         * This is called from releaseImage for each created cell.
         */
        void onReleaseImage(ImageView imageView);
    }
}
