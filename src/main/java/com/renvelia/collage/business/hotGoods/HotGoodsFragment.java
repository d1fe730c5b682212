/*
 * Shows a hot-sales ranking screen: a collapsing header with a looping banner, a tab strip, and a
 * pager with one GoodsPager per rank item. HotGoodsViewModel fetches the rank info and posts it to
 * a LiveData. The observer in initViewObservable rebuilds the pages and the custom tab views from
 * that data. Banner data arrives separately over LiveEventBus and is drawn by setBannerData.
 * Pull-to-refresh, showing the fragment again before any data has loaded, and clicking the empty
 * view all fetch again, while tab taps and page swipes are kept in step and the app-bar offset
 * drives the header fade.
 */
package com.renvelia.collage.business.hotGoods;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.CommonVPAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.GoodsRankInfoBean;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.constant.BannerPlace;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.FragmentHotGoodsBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.BannerBiz;
import com.renvelia.collage.widget.HomeTopBannerLoader;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsFragment extends BaseFragmentImpl<FragmentHotGoodsBinding, HotGoodsViewModel> implements OnPagerListener, XTabLayout.OnTabSelectedListener, OnRefreshListener {

    /**
     * Pages for the current rank list. The list is cleared and refilled on each successful load,
     * and the same instance is handed to the pager adapter.
     */
    private List<BasePager> pagers = new ArrayList<>();
    /**
     * Last loaded hot rank. It survives a failed reload, so the empty view appears only when
     * nothing has loaded yet or the last list was empty.
     */
    private GoodsRankInfoBean.RankBean rankHot;
    /**
     * Stays null until the first successful load; onHiddenChanged uses that to decide whether to
     * fetch again.
     */
    private GoodsRankInfoBean.Data data;
    /**
     * Index of the last selected tab or page, written by both onTabSelected and onPageSelected.
     */
    private int tag = 0;
    /**
     * Banner entries for the head sub-place of the hot-sale place. The banner click listener also
     * reads this list by position.
     */
    private List<BannerBean.Banner> mBannerList;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hot_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when the fragment becomes visible and no rank data has arrived yet. Once
        // data is set it is never cleared here, so later shows reuse the existing pages.
        if (!hidden) {
            if (data == null) {
                getViewModel().getRankInfo(false);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get().with(BaseEventBus.Tag.BANNER_DATA, BannerBiz.BannerPost.class).observe(this, new Observer<BannerBiz.BannerPost>() {
            @Override
            public void onChanged(BannerBiz.BannerPost bannerPost) {
                // Banner results are broadcast for every place, so only hot-sale posts are taken,
                // and from them only the head sub-place entries.
                if (bannerPost != null && bannerPost.getPlaceId() == BannerPlace.HOT_SALE) {
                    mBannerList = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOT_SALE_HEAD, bannerPost.getBannerBean().getData());
                    setBannerData();
                }
            }
        });

        LiveEventBus.get().with(BaseEventBus.Tag.HOT_SCROLL_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            }
        });

        HotGoodsViewModel viewModel = getViewModel();
        // Null values come from being offline or from a failed or errored request in
        // HotGoodsViewModel.getRankInfo.
        viewModel.getGoodsRankInfoBeanMutable().observe(this, new Observer<GoodsRankInfoBean>() {
            @Override
            public void onChanged(GoodsRankInfoBean bean) {
                // On failure the existing tabs and pages stay, and the refresh spinner stops as
                // failed. The empty view is shown only if there is no earlier list to keep
                // showing.
                if (bean==null||bean.getData() == null) {
                    if (rankHot==null||NullUtil.isEmpty(rankHot.getList())) {
                        getBinding().rlEmpty.setVisibility(View.VISIBLE);
                    }
                    getBinding().refreshLayout.finishRefresh(false);

                    return;
                }
                getBinding().rlEmpty.setVisibility(View.GONE);
                getBinding().refreshLayout.finishRefresh(true);
                // Each successful load replaces every page, and a fresh adapter is built below
                // from the new list.
                pagers.clear();
                data = bean.getData();
                rankHot = data.getRankHot();
                // One rank type is shared by every page. Each page also gets its own rankId and
                // fromType under the keys "type", "rankId" and "fromType".
                int type = rankHot.getType();
                List<GoodsRankInfoBean.RankItemBean> list = rankHot.getList();
                List<String> titles = new ArrayList<>();
                if (list != null) {
                    // Titles and pages are added in the same loop, so title i always labels page
                    // i.
                    for (GoodsRankInfoBean.RankItemBean info : list) {
                        titles.add(info.getRankName());
                        GoodsPager pager = new GoodsPager();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", type);
                        bundle.putInt("rankId", info.getRankId());
                        String fromType = info.getFromType();
                        bundle.putString("fromType", fromType);
                        DLog.d("热销 渠道分析 fromType = " + fromType);
                        pager.setArguments(bundle);
                        pagers.add(pager);
                    }

                }


                getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.sortTab_color));
                getBinding().hotPager.setAdapter(new CommonVPAdapter(getChildFragmentManager(), titles, pagers));//给Viewpager设置适配器
                // Tabs that setupWithViewPager may have added are removed, and custom tabs are
                // added in list order, so tab i still matches page i.
                getBinding().myTab.setupWithViewPager(getBinding().hotPager);
                getBinding().myTab.removeAllTabs();
                if (list!=null){
                    for (GoodsRankInfoBean.RankItemBean info: list) {
                        XTabLayout.Tab tab = getBinding().myTab.newTab();
                        View  view  = View.inflate(getContext(), R.layout.item_new_home_tab, null);
                        TextView tvTab = view.findViewById(R.id.tv_new_tab);
                        TextView tv_tab_description = view.findViewById(R.id.tv_tab_description);
                        tvTab.setText(info.getRankName());
                        tv_tab_description.setText(info.getRankSubName());
                        tvTab.getPaint().setFakeBoldText(true);
                        // The first tab gets the selected styling, which assumes the rebuilt pager
                        // shows page 0. The styles match those in changeTabItemColor.
                        if(list.indexOf(info)==0){
                            Drawable drawable = TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color_red_1)));
                            tv_tab_description.setBackground(drawable);
                            tv_tab_description.setTextColor(ContextCompat.getColor(context,R.color.white));
                            tvTab.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.color_red_1));
                        }else {
                            tvTab.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black));
                            Drawable drawable2 = TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent)));
                            tv_tab_description.setBackground(drawable2);
                            tv_tab_description.setTextColor(ContextCompat.getColor(context,R.color.color_gray_1));
                        }
                        tab.setCustomView(view);
                        getBinding().myTab.addTab(tab);
                    }
                }

                // Returns the tab strip to its start after the tabs are replaced.
                getBinding().myTab.scrollTo(0,0);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        getBinding().header.setData("热销榜", 0, "", 0, "", null);
        ImmersionBar.with(this).transparentStatusBar().titleBar(getBinding().header).statusBarDarkFont(false).init();
        // The header starts transparent with a white back arrow and light status-bar text, applied
        // 300 ms later by setDefaultStatusBar.
        setDefaultStatusBar(false);
        getBinding().myTab.setOnTabSelectedListener(this);
        ((ViewGroup.MarginLayoutParams) getBinding().reaHeader.getLayoutParams()).topMargin= -DeviceUtil.dp2px(30);
        // verticalOffset runs from 0 when expanded to minus the total scroll range when fully
        // collapsed. Example: with a range of 300 px and an offset of -150, alpha is 0.5 and
        // alphaInt is 127. The title bar becomes half-opaque white, the header art is half faded,
        // and the dark arrow and dark status text are used.
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The tab strip turns white only at exact full collapse; any other offset gives it
                // the gray background.
                if (Math.abs(verticalOffset) == getBinding().appbarLayout.getTotalScrollRange()) {
                    // 完全折叠状态
                    getBinding().llTab.setBackgroundResource(R.color.white);
                } else {
                    getBinding().llTab.setBackgroundResource(R.color.color_gray_2);

                }
                // 计算alpha值，范围为0.0到1.0
                float alpha = (float) Math.abs(verticalOffset) * 1 / (getBinding().appbarLayout.getTotalScrollRange() - DeviceUtil.dp2px(0));
                // Clamps alpha to 1 if the offset's magnitude exceeds the range. With a range of 0
                // and an offset of 0 the float division gives NaN, which fails this test and casts
                // to an alphaInt of 0.
                if (alpha > 1) {
                    alpha = 1;
                }
                // Keeps alphaInt within 0 to 255 for Color.argb.
                int alphaInt = (int) (alpha * 255);
                if (alphaInt >= 255) {
                    alphaInt = 255;
                }
                int alphaWhite = Color.argb(alphaInt, 255, 255, 255);
                int alphaBlack = Color.argb(alphaInt, 0, 0, 0);

                // 设置标题栏背景透明度
                getBinding().header.setBackgroundColor(alphaWhite);
                getBinding().header.changeTitleColor(alphaBlack);
                // The header content and background image fade out as the title bar fades in, so
                // the two always sum to full opacity.
                getBinding().reaHeader.setAlpha(1 - alpha);
                getBinding().ivBg.setAlpha(1 - alpha);
                // Below 0.1 opacity, that is alpha above 0.9, both views leave the layout instead
                // of staying nearly invisible.
                if (getBinding().reaHeader.getAlpha() > 0.1) {
                    getBinding().reaHeader.setVisibility(View.VISIBLE);
                    getBinding().ivBg.setVisibility(View.VISIBLE);
                } else {
                    getBinding().reaHeader.setVisibility(View.GONE);
                    getBinding().ivBg.setVisibility(View.GONE);
                }

                // Uses a threshold of 125 out of 255. Below it the white arrow is shown, and at
                // 125 or above the dark one. Dark status-bar text is used only above 125.
                getBinding().header.changeLeftImage((alphaInt < 125) ? (R.mipmap.arrow_back_white) : (R.mipmap.arrow_back));
                ImmersionBar.with(getActivity()).statusBarDarkFont(alphaInt > 125).init();
            }
        });
        // The empty view's click is handled in onClick, which retries with a loading dialog.
        getBinding().empty.setOnClickListener(this);
        getBinding().hotPager.setPagerListener(this);
        // Keeps one page alive on each side of the current one.
        getBinding().hotPager.setOffscreenPageLimit(1);
        // The initial rank and banner requests are the same pair that onRefresh sends.
        getViewModel().getRankInfo(false);
        BannerBiz.getBannerList(getContext(), true, false, BannerPlace.HOT_SALE);
        getBinding().refreshLayout.setEnableRefresh(true);//启用下拉刷新
        // Only pull-down is enabled; there is no paging.
        getBinding().refreshLayout.setEnableLoadMore(false);//禁止上拉加载
        getBinding().refreshLayout.setOnRefreshListener(this);//刷新回调
    }

    /**
     * Runs after 300 ms on a Handler bound to the calling thread's looper. With whiteMode true it
     * sets a white header, black title, dark arrow and dark status text. With false it sets a
     * transparent header and title and a white arrow.
     */
    private void setDefaultStatusBar(boolean whiteMode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().header.setVisibility(View.VISIBLE);

                getBinding().header.setBackgroundColor(ContextCompat.getColor(getActivity(), whiteMode ? R.color.white : R.color.translate));
                getBinding().header.changeTvColor(whiteMode ? R.color.black : R.color.translate);
                getBinding().header.changeLeftImage((whiteMode ? R.mipmap.arrow_back : R.mipmap.arrow_back_white));
                ImmersionBar.with(getActivity()).statusBarDarkFont(whiteMode).init();
            }
        }, 300);
    }

    /**
     * Restyles every tab against the pager's current item. The selected tab gets a red title and a
     * red-tinted pill with a white subtitle. The others get a black title and a transparent pill
     * with a gray subtitle. Tabs with no custom view or no title view are skipped.
     */
    private void changeTabItemColor() {
        XTabLayout tabLayout = getBinding().myTab;
        int tabCount = tabLayout.getTabCount(); // 标签页的总数
        int currentTabIndex = getBinding().hotPager.getCurrentItem(); // 当前标签页的选中索引
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue; // 如果标签为空，则跳过
            }
            View customView = tab.getCustomView();
            if (customView == null) {
                continue; // 如果自定义视图为空，则跳过
            }
            TextView tvTab = customView.findViewById(R.id.tv_new_tab);
            TextView tv_tab_description = customView.findViewById(R.id.tv_tab_description);
            if (tvTab == null) {
                continue; // 如果TextView不存在，则跳过
            }
            tvTab.getPaint().setFakeBoldText(true);
            if (i == currentTabIndex) {
                // 将这个标签页设为选中状态
                Drawable drawable = TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context,R.color.color_red_1)));
                tv_tab_description.setBackground(drawable);
                tv_tab_description.setTextColor(ContextCompat.getColor(context,R.color.white));
                tvTab.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.color_red_1));
            } else {
                // 将这个标签页设为未选中状态
                tvTab.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black));
                Drawable drawable2 = TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent)));
                tv_tab_description.setBackground(drawable2);
                tv_tab_description.setTextColor(ContextCompat.getColor(context,R.color.color_gray_1));
            }
        }
    }

    /**
     * 设置热销页banner
     */
    private void setBannerData() {
        // A null or empty list hides the banner and returns before touching the current loop.
        if (NullUtil.isEmpty(mBannerList)) {
            getBinding().bannerNew.setVisibility(View.GONE);
            return;
        }

        getBinding().bannerNew.setVisibility(View.VISIBLE);

        LoopLayout banner = getBinding().bannerNew;
        // The width is the screen width minus 24 dp, and the height keeps a 2.69:1 ratio. For
        // example, a 1080 px screen at density 3 gives a width of 1008 px and a height of 374 px,
        // truncated from 374.7.
        int screenWidth = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(24);
        int screenHeight = (int) (screenWidth / 2.69);
        banner.getLayoutParams().height = screenHeight;
        ArrayList<BannerInfo> arrayList = new ArrayList<>();
        List<String> bgUrl = new ArrayList<>();
        for (BannerBean.Banner bannerBean : mBannerList) {
            BannerInfo bannerInfo = new BannerInfo(bannerBean.getUrl(), "");
            arrayList.add(bannerInfo);
            bgUrl.add((bannerBean.getBgUrl()));
        }
        if (bgUrl.size() == 1) {
            bgUrl.addAll(bgUrl);
        }

        // The old loop is stopped and its views removed before reconfiguring, because this method
        // runs again on every hot-sale banner post.
        banner.stopLoop(true);
        banner.removeAllViews();
        // Advances every 3000 ms, with a 1000 ms transition.
        banner.setLoop_ms(3000);
        banner.setLoop_duration(1000);
        banner.setScaleAnimation(false);
        banner.setNumberIndicator(false);
        banner.setLoop_style(LoopStyle.Empty);
        banner.setIndicatorLocation(IndicatorLocation.Center);
        banner.setOnLoadImageViewListener(new HomeTopBannerLoader(screenWidth,screenHeight));
        banner.initializeData(context);
        banner.setOnBannerItemClickListener(new OnBannerItemClickListener() {//点击事件
            @Override
            public void onBannerClick(int position, ArrayList<BannerInfo> bannerItemBeans) {
                // The clicked position indexes mBannerList directly, which matches because the
                // loop data was built from that list in the same order.
                BannerBean.Banner bannerBean = mBannerList.get(position);
                if (bannerBean != null) {
                    // Sends an analytics event first, then routes using the banner's own title,
                    // type, content, params and scheme URL.
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "热销页面");
                    RouterUtil.getInstance().toEveryWhere(context, bannerBean.getTitle(), bannerBean.getType(), bannerBean.getContent(), bannerBean.getParams(), bannerBean.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });
        banner.setLoopData(arrayList);
        // Starts looping only when the banner is not already in a fling.
        if (!banner.isStartFling()) {
            banner.startLoop();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the empty view is handled here. It passes true for showDialog, unlike the refresh
        // and initial fetches.
        switch (view.getId()) {
            case R.id.empty:
                getViewModel().getRankInfo(true);
                break;
        }
    }

    /**
     * Expands the app bar with animation. On the next UI pass it installs a drag callback that
     * always allows dragging. Any exception is only printed.
     */
    private void moveAppBarLayout(){
        try {
            getBinding().appbarLayout.setExpanded(true, true);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) getBinding().appbarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if( behavior instanceof AppBarLayout.Behavior){
                final AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                getBinding().appbarLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expands the header, posts true on the scroll-to-top event for listeners, and starts the
     * refresh layout's auto refresh, which leads into onRefresh. Exceptions are only printed.
     */
    public void selectFirstAndScrollTop() {
        try {
            moveAppBarLayout();
            LiveEventBus.get().with(BaseEventBus.Tag.HOT_SCROLL_TO_TOP_EVENT).post(true);
            getBinding().refreshLayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int index) {
        this.tag = index;
        changeTabItemColor();
        getBinding().myTab.getTabAt(index).select();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // A tab tap moves the pager; the tab styling is updated in onPageSelected.
        getBinding().hotPager.setCurrentItem(tab.getPosition());
        tag = tab.getPosition();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getViewModel().getRankInfo(false);
        BannerBiz.getBannerList(getContext(), true, false, BannerPlace.HOT_SALE);
    }
}
