/*
 * Shows one goods type's paged goods list, taken from the "type" argument, with a horizontal strip
 * of second-level types, four sort tabs, refresh and load-more, and a banner ad row placed among
 * the goods. initParam sets typeId and originalTypeId, initView wires the listeners and starts the
 * first load, and the view model's LiveData then feeds setTypeDetailData (the type strip) and
 * setGoodsListDataOne (the goods). Paging state (currentPage, isLoading, isRefrshing) lives in
 * BasePager and is shared by tab, refresh, retry and load-more handlers. typeId changes when a
 * second-level type is picked, while originalTypeId stays fixed. Events from LiveEventBus drive
 * scroll-to-top, banner updates, collect state, logout and refresh.
 */
package com.renvelia.collage.business.newhome;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.goods.SecondTypeItemBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.PagerNewHomeBinding;
import com.renvelia.collage.goods.ui.adapter.GoodsListAdapter;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.FixAppBarLayoutBehavior;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.util.ArrayList;
import java.util.List;

public class NewHomePager extends BasePager<PagerNewHomeBinding, NewHomePagerViewModel> implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {

    /**
     * Goods from every page loaded so far, in server order; cleared when page 1 succeeds, and the
     * source from which goodListEntities is rebuilt.
     */
    private final SetList<GoodsBean> datas = new SetList<>();
    /**
     * Sort key sent with each goods request; onTabSelected maps tab positions 0/1/2/3 to 0/2/1/3.
     */
    protected int sortType = 0;
    /**
     * Order sent with each request: 0 when isAsc is true, otherwise 1.
     */
    protected int orderType = 0;
    /**
     * True only after the sales tab (position 3) is selected or a tab is reselected into
     * ascending; it picks both the arrow icon and orderType.
     */
    private boolean isAsc = false;
    private GoodsTypeBean.TypeItemBean itemBean;
    /**
     * Type used for goods requests; starts as the pager's top-level type and becomes a
     * second-level type id when a strip item is clicked. "0" selects the request overload without
     * a type id.
     */
    private String typeId = "0";
    /**
     * Top-level type from the arguments, never changed after initParam; "0" turns off the
     * collapsing of the second-type strip in the scroll and to-top handlers.
     */
    private String originalTypeId = "0";
    private CommonAdapter<SecondTypeItemBean> typeAdapter;
    private GoodsListAdapter adapterOne;
    private BannerBean mBannerBean;
    public GoodsListBean goodsListBean;
    public HomeTypeDetailBean homeTypeDetailBean;
    /**
     * Adapter rows: one TYPE_GOOD_2 row per good, plus a TYPE_GOOD_AD row before the third good
     * when a banner exists. For example, 5 goods with a banner give 6 rows, and goods index 2
     * shows at row 3.
     */
    private List<GoodListEntity> goodListEntities = new ArrayList<>();
    /**
     * True only while a strip click calls tab.select(), so onTabReselected handles it as a fresh
     * selection instead of flipping the sort order.
     */
    private boolean secondTypeChanging = false;

