/*
 * Binds a list of banner entries to fixed-size image rows for an AdapterView and turns taps into
 * app-wide events. getView inflates or reuses a row through ViewHolder, sizes it from itemWidth,
 * and loads the banner background at that exact size with rounded corners. It then sets a click
 * listener that posts on LiveEventBus. A banner with no link posts "vip" on the HOME_INDEX tag,
 * and one with a link posts that link on HOME_VIP.
 */
package com.renvelia.collage.business.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.List;

public class HuLuVipAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<BannerBean.Banner> list;
    private int itemWidth = 0;

    public HuLuVipAdapter(Context context, int itemWidth, List<BannerBean.Banner> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        this.itemWidth = itemWidth;
    }

    /**
     * A null list is reported as empty, so the host view asks for no rows.
     */
    public int getCount() {
        if (list == null) {
            return 0;
        } else return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating against parent without attaching still gives the root layout params, which
            // are then rewritten below.
            convertView = inflater.inflate(R.layout.base_item_hulu_vip, parent, false);
            holder.iv = convertView.findViewById(R.id.iv_hulu_vip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        layoutParams.width = this.itemWidth;
        // Height keeps a fixed 2.236:1 ratio and the cast truncates: itemWidth 447 gives 447 /
        // 2.236 = 199.9, so 199 px.
        layoutParams.height = (int) (this.itemWidth / 2.236);
        convertView.setLayoutParams(layoutParams);
        final BannerBean.Banner bannerBean = list.get(position);
        // A null entry leaves the row sized but sets no new image or click listener on it.
        if (bannerBean == null) return convertView;
        ImageUtil.loadWHRoundedCornersImage(holder.iv, bannerBean.getBgUrl(), R.color.white, 10, RoundedCornersTransformation.CornerType.ALL, layoutParams.width, layoutParams.height);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = bannerBean.getUrl();
                if (NullUtil.isNull(url)) {
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_INDEX, String.class).post("vip");
                } else {
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_VIP, String.class).post("" + url);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView iv;
    }
}
