/*
 * Backs a list-style widget with goods type items for a popup. Each row shows the type's picture
 * and name, and the name takes one of two colours depending on the item's selected flag. Row views
 * are recycled through a Holder stored as the view tag. An empty or null list gives a count of
 * zero and a null item.
 */
package com.renvelia.collage.business.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

public class AllTypePopAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater = null;
    private List<GoodsTypeBean.TypeItemBean> list = null;
    /**
     * One field is reused for every getView call, so it only ever holds the holder of the row
     * currently being bound.
     */
    private Holder holder = null;

    public AllTypePopAdapter(Context context, List<GoodsTypeBean.TypeItemBean> list){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        if (NullUtil.isEmpty(list))
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        if (NullUtil.isEmpty(list))
            return null;
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled view without a tag is treated like no view at all, so a fresh row is inflated
        // instead of casting a missing tag.
        if (convertView == null || convertView.getTag() == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.item_home_type_pop_typeitem, parent,
                    false);
            holder.imageView = convertView.findViewById(R.id.image);
            holder.textView = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Checked before reading the list, so an emptied list returns the row unbound instead of
        // indexing into it.
        if (NullUtil.isEmpty(list))
            return convertView;
        GoodsTypeBean.TypeItemBean typeItemBean =  list.get(position);
        // A null entry returns the row untouched, so a recycled row keeps the previous item's
        // image and text.
        if(typeItemBean == null) return convertView;
        ImageUtil.loadImage(context, typeItemBean.getPic(), holder.imageView);
        holder.textView.setText(typeItemBean.getName());
        // Selection comes only from the item's own flag; the adapter keeps no selected index of
        // its own.
        if(typeItemBean.isSelected()){
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.red_e1523e));
        }else{
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.black_5d5d5d));
        }

        return convertView;
    }

    class Holder {
        ImageView imageView;
        TextView textView;
    }

}