    /**
     * Starts at 1 because AppBarLayout reports offsets of 0 or below, so the first offset, even 0,
     * is never skipped as a repeat.
     */
    private int lastOffset = 1;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments or a missing "type" entry leave itemBean null, and the early
            // return keeps both type ids at "0".
            itemBean = (GoodsTypeBean.TypeItemBean) arguments.getSerializable("type");
        }
        if (itemBean == null) {
            return;
        }
        typeId = itemBean.getId();
        originalTypeId = itemBean.getId();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void initView() {
        // Sets up the sort tab views before this pager registers as their listener, so tab
        // callbacks only begin once the tabs exist.
        needAnim = false;
        SortTab sortTab = new SortTab(getContext(), getBinding().sortTab);
        sortTab.initNewSortTab();
        getBinding().sortTab.setOnTabSelectedListener(this);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        //开启列表滚动到底自动加载下一页
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // With SmartRefresh, load-more is not offered while the list is shorter than the screen;
        // automatic load-more still fires at the end of a full list.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The click goes to this pager's onClick, which scrolls up and re-pins the strip.
        getBinding().imageHomeToTop.setOnClickListener(this);

        //AppBarLayout展开监听
        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener fires repeatedly with the same offset; repeats are dropped so the
                // behavior is not rebuilt each time.
                if (lastOffset == verticalOffset) {
                    return;
                }
                lastOffset = verticalOffset;
                // The offset is 0 only when the bar is fully expanded. Then the strip's scroll
                // flags are cleared so it stays pinned, and a fresh FixAppBarLayoutBehavior is set
                // through reassigned layout params so the AppBarLayout lays out again with the new
                // flags.
                if (Math.abs(verticalOffset) <= 0) {
                    AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) getBinding().llSecondTypeContainer.getLayoutParams();
                    layoutParams2.setScrollFlags(0);

                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getBinding().appbarLayout.getLayoutParams();
                    FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
                    layoutParams.setBehavior(behavior);
                    getBinding().appbarLayout.setLayoutParams(layoutParams);
                }
            }
        });
        //recyclerView滚动监听
        getBinding().listGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the list uses a LinearLayoutManager. The to-top button shows
                // whenever row 0 is not the first visible row.
                int position = ((LinearLayoutManager) getBinding().listGoods.getLayoutManager()).findFirstVisibleItemPosition();
                if (position != 0) {
                    getBinding().imageHomeToTop.setVisibility(View.VISIBLE);
                } else {
                    getBinding().imageHomeToTop.setVisibility(View.GONE);
                }
                // A positive dy means the content moved up. For second-level pagers the strip
                // becomes scrollable so it collapses with the list. The flag check stops the
                // behavior being replaced on every scroll step.
                if (dy > 0) {
                    if ("0".equals(originalTypeId)) {
                        return;
                    }
                    //向上滚动，为隐藏二级菜单
                    AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) getBinding().llSecondTypeContainer.getLayoutParams();
                    if (layoutParams2.getScrollFlags() != AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) {
                        layoutParams2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);

                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getBinding().appbarLayout.getLayoutParams();
                        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
                        layoutParams.setBehavior(behavior);
                        getBinding().appbarLayout.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // False is posted when scrolling stops, true while dragging or settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LiveEventBus.get().with("home_float_show_hidden").post(false);
                } else {
                    LiveEventBus.get().with("home_float_show_hidden").post(true);
                }
            }
        });
        // The first load uses typeId without a loading dialog and with needRefresh false, so the
        // current type is kept.
        refreshAllData(false, false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //首页主动滚动置顶
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_TO_TOP_EVENT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (!getUserVisibleHint()) {
                    return;
                }
                if ("0".equals(originalTypeId)) {
                    return;
                }
                if (isShow) {
                    AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) getBinding().llSecondTypeContainer.getLayoutParams();
                    layoutParams2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getBinding().appbarLayout.getLayoutParams();
                    FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
                    layoutParams.setBehavior(behavior);
                    getBinding().appbarLayout.setLayoutParams(layoutParams);
                    getBinding().imageHomeToTop.setVisibility(View.VISIBLE);
                } else {
                    getBinding().imageHomeToTop.setVisibility(View.GONE);
                }
            }
        });
        //处理轮播
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_LIST_BANNER_DATA, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Rebuilds rows from the goods already held, using the banner stored as JSON under
                // "sp_home_list_banner". The ad row is added only when at least three goods exist.
                // With 3 goods the rows are good0, good1, ad, good2; with 2 goods there is no ad.
                String homeListBanner = SPUtil.getString("sp_home_list_banner");
                if (NullUtil.isNull(homeListBanner)) {
                    return;
                }
                mBannerBean = MyGson.getInstance().getGson().fromJson(homeListBanner, BannerBean.class);
                if (mBannerBean == null) {
                    return;
                }
                goodListEntities.clear();
                for (int i = 0; i < datas.size(); i++) {
                    if (i == 2) {
                        goodListEntities.add(new GoodListEntity(GoodListEntity.TYPE_GOOD_AD, mBannerBean));
                    }
                    goodListEntities.add(new GoodListEntity(GoodListEntity.TYPE_GOOD_2, datas.get(i)));
                }

                // The adapter exists only after the first successful goods page, so a banner
                // arriving earlier only updates goodListEntities.
                if (adapterOne != null) {
                    adapterOne.setNewData(goodListEntities);
                }
            }
        });
        //分类和二级分类
        getViewModel().getTypeDetailBeanLiveData().observe(this, new Observer<HomeTypeDetailBean>() {
            @Override
            public void onChanged(HomeTypeDetailBean homeTypeDetailBean) {
                // Stored in the field before rendering because setTypeDetailData reads the field,
                // not the argument.
                NewHomePager.this.homeTypeDetailBean = homeTypeDetailBean;
                setTypeDetailData();
            }
        });

        //商品列表
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(GoodsListBean goodsListBean) {
                // isNew is false, so the existing adapter is reused and only its data is replaced.
                NewHomePager.this.goodsListBean = goodsListBean;
                setGoodsListDataOne(false);
            }
        });

        //订阅收藏
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(CollectEventBean eventBean) {
                if (eventBean == null) {
                    return;
                }
                String goodsId = eventBean.getGoodsId();
                eventBean.isCollected();
                // Maps goods index to adapter row: when an ad row exists (more rows than goods),
                // goods at index 2 or later sit one row lower. For example, goods index 4
                // refreshes row 5 with an ad and row 4 without one. Every good with a matching id
                // is refreshed.
                for (int i = 0; i < datas.size(); i++) {
                    GoodsBean goodsBean = datas.get(i);
                    if (adapterOne != null && goodsBean != null && goodsBean.getGoodsId().equals(goodsId)) {
                        adapterOne.notifyItemChanged(i >= 2 && goodListEntities.size() > datas.size() ? i + 1 : i);
                    }
                }
            }
        });

        //退登
        LiveEventBus.get().with(BaseEventBus.Tag.USER_LOG_OUT, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Rebinds every row after logout so per-user details shown in the rows are
                // redrawn.
                if (adapterOne != null) {
                    adapterOne.notifyDataSetChanged();
                }
            }
        });

        //首页刷新事件
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_PAGER_REFRESH, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only the visible pager reloads; needRefresh true also resets any selected
                // second-level type back to originalTypeId.
                if (getUserVisibleHint()) {
                    refreshAllData(false, true);
                }
            }
        });

        //首页双击置顶
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_DOUBLE_TO_TOP_EVENT, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Runs whether or not the pager is visible, unlike the refresh and to-top
                // handlers.
                expansionAndScrollToTop();
            }
        });

    }

    /**
     * 处理分类
     */
    private void setTypeDetailData() {
        // The strip is hidden on a null bean, a non-zero code, null data or an empty type list;
        // only a non-empty list shows it.
        if (homeTypeDetailBean == null || homeTypeDetailBean.getCode() != 0) {
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
            return;
        }

        HomeTypeDetailBean.DataBean data = homeTypeDetailBean.getData();
        if (data == null) {
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
            return;
        }

        List<IconBean.IconsBean> ad = data.getAd();
        if (!NullUtil.isEmpty(ad)) {
            List<String> banners = new ArrayList<>();
            for (IconBean.IconsBean iconsBean : ad) {
                banners.add(iconsBean.getUrl());
            }
        }
        List<SecondTypeItemBean> types = data.getTypes();
        if (NullUtil.isEmpty(types)) {
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
            return;
        }

        getBinding().llSecondTypeContainer.setVisibility(View.VISIBLE);
        // A new adapter is built for each type detail response and replaces the previous one. Each
        // row loads the picture at 74x74 and picks its name and item backgrounds from the selected
        // flag.
        typeAdapter = new CommonAdapter<SecondTypeItemBean>(getContext(), types, R.layout.item_second_type) {
            @Override
            protected void convert(BaseRecyclerHolder holder, SecondTypeItemBean item, int position, boolean isScrolling) {
                ImageView iv_type = holder.getView(R.id.iv_type);
                ImageUtil.loadImageWithSize(NewHomePager.this.getContext(), item.getPic(), iv_type, 74, 74);
                holder.setText(com.renvelia.collage.live.R.id.tv_name, item.getName());
                holder.setBackGroundeResource(com.renvelia.collage.live.R.id.tv_name, item.isSelected() ? R.mipmap.second_type_checked_hide : R.mipmap.second_type_unchecked_hide);
                holder.itemView.setBackgroundResource(item.isSelected() ? R.drawable.second_type_checked_bg : R.drawable.search_bg);
            }
        };
        typeAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                SecondTypeItemBean secondTypeItemBean = types.get(position);
                // Clicking the already selected type does nothing, so the goods are not fetched
                // again.
                if (secondTypeItemBean.isSelected()) {
                    return;
                }
                // Marks only the clicked position as selected and clears the rest, then rebinds
                // the strip.
                for (SecondTypeItemBean itemBean : types) {
                    itemBean.setSelected(position == types.indexOf(itemBean));
                }
                typeAdapter.setData(types);
                // From here on, load-more and sort changes fetch this second-level type until a
                // full refresh resets typeId.
                typeId = types.get(position).getId();

                //埋点分析
                AnalysisUtil.getInstance().send(getString(R.string.goods_second_type), types.get(position).getName());
                // Selecting the first (overall) tab triggers the fetch. If it is not selected,
                // onTabSelected runs. If it already is, onTabReselected sees secondTypeChanging
                // and calls onTabSelected instead of flipping the order. The flag is true only
                // during select(), so the listener must run inside that call.
                XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
                if (tab != null) {
                    secondTypeChanging = true;
                    tab.select();
                    secondTypeChanging = false;
                }

                AnalysisUtil.getInstance().send(getString(R.string.home_goods_second_type_btn), secondTypeItemBean.name);
            }
        });

        // Horizontal layout so second-level types scroll sideways in one row.
        getBinding().secondType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().secondType.setAdapter(typeAdapter);
    }

    /**
     * 处理商品列表
     */
    private void setGoodsListDataOne(boolean isNew) {
        // Failure path: the error view shows only when page 1 fails with no goods held, so a
        // failed load-more keeps the list. Load-more finishes as unsuccessful, and
        // HOME_FRAGMENT_REFRESH_FIN posts false after 1000 ms.
        if (goodsListBean == null || goodsListBean.getCode() != 0) {
            if (currentPage == 1 && NullUtil.isEmpty(datas)) {
                getBinding().nsvEmpty.setVisibility(View.VISIBLE);
                EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, false, this);
            }
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            LiveEventBus.get().with(BaseEventBus.Tag.HOME_FRAGMENT_REFRESH_FIN).postDelay(false, 1000);
            return;
        }
        // Successful but empty response is treated like a failure for the UI: no rows are added
        // and load-more finishes as unsuccessful. An empty first page clears the rows shown.
        if (goodsListBean.getData() == null || NullUtil.isEmpty(goodsListBean.getData().getList())) {
            if (currentPage == 1) {
                datas.clear();
                goodListEntities.clear();
                if (adapterOne != null) {
                    adapterOne.setNewData(goodListEntities);
                }
            }
            // After a first-page clear, datas is empty here, so an empty first page always shows
            // the error view.
            if (currentPage == 1 && NullUtil.isEmpty(datas)) {
                getBinding().nsvEmpty.setVisibility(View.VISIBLE);
                EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, false, this);
            }
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            LiveEventBus.get().with(BaseEventBus.Tag.HOME_FRAGMENT_REFRESH_FIN).postDelay(false, 1000);
        } else {
            // Success path: hides the empty and error views and posts true on
            // HOME_FRAGMENT_REFRESH_FIN after 1000 ms.
            getBinding().nsvEmpty.setVisibility(View.GONE);
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
            finishRefreshLoadMore(getBinding().refreshLayout, true);
            LiveEventBus.get().with(BaseEventBus.Tag.HOME_FRAGMENT_REFRESH_FIN).postDelay(true, 1000);

            // Page 1 replaces the goods; later pages append to them.
            if (currentPage == 1) {
                datas.clear();
            }
            boolean scrollToTop = currentPage == 1 ? true : false;
            // The adapter is built on the first successful page, or when isNew asks for a new one.
            // Taps on goods rows (TYPE_GOOD_1 or TYPE_GOOD_2) open goods detail with the pager's
            // type name, or "" when itemBean is null; taps on ad rows are ignored here.
            if (adapterOne == null || isNew) {
                adapterOne = new GoodsListAdapter(context, goodListEntities, new GoodsListAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int type, GoodListEntity entity) {
                        if (type == GoodListEntity.TYPE_GOOD_1 || type == GoodListEntity.TYPE_GOOD_2) {
                            if (entity.getData() == null) {
                                return;
                            }
                            GoodsBean goodsBean = (GoodsBean) entity.getData();
                            if (goodsBean != null) {
                                RouterUtil.getInstance().toGoodsDetail(goodsBean, itemBean != null ? itemBean.getName() : "", "");
                            }
                        }
                    }
                });
                getBinding().listGoods.setParam(getContext(), 0);
                getBinding().listGoods.setAdapter(adapterOne);
            }
            datas.addAll(goodsListBean.getData().getList());
            // The banner is reread for each page; an empty stored value keeps any banner parsed
            // earlier.
            String homeListBanner = SPUtil.getString("sp_home_list_banner");
            if (!NullUtil.isNull(homeListBanner)) {
                mBannerBean = MyGson.getInstance().getGson().fromJson(homeListBanner, BannerBean.class);
            }
            // The whole row list is rebuilt from all goods on every page. The ad goes before the
            // third good only when a banner is known.
            goodListEntities.clear();
            for (int i = 0; i < datas.size(); i++) {
                if (i == 2) {
                    if (mBannerBean != null) {
                        goodListEntities.add(new GoodListEntity(GoodListEntity.TYPE_GOOD_AD, mBannerBean));
                    }
                }
                goodListEntities.add(new GoodListEntity(GoodListEntity.TYPE_GOOD_2, datas.get(i)));
            }
            adapterOne.setNewData(goodListEntities);
            // Only page 1 results scroll the list back to row 0, so load-more keeps the position.
            if (scrollToTop) {
                // 加载商品列表时首页显示第一个
                scrollToTop();
            }
        }
    }

    /**
     * Sort changes always fetch the current typeId with a loading indicator and isRefresh true.
     */
    private void sortGoods() {
        getGoods(typeId, true, true);
    }

    private void refreshAllData(boolean showLoadingDialog, boolean needRefresh) {
        // needRefresh true loads goods by originalTypeId, the top-level type, and resets typeId
        // to it. Otherwise it uses typeId, which may be a selected second-level type. Type details
        // always use originalTypeId.
        currentPage = 1;
        //二级分类获取商品
        if (needRefresh) {
            typeId = originalTypeId;
            getGoods(originalTypeId, showLoadingDialog, needRefresh);
        } else {
            getGoods(typeId, showLoadingDialog, needRefresh);
        }

        //一级和二级分类
        getViewModel().getTypeAndSecondDetail(originalTypeId, needRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only resets the refresh flag and returns paging to page 1, so the next request starts
        // from the first page.
        isRefrshing = true;
        currentPage = 1;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPageGoods();
    }

    /**
     * 获取下一页
     */
    private void getNextPageGoods() {
        // While a load is marked in progress, further load-more callbacks are ignored. The page
        // number is raised before the request so it carries the next page.
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage++;
        getGoods(typeId, false, true);
        DLog.d("加载下一页：" + currentPage);
    }

    /**
     * 获取商品列表
     */
    private void getGoods(String typeId, boolean isShowLoading, boolean isRefresh) {
        // Top-level "0" uses the overload without a type id; any other id is passed along with
        // sort, order and page.
        if ("0".equals(typeId)) {
            getViewModel().getGoodsList(sortType, orderType, currentPage, isShowLoading, isRefresh);
        } else {
            getViewModel().getGoodsList(typeId, sortType, orderType, currentPage, isShowLoading, isRefresh);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // The to-top button and the load-error view are the two clicks handled here.
        if (i == R.id.imageHomeToTop) {
            expansionAndScrollToTop();
        } else if (i == R.id.include_load_error) {
            // Retry from the error view does a full refresh with a loading dialog and returns to
            // the top-level type.
            isRefrshing = true;
            currentPage = 1;
            refreshAllData(true, true);
        }
    }

    /**
     * Scrolls the list to row 0, posts 0 on HOME_SCROLL_EVENT, and clears the strip's scroll flags
     * so it stays pinned again.
     */
    public void expansionAndScrollToTop() {
        scrollToTop();
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT).post(0);

        //恢复二级菜单
        AppBarLayout.LayoutParams layoutParams2 = (AppBarLayout.LayoutParams) getBinding().llSecondTypeContainer.getLayoutParams();
        layoutParams2.setScrollFlags(0);

        // A new behavior is set through reassigned layout params so the AppBarLayout applies the
        // cleared flags.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getBinding().appbarLayout.getLayoutParams();
        FixAppBarLayoutBehavior behavior = new FixAppBarLayoutBehavior();
        layoutParams.setBehavior(behavior);
        getBinding().appbarLayout.setLayoutParams(layoutParams);
    }

    public void scrollToTop() {
        // Scrolls the goods list to row 0 with offset 0.
        ViewHelper.getInstance().scrollToPosition(getBinding().listGoods, 0, 0);
    }

    public void expandAppBar() {
        // Expands the app bar fully, showing any part of the strip that had scrolled away.
        getBinding().appbarLayout.setExpanded(true);
    }

    @Override
    public void changeRoleToReFreshData() {
        // After a role change, only a visible pager refetches, doing a full refresh with a dialog
        // and the top-level type.
        super.changeRoleToReFreshData();
        //刷新数据
        if (isFragmentVisible()) {
            refreshAllData(true, true);
        }
    }


    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        // Maps position to sort: 0 to sortType 0, 1 to 2, 2 to 1, 3 to 3. Only position 3 selects
        // ascending (orderType 0). For example, the price tab (2) sends sortType 1 and orderType 1
        // and shows the up icon.
        int position = tab.getPosition();
        goodsSortEvent(tab.getPosition());
        isAsc = position == 3 ? true : false;
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        RelativeLayout rlTab = tab.getCustomView().findViewById(R.id.rl_tab);
        // The selected tab gets a red-tinted background and white text; onTabUnselected restores
        // white and dark grey.
        rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1))));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        //TAB_POSITION 综合 0   奖励 1   价格 2  销量 3
        if (position == 1) {
            sortType = 2;
        } else if (position == 2) {
            sortType = 1;
        } else {
            sortType = position;
        }
        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        // A sort change always restarts at page 1.
        currentPage = 1;
        sortGoods();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        RelativeLayout rlTab = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        // Restores the neutral sort icon and colors on the tab losing selection.
        changeMark(tab, R.mipmap.icon_sort);
        rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))));
        textView.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        // A reselect caused by a second-type click must reset the sort as a new selection would,
        // rather than toggle the order.
        if (secondTypeChanging) {
            onTabSelected(tab);
            return;
        }
        goodsSortEvent(tab.getPosition());
        // Reselecting flips the order and keeps sortType. For example, price tab selected gives
        // orderType 1; a reselect gives isAsc true, orderType 0 and the down icon; another
        // reselect flips back.
        isAsc = !isAsc;
        RelativeLayout rlTab = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        rlTab.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1))));
        textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        currentPage = 1;
        sortGoods();
    }

    private void changeMark(XTabLayout.Tab tab, int markRes) {
        // Tabs without a custom view are skipped; otherwise the iv_sort icon inside it is
        // replaced.
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ImageView imageView = customView.findViewById(R.id.iv_sort);
        imageView.setImageResource(markRes);
    }

    /**
     * 商品列表排序属性响应接口
     */
    private void goodsSortEvent(int id) {
        // Sends one analytics event per tab position, 0 to 3; other positions send nothing.
        switch (id) {
            case 2:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_price));
                break;
            case 3:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_sales));
                break;
            case 1:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_rewards));
                break;
            case 0:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_comp));
                break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout that supplies the binding fields used above.
        return R.layout.pager_new_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
