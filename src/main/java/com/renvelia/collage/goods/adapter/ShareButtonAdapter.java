/*
 * Feeds a list or grid of share options from HomeMenu entries, each row showing an icon and a
 * title, reusing inflated rows through a ViewHolder kept as the view's tag.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvelia.collage.base.bean.icon.HomeMenu;
import com.renvelia.collage.goods.R;

import java.util.List;

public class ShareButtonAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Kept by reference; this class makes no notify call, so later list changes appear only when
     * the owner refreshes the view.
     */
    private final List<HomeMenu> menus;

    public ShareButtonAdapter(Context context, List<HomeMenu> menus) {
        this.menus = menus;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return menus.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so click handlers must look up the HomeMenu by position in their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with attachToRoot false applies the row's layout params for that
            // parent without adding the row to it.
            convertView = inflater.inflate(R.layout.goods_item_share_menu, parent, false);
            holder.iv = convertView.findViewById(R.id.iv_menu);
            holder.tvTitle = convertView.findViewById(R.id.tv_menu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getIcon goes to setImageResource, so it must be a drawable resource id.
        holder.iv.setImageResource(menus.get(position).getIcon());
        holder.tvTitle.setText(menus.get(position).getTitle());
        return convertView;
    }

    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
    }
}
