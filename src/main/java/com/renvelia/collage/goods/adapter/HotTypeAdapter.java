/*
 * Supplies rows for an AdapterView from a list of any type, one TextView per item. KeyWord items
 * show their name and anything else its string form. Each bind resets the text color and removes
 * any icon, because rows are reused through a ViewHolder kept as the view's tag. setGoods swaps in
 * a new list and triggers a redraw.
 */
package com.renvelia.collage.goods.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.base.bean.goods.HotTypeBean;
import com.renvelia.collage.goods.R;

import java.util.List;

public class HotTypeAdapter<T> extends BaseAdapter {

    private final LayoutInflater inflater;

    /**
     * Must be non-null; getCount and getView read it directly, and setGoods replaces the reference
     * without copying.
     */
    private List<T> types;

    private Context context;


    public HotTypeAdapter(Context context, List<T> types) {
        this.context = context;
        this.types = types;
        inflater = LayoutInflater.from(context);
    }

    public void setGoods(List<T> types) {
        this.types = types;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates only when no reusable view is passed in; the ViewHolder stored as its tag saves
        // repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.goods_item_search_rb, null, false);
            holder.tvType = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (types.get(position) instanceof HotTypeBean.KeyWord) {
            HotTypeBean.KeyWord key = (HotTypeBean.KeyWord)types.get(position);
            holder.tvType.setText(key.getName());
        } else {
            // Concatenating with "" shows the item's toString, and a null item shows "null".
            holder.tvType.setText(types.get(position) + "");
        }
        holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.text_212121));
        // Called with false on each bind, so a reused row never keeps an icon from an earlier
        // item.
        setBound(holder, false);
        return convertView;
    }

    private void setBound(ViewHolder holder, boolean isBound) {
        if (isBound) {
            Drawable drawableHome = ContextCompat.getDrawable(context, R.mipmap.red_fire);
            if (drawableHome != null) {
                // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
                // minimum width and height first.
                drawableHome.setBounds(0, 0, drawableHome.getMinimumWidth(),
                        drawableHome.getMinimumHeight());
                holder.tvType.setCompoundDrawables(drawableHome, null, null, null);
            }
        } else {
            holder.tvType.setCompoundDrawables(null, null, null, null);
        }
    }


    class ViewHolder {
        TextView tvType;
    }

}
