/*
 * Feeds a grid with one square cell per media item, optionally preceded by a camera cell at
 * position 0 that shifts every media index by one. Selection lives in mSelectedImages and is
 * matched through MediaBean.equals, which compares paths, so it survives setData as long as the
 * paths stay the same. The setters for data, selection, size and camera call notifyDataSetChanged
 * so the grid rebinds; getView then reads the current size, selection and indicator flag for each
 * cell.
 */
package com.renvelia.collage.widget.photo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvelia.collage.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册网格：显示拍照时第 0 格为拍照入口，其余为媒体；多选时每格右上角显示选中状态
 */
public class ImageGridAdapter extends BaseAdapter {

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_NORMAL = 1;

    private final Context mContext;
    private boolean showCamera;
    private boolean showSelectIndicator = true;
    private int mItemSize;
    private List<MediaBean> mImages = new ArrayList<>();
    private final List<MediaBean> mSelectedImages = new ArrayList<>();

    public ImageGridAdapter(Context context, boolean showCamera, int itemSize) {
        this.mContext = context;
        this.showCamera = showCamera;
        this.mItemSize = itemSize;
    }

    /**
     * Takes effect only when cells are next bound, since it does not notify the grid itself.
     */
    public void showSelectIndicator(boolean show) {
        showSelectIndicator = show;
    }

    public void setShowCamera(boolean show) {
        if (showCamera == show) {
            return;
        }
        showCamera = show;
        notifyDataSetChanged();
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * 选中或取消选中
     */
    public void select(MediaBean mediaBean) {
        // contains and remove go by path equality, so a different MediaBean object with the same
        // path toggles the same entry.
        if (mSelectedImages.contains(mediaBean)) {
            mSelectedImages.remove(mediaBean);
        } else {
            mSelectedImages.add(mediaBean);
        }
        notifyDataSetChanged();
    }

    /**
     * 按路径同步已选中的媒体
     */
    public void setDefaultSelected(ArrayList<String> resultList) {
        // Matches against the current mImages, so it must come after setData; a path not in the
        // list is dropped, and each path adds at most its first matching item.
        mSelectedImages.clear();
        for (String path : resultList) {
            for (MediaBean mediaBean : mImages) {
                if (mediaBean.path != null && mediaBean.path.equals(path)) {
                    mSelectedImages.add(mediaBean);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<MediaBean> images) {
        mImages = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    public void setItemSize(int columnWidth) {
        if (mItemSize == columnWidth) {
            return;
        }
        mItemSize = columnWidth;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        // Two pools keep the recycler from handing a camera ImageView to a media cell or the other
        // way round.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // Example: 10 items with the camera shown give 11 positions, the camera at 0 and item 0 at
        // position 1.
        return showCamera ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public MediaBean getItem(int position) {
        if (showCamera) {
            // Position 0 has no item and returns null; getView never reads it there because the
            // camera branch returns first.
            return position == 0 ? null : mImages.get(position - 1);
        }
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            ImageView camera = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
            camera.setScaleType(ImageView.ScaleType.CENTER);
            camera.setImageResource(android.R.drawable.ic_menu_camera);
            camera.setLayoutParams(new AbsListView.LayoutParams(mItemSize, mItemSize));
            return camera;
        }
        ViewHolder holder;
        if (convertView instanceof FrameLayout) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            FrameLayout item = new FrameLayout(mContext);
            holder = new ViewHolder();
            holder.image = new ImageView(mContext);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.check = new CheckBox(mContext);
            // Not clickable or focusable, so taps on the cell reach the grid's item click handling
            // instead of toggling the box; the box only mirrors mSelectedImages.
            holder.check.setClickable(false);
            holder.check.setFocusable(false);
            item.addView(holder.check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            item.setTag(holder);
            convertView = item;
        }
        // Set on every bind, recycled cells included, so a change from setItemSize reaches all
        // cells.
        convertView.setLayoutParams(new AbsListView.LayoutParams(mItemSize, mItemSize));
        MediaBean mediaBean = getItem(position);
        holder.check.setVisibility(showSelectIndicator ? View.VISIBLE : View.GONE);
        holder.check.setChecked(mSelectedImages.contains(mediaBean));
        ImageUtil.loadImage(mediaBean.path, holder.image);
        return convertView;
    }

    private static class ViewHolder {
        ImageView image;
        CheckBox check;
    }
}
