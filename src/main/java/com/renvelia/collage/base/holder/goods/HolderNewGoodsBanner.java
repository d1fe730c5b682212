/*
 * Binds an ad banner row in a goods list. It hands the banner_ad_2 LoopLayout and the BannerBean
 * to setBannerAd1. That method hides the banner when there is no data. Otherwise it sizes the
 * banner to a fixed aspect ratio of the screen width, rebuilds the loop pages from the banner URLs
 * and restarts auto-scrolling. A page tap requires login, records an analytics event and routes
 * through RouterUtil using the banner's type, content, params and scheme URL.
 */
package com.renvelia.collage.base.holder.goods;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.adapter.BaseQuickAdapterImpl;
import com.renvelia.collage.base.adapter.BaseViewHolderImpl;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.HomeTopBannerLoader;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe : 商品列表广告banner
 */

public class HolderNewGoodsBanner extends BaseViewHolderImpl<BaseViewHolder, GoodListEntity> {

    /**
     * Stores the context on the inherited field; setBannerAd1 and the click callback use it for
     * sizes, strings and routing.
     */
    public HolderNewGoodsBanner(Context context, BaseQuickAdapterImpl baseQuickAdapter, BaseViewHolder holder, GoodListEntity entity) {
        super(context, baseQuickAdapter, holder, entity);
        this.context = context;
    }

    public void setData(BannerBean bannerBean) {
        LoopLayout bannerAd2 = holder.itemView.findViewById(R.id.banner_ad_2);
        setBannerAd1(bannerBean,bannerAd2);
    }

    private void setBannerAd1(BannerBean bannerBean, LoopLayout bannerAd1) {
        // A null bean or an empty data list hides the banner rather than leaving stale pages
        // visible.
        if (bannerBean != null && !NullUtil.isEmpty(bannerBean.getData())){
            bannerAd1.setVisibility(View.VISIBLE);
            List<BannerBean.Banner> bannerList = bannerBean.getData();
            // Height is the width divided by 3.656. For example, a 1080 px screen at density 3
            // gives wid = 1080 - 72 = 1008, and 1008 / 3.656 = 275.7, which is truncated to 275.
            double ratio = 3.656;
            ViewGroup.LayoutParams layoutParams1 = bannerAd1.getLayoutParams();
            int wid = DeviceUtil.getPhoneWid(context)- DeviceUtil.dp2px(24);
            int height = (int) (wid / ratio);
            layoutParams1.height = height;
            ArrayList<BannerInfo> arrayList = new ArrayList<>();
            List<String> bgUrlArray = new ArrayList<>();
            // Each banner becomes one loop page built from its image URL and an empty second
            // argument, in list order, so page positions match bannerList indexes.
            for (BannerBean.Banner banner:bannerList){
                arrayList.add(new BannerInfo(banner.getUrl(), ""));
                bgUrlArray.add(banner.getBgUrl());
            }
            if (bgUrlArray.size() == 1){
                bgUrlArray.addAll(bgUrlArray);
            }
            // Stops the running loop and clears the old page views before reconfiguring, because
            // the same LoopLayout is reused when the row is rebound.
            bannerAd1.stopLoop(true);
            bannerAd1.removeAllViews();
            // Pages advance every 3000 ms, with a 1000 ms transition.
            bannerAd1.setLoop_ms(3 * 1000);
            bannerAd1.setLoop_duration(1000);
            bannerAd1.setScaleAnimation(false);
            bannerAd1.setLoop_style(LoopStyle.Empty);

            bannerAd1.setIndicatorLocation(IndicatorLocation.Center);
            // The loader is given the computed width and height so that the page images match the
            // resized banner.
            bannerAd1.setOnLoadImageViewListener(new HomeTopBannerLoader(wid,height));
            // Called after the loop settings above and before setLoopData, so that the data is
            // laid out with this configuration.
            bannerAd1.initializeData(context);
            bannerAd1.setOnBannerItemClickListener(new OnBannerItemClickListener() {
                @Override
                public void onBannerClick(int position, ArrayList<BannerInfo> list) {
                    if (!RouterUtil.getInstance().checkLoginStateAndJump()){
                        return;
                    }
                    // The position is used directly as an index into the bannerList captured from
                    // this bind.
                    BannerBean.Banner banner = bannerList.get(position);
                    if (banner == null){
                        return;
                    }
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "发现页");
                    RouterUtil.getInstance().toEveryWhere(context,
                            banner.getType(),
                            banner.getContent(),
                            banner.getParams(),
                            banner.getSchemeUrl(),
                            FromTypeV2.INSTANCE.getBanner());
                }
            });
            bannerAd1.setLoopData(arrayList);
            // The loop starts only when the layout does not report an active fling.
            if (!bannerAd1.isStartFling()){
                bannerAd1.startLoop();
            }
        }else {
            bannerAd1.setVisibility(View.GONE);
        }
    }
}
