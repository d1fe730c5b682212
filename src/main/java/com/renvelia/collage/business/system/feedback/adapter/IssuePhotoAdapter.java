/*
 * Backs a view of picked photo paths in which the literal string "add_photo" marks a tile for
 * adding more. Each bound view shows either that tile, with a camera container, or a rounded image
 * with a delete control. Deleting edits the shared path list and restores the add tile; tapping
 * the add tile asks for storage permission and opens a multi-select picker, and tapping a photo
 * opens a preview. The list passed in is kept by reference, so these edits also change the
 * caller's list.
 */
package com.renvelia.collage.business.system.feedback.adapter;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.util.common.PermissionGuideUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.photo.PhotoPickerIntent;
import com.renvelia.collage.widget.photo.SelectModel;
import com.renvelia.common.router.RouterUtil;

import java.util.ArrayList;

public class IssuePhotoAdapter extends BaseAdapter {

    /**
     * Ordered paths, with at most one "add_photo" entry expected at the end; every getView and
     * every click handler reads and edits this same list.
     */
    private ArrayList<String> imagePaths;
    /**
     * Photo limit, used both to trim the list and as the picker's maximum.
     */
    private int maxLength;
    private final LayoutInflater inflater;
    private final Context context;

    public IssuePhotoAdapter(Context context, ArrayList<String> imagePaths, int maxLength) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.maxLength = maxLength;
        // A list one longer than the limit is taken to be full photos plus the trailing add tile,
        // so the last entry is dropped: with maxLength 9, nine paths and "add_photo" become nine
        // paths and no add tile.
        if (imagePaths.size() == maxLength + 1) {
            imagePaths.remove(imagePaths.size() - 1);
        }
        this.inflater = LayoutInflater.from(context);
    }

    public void setImagePaths(ArrayList<String> data) {
        // Same trimming as the constructor, then the new list replaces the old one by reference.
        if (data.size() == maxLength + 1) {
            data.remove(data.size() - 1);
        }
        this.imagePaths = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public String getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * @param position 位置
     * @param convertView 缓存view
     * @param parent parent
     * @return view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.issue_photo_item, parent,
                    false);
            holder.image = convertView.findViewById(R.id.imageView);
            holder.tvDel = convertView.findViewById(R.id.tv_del);
            holder.rlCameraContainer = convertView.findViewById(R.id.rl_camera_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String path = imagePaths.get(position);
        if ("add_photo".equals(path)) {
            holder.tvDel.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            holder.rlCameraContainer.setVisibility(View.VISIBLE);
        } else {
            holder.rlCameraContainer.setVisibility(View.GONE);
            holder.tvDel.setVisibility(View.VISIBLE);
            ImageUtil.loadRoundImage(context, path, holder.image);
        }
        // Listeners are set again on every bind because a recycled view would otherwise keep the
        // position captured for an earlier row.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePaths.remove(position);
                // Removing a photo always frees a slot, so the add tile is appended at the end if
                // it was missing.
                if (!imagePaths.contains("add_photo")) {
                    imagePaths.add("add_photo");
                }
                //删了一张，要自动多出来一张，所以去调重新绘制。
                notifyDataSetChanged();
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("add_photo".equals(path)) {
                    // The cast requires the adapter's context to be a BaseActivityImpl; the
                    // picker's result comes back to that activity with request code 2.
                    new RxPermissions(((BaseActivityImpl)context)).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted ->{
                        if (granted) {
                            PhotoPickerIntent intent = new PhotoPickerIntent(context);
                            intent.setSelectModel(SelectModel.MULTI);
                            intent.setShowCarema(false); // 是否显示拍照
                            intent.setMaxTotal(maxLength); // 最多选择照片数量
                            intent.setSelectedPaths(imagePaths); // 已选中的照片地址， 用于回显选中状态
                            ((BaseActivityImpl)context).startActivityForResult(intent, 2);
                        } else {
                            PermissionGuideUtil.goPermissionGuide(context, "浏览图片需要存储权限，点击\"去开启\"开启权限");
                        }
                    });

                } else {
                    // The tile is removed from a copy of the list before the preview, so the preview
                    // receives only photo paths. No refresh is triggered here.
                    ArrayList<String> previewPaths = new ArrayList<>(imagePaths);
                    previewPaths.remove("add_photo");
                    // Because the add tile sits at the end, a photo's position is the same in the
                    // copy, so it can be passed unchanged as the preview's start index.
                    RouterUtil.getInstance().toImagePreview(context, previewPaths, position);
                }

            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView tvDel;
        RelativeLayout rlCameraContainer;
    }
}
