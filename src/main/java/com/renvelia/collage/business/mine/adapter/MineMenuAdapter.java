/*
 * Fills a menu grid or list with icon-and-title rows from a list of icon beans. Each row view is
 * inflated once, and its two child views are cached in a ViewHolder stored as the view's tag, so
 * recycled convertViews skip the lookups. Binding loads the bean's URL through ImageUtil and sets
 * its name. getItem returns null for every position, so callers must read items from the list they
 * passed in.
 */
package com.renvelia.collage.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.util.image.ImageUtil;

import java.util.List;

public class MineMenuAdapter extends BaseAdapter {

    /**
     * The constructor keeps the caller's list reference, and getCount reads its size on each call,
     * so changes to that list appear after the adapter is notified.
     */
    private final List<IconBean.IconsBean> menus;
    private final LayoutInflater inflater;
    private int type;

    public MineMenuAdapter(Context context, List<IconBean.IconsBean> menus, int type) {
        this.menus = menus;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_mine_menu, parent, false);
            holder.iv = convertView.findViewById(R.id.iv_menu);
            holder.tvTitle = convertView.findViewById(R.id.tv_menu);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its ViewHolder as its tag, so the cached child views
            // are reused.
            holder = (ViewHolder) convertView.getTag();
        }

        IconBean.IconsBean bean = menus.get(position);
        // A null entry clears the row's icon and title and returns the view without binding.
        if(bean == null) {
            holder.iv.setImageDrawable(null);
            holder.tvTitle.setText("");
            return convertView;
        }
        ImageUtil.loadIconImage(holder.iv, bean.getUrl());
        holder.tvTitle.setText(bean.getName());
        return convertView;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so a click handler cannot get the bean through the
        // adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when the list is reordered.
        return i;
    }

    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
    }

}
