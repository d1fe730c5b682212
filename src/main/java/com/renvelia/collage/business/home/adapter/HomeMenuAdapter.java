/*
 * Fills a grid-like list with home icon buttons. Each cell gets a fixed width computed once from
 * the screen width, and shows the icon and its name. A click passes the router's login check, then
 * logs an analytics event with the icon name and routes using the icon's type, content, params and
 * scheme URL. Icons whose URL ends in .gif are downloaded as a file and shown as a GifDrawable;
 * others go through the shared image loader. The holder remembers the URL last bound to it, so a
 * late GIF download is not drawn into a recycled row.
 */
package com.renvelia.collage.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.renvelia.collage.R;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 首页图标按钮adapter
 */
public class HomeMenuAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final Context context;
    private List<IconBean.IconsBean> list;
    /**
     * Set once in the constructor: the screen width minus 60dp, split into five columns. On a
     * 1080px-wide screen at density 3, 60dp is 180px, so each cell is (1080 - 180) / 5 = 180px.
     */
    private int itemWidth = 0;

    public HomeMenuAdapter(Context context, List<IconBean.IconsBean> list){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
        itemWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(60)) / 5;
    }

    /**
     * Only swaps the list reference and asks the widget to rebind; itemWidth is not recomputed.
     */
    public void refreshData(List<IconBean.IconsBean> data){
        this.list = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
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
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false gives the view layout params, which the width
            // override below needs.
            convertView = inflater.inflate(R.layout.item_home_menu,
                    parent, false);
            viewHolder.iv = convertView.findViewById(R.id.iv_menu);
            viewHolder.tvTitle = convertView.findViewById(R.id.tv_menu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final View finalConvertView = convertView;
        // The width is reapplied on every bind, recycled views included, so each cell uses the
        // computed width whatever the layout XML says.
        finalConvertView.getLayoutParams().width = itemWidth;
        convertView.setLayoutParams(finalConvertView.getLayoutParams());
        final IconBean.IconsBean iconItemBean = list.get(position);
        if (iconItemBean == null) return convertView;
        // Recorded before the asynchronous download starts, because the download callback compares
        // against it.
        viewHolder.url = iconItemBean.getUrl();
        // Lower-casing with Locale.ROOT makes the check ignore case regardless of device language,
        // so ".GIF" matches too.
        if(iconItemBean.getUrl().toLowerCase(Locale.ROOT).endsWith(".gif")){
            Glide.with(context)
                    .downloadOnly()
                    .load(iconItemBean.getUrl())
                    .into(new FileTarget() {
                        @Override
                        public void onResourceReady(File resource, Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            // If the holder was rebound to another icon while the file downloaded,
                            // the result is dropped so it cannot overwrite the newer image.
                            if (!iconItemBean.getUrl().equals(viewHolder.url)) return;
                            try {
                                GifDrawable drawable = new GifDrawable(resource);
                                viewHolder.iv.setImageDrawable(drawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }else{
            ImageUtil.loadIconImage(viewHolder.iv, iconItemBean.getUrl());

        }
        viewHolder.tvTitle.setText(iconItemBean.getName());
        finalConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!RouterUtil.getInstance().checkLoginStateAndJump()) return;
                // The numeric type is turned into text because the router call takes string
                // arguments.
                String type = String.valueOf(iconItemBean.getType());
                String name = iconItemBean.getName();
                String content = iconItemBean.getContent();
                String params = iconItemBean.getParams();
                String schemeUrl = iconItemBean.getSchemeUrl();
                AnalysisUtil.getInstance().send(context.getString(R.string.home_icon_btn), name);
                RouterUtil.getInstance().toEveryWhere(context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get默认());
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView iv;
        TextView tvTitle;
        String url;
    }
}
