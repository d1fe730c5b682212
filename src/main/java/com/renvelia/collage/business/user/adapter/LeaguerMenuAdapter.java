/*
 * Feeds a fixed six-cell menu to an AdapterView; each cell shows an icon loaded by URL, a name and
 * a subtitle from the matching IconBean entry. It uses the ViewHolder pattern, caching the three
 * views in the row's tag so that recycled rows skip findViewById.
 */
package com.renvelia.collage.business.user.adapter;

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

public class LeaguerMenuAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Indexed by position in getView, so it must hold at least six entries to match getCount.
     */
    private List<IconBean.IconsBean> icons;
    private final String[] titles;
    private final String[] contents;


    private final LayoutInflater inflater; // 填充器

    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
        TextView tvContent;
    }

    public LeaguerMenuAdapter(Context context, List<IconBean.IconsBean> icons) {
        this.context = context;
        this.icons = icons;
        titles = context.getResources().getStringArray(R.array.leaguer_titles);
        contents = context.getResources().getStringArray(R.array.leaguer_contents);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed whatever icons.size() is; a shorter list makes icons.get throw
        // IndexOutOfBoundsException.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed, so a caller that needs the data must read the icons list by
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a fresh layout is inflated and
        // its holder stored as the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_leaguer, viewGroup, false);
            holder.iv = convertView.findViewById(R.id.iv_menu);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            // This id comes from com.renvelia.collage.live.R, not this module's R.
            holder.tvContent = convertView.findViewById(com.renvelia.collage.live.R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind overwrites all three views, so nothing from the recycled row's previous entry
        // survives.
        IconBean.IconsBean icon = icons.get(i);
        ImageUtil.loadImage(icon.getUrl(), holder.iv);
        holder.tvTitle.setText(icon.getName());
        holder.tvContent.setText(icon.getSubtitle());

        return convertView;
    }
}
