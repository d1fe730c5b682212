/*
 * Binds a list of banner entries to a looping banner view inside a list row. setData hides the
 * banner when the list is null or empty; otherwise it sizes the view from the screen width, turns
 * each entry's URL into a banner item, resets and configures the loop, installs an image loader
 * and a click handler, then passes in the data and starts looping. The click handler indexes the
 * same input list by the tapped position.
 */
package com.renvelia.collage.base.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.adapter.entity.DiscoverEntity;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.DiscoverTopBannerLoader;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverHeader extends BaseViewHolderImpl<BaseViewHolder, DiscoverEntity> {
    public static HolderFreeHeader instance;
    private Context context;
    private View.OnClickListener onClickListener;

    public DiscoverHeader(Context context, BaseQuickAdapterImpl adapter, BaseViewHolder holder, DiscoverEntity object) {
        super(context, adapter, holder, object);
        this.context = context;
    }

    /**
     * Returns this so the setter can be chained right after construction.
     */
    public DiscoverHeader setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
        return this;
    }

    public void setData(final List<BannerBean.Banner> mBannerList, int pos) {
        LoopLayout mBannerLayout = holder.itemView.findViewById(R.id.bannerNew);
        if (NullUtil.isEmpty(mBannerList)) {
            mBannerLayout.setVisibility(View.GONE);
        } else {
            mBannerLayout.setVisibility(View.VISIBLE);
            // Banner width is the screen width minus 24dp, and the same width is passed to the
            // image loader.
            int wid = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(24);
                            // Height keeps a 3.9:1 ratio, truncated; for example a 1008px width
                            // gives 1008 / 3.9 = 258.46, so 258px.
                            int height = (int) ((wid) / 3.9d);
            // Only the height is changed; the width stays as the layout defines it.
            ViewGroup.LayoutParams bannerParams = mBannerLayout.getLayoutParams();
            bannerParams.height = height;
            final ArrayList<BannerInfo> bannerInfos = new ArrayList<>();
            final ArrayList<String> imgUrls = new ArrayList<>();
            imgUrls.clear();
            for (BannerBean.Banner data : mBannerList) {
                // Each banner item carries the entry's URL and an empty second argument, in the
                // same order as the input list.
                bannerInfos.add(new BannerInfo(data.getUrl(), ""));
                imgUrls.add("" + data.getUrl());
            }
            // A holder can be bound again, so any running loop is stopped and old child views
            // removed before the view is configured afresh.
            mBannerLayout.stopOneLoop(true);
            mBannerLayout.removeAllViews();
            mBannerLayout.setLoop_ms(3000);
            mBannerLayout.setLoop_duration(1000);
            mBannerLayout.setScaleAnimation(false);
            mBannerLayout.setNumberIndicator(false);
            mBannerLayout.setLoop_style(LoopStyle.Empty);
            mBannerLayout.setIndicatorLocation(IndicatorLocation.Center);
            // Banner 图片加载
            DiscoverTopBannerLoader adsImageLoader = new DiscoverTopBannerLoader(wid,height, DeviceUtil.dp2px(4));
            mBannerLayout.setOnLoadImageViewListener(adsImageLoader);
            mBannerLayout.initializeData(context);
            mBannerLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
                @Override
                public void onBannerClick(int position, ArrayList<BannerInfo> bannerInfos1) {
                    // Assumes the tapped position is a valid index into the input list, since the
                    // items were built from it one per entry.
                    BannerBean.Banner banner = mBannerList.get(position);
                    if (banner != null) {
                        // Logs the click with the discover-page label before routing.
                        AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "发现页");
                        // Routing uses the entry's type, content, params and scheme URL, tagged
                        // with the banner source.
                        RouterUtil.getInstance().toEveryWhere(context, banner.getType(), banner.getContent(), banner.getParams(), banner.getSchemeUrl(),
                                FromTypeV2.INSTANCE.getBanner());
                    }
                }
            });

            mBannerLayout.setLoopData(bannerInfos);
            // Starts the loop only when it is not already running.
            if (!mBannerLayout.isStartFling()) {
                mBannerLayout.startOneLoop();
            }
        }
    }
}
