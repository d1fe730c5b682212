/*
 * Backs a list of album folders, with a synthetic "all pictures" row at position 0. Every later
 * position maps to mFolders at one less. Rows are built in code on first use and reused through a
 * ViewHolder tag. Each row shows a cover, a name, a picture count and a radio mark for the
 * selected position, which is stored as a list position, where 0 means all pictures.
 */
package com.renvelia.collage.widget.photo;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renvelia.collage.base.R;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件夹列表：第 0 行为“全部图片”，其后每行一个文件夹（封面、名称、数量）
 */
public class FolderAdapter extends BaseAdapter {

    private final Context mContext;
    private List<Folder> mFolders = new ArrayList<>();
    /**
     * This is a list position, counting the all-pictures row as 0.
     */
    private int lastSelected = 0;

    public FolderAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Folder> folders) {
        // The caller's list is kept as is, and null becomes an empty list.
        mFolders = folders == null ? new ArrayList<>() : folders;
        notifyDataSetChanged();
    }

    public void setSelectIndex(int i) {
        // Selecting the row that is already selected causes no refresh.
        if (lastSelected == i) {
            return;
        }
        lastSelected = i;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return lastSelected;
    }

    @Override
    public int getCount() {
        // One more than the folders, for the all-pictures row, so an empty list still has one row.
        return mFolders.size() + 1;
    }

    @Override
    public Folder getItem(int i) {
        // Row 0 has no folder and returns null; row 3 returns mFolders at index 2.
        return i == 0 ? null : mFolders.get(i - 1);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private int getTotalImageSize() {
        int result = 0;
        for (Folder folder : mFolders) {
            // Folders with no picture list count as 0.
            result += folder.images == null ? 0 : folder.images.size();
        }
        return result;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is built only when no recycled view is given; otherwise the holder comes from
        // the tag.
        if (view == null) {
            int size = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_72);
            int padding = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_10);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            holder = new ViewHolder();
            holder.cover = new ImageView(mContext);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(holder.cover, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(mContext);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, padding, 0);
            holder.name = new TextView(mContext);
            holder.size = new TextView(mContext);
            texts.addView(holder.name);
            texts.addView(holder.size);
            // The text column takes weight 1, so it fills the space between cover and radio.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            holder.indicator = new RadioButton(mContext);
            // The radio cannot be clicked or focused, so a tap on the row reaches the list's item
            // click.
            holder.indicator.setClickable(false);
            holder.indicator.setFocusable(false);
            row.addView(holder.indicator);
            row.setTag(holder);
            view = row;
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (i == 0) {
            holder.name.setText(R.string.all_img);
            // The all-pictures row shows the summed count of every folder, followed by a unit
            // suffix.
            holder.size.setText(getTotalImageSize() + "张");
            // Its cover is taken from the first folder's cover, when there is one.
            if (!mFolders.isEmpty() && mFolders.get(0).cover != null) {
                ImageUtil.loadImage(mFolders.get(0).cover.path, holder.cover);
            }
        } else {
            Folder folder = getItem(i);
            holder.name.setText(folder.name);
            holder.size.setText((folder.images == null ? 0 : folder.images.size()) + "张");
            if (folder.cover != null) {
                ImageUtil.loadImage(folder.cover.path, holder.cover);
            }
        }
        // Only the selected position shows a checked radio.
        holder.indicator.setChecked(lastSelected == i);
        return view;
    }

    private static class ViewHolder {
        ImageView cover;
        TextView name;
        TextView size;
        RadioButton indicator;
    }
}
