/*
 * Supplies an AdapterView with one rounded banner image per BannerBean.Banner, each sized to the
 * given width with a fixed aspect ratio. Clicking an item opens the banner's destination through
 * RouterUtil, but only when the login check passes. The banner list and width are fixed at
 * construction and never replaced.
 */
package com.renvelia.collage.business.newhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.common.router.RouterUtil;

import java.util.List;

public class HuLuVipAdapter extends BaseAdapter {
    private final Context context;
    /**
     * May be null. getCount then reports zero, so getItem and getView are not reached.
     */
    private List<BannerBean.Banner> list;
    private final LayoutInflater inflater;
    /**
     * Pixel width applied to every item view. The height is derived from it in getView.
     */
    private int itemWidth = 0;

    public HuLuVipAdapter(Context context, int itemWidth, List<BannerBean.Banner> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard view-holder reuse: the ImageView is looked up only when a row is first inflated
        // and cached in the tag afterwards.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.base_item_hulu_vip, parent, false);
            holder.iv = convertView.findViewById(R.id.iv_hulu_vip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Inflating with the parent but without attaching gives the root its layout params, so
        // this value is non-null and can be resized in place.
        ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
        layoutParams.width = itemWidth;
        // The height keeps a 2.2 to 1 ratio and is truncated, so an itemWidth of 440 gives 200 and
        // 300 gives 136.
        layoutParams.height = (int) (itemWidth / 2.2);
        convertView.setLayoutParams(layoutParams);
        final BannerBean.Banner bannerBean = list.get(position);
        if (bannerBean == null) {
            return convertView;
        }
        // The image is loaded at the computed width and height with 10 as the corner radius
        // argument and white as the placeholder color.
        ImageUtil.loadWHRoundedCornersImage(holder.iv,bannerBean.getUrl(),R.color.white,10, RoundedCornersTransformation.CornerType.ALL, layoutParams.width,layoutParams.height);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops without navigating when the check returns false.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                // The numeric banner type is turned into a string because toEveryWhere takes all
                // routing fields as strings.
                String type = String.valueOf(bannerBean.getType());
                String title = bannerBean.getTitle();
                String content = bannerBean.getContent();
                String params = bannerBean.getParams();
                String scheme = bannerBean.getSchemeUrl();
                RouterUtil.getInstance().toEveryWhere(context, title,type, content, params, scheme, FromTypeV2.INSTANCE.get默认());
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView iv;
    }
}
