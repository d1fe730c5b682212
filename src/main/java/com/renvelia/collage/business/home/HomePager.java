/*
 * Shows one first-level goods category as a pager: a banner and a row of second-level types at the
 * top, and below them a sortable, paged goods list that can switch between a single-column list
 * and a two-column grid. initParam reads the category from the "type" argument into typeId and
 * originalTypeId. refreshAllData, getGoods and the sort tabs send requests through the view model,
 * and the LiveData observers in initViewObservable pass the replies to setTypeDetailData and to
 * setGoodsListDataOne or setGoodsListDataTwo. Both goods adapters share the datas list, and
 * currentPage, typeId, sortType, orderType and layoutMode decide what is requested and which
 * adapter draws it. App bar scroll offsets are posted on the event bus, and collect and logout
 * events re-bind the visible rows.
 */
package com.renvelia.collage.business.home;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.goods.SecondTypeItemBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.base.holder.goods.HolderGoodsTwo;
import com.renvelia.collage.business.home.adapter.MyBannerHolder;
import com.renvelia.collage.business.home.bean.HomeTypeDetailBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.PagerHomeBinding;
import com.renvelia.collage.listener.SimpleOnMultiPurposeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 首页
 */

public class HomePager extends BasePager<PagerHomeBinding, HomePagerViewModel> implements OnRefreshLoadMoreListener,XTabLayout.OnTabSelectedListener {

    /**
     * Single backing list for whichever goods adapter is active. It is cleared when page 1 arrives
     * and appended for later pages, and item clicks read it by adapter position.
     */
    private final SetList<GoodsBean> datas = new SetList<>();
    private CommonAdapter<GoodsBean> adapterOne;
    private CommonAdapter<GoodsBean> adapterTwo;
    protected int sortType = 0;//0-综合，1-佣金最多，2-价格，3-销量
    protected int orderType = 0;//排序方式 1-desc，0-asc
    /**
     * Latest goods reply, kept so that switching the layout can rebuild the list from it without a
     * new request.
     */
    public GoodsListBean goodsListBean;
    /**
     * Category id used for goods requests. It starts equal to originalTypeId and changes when a
     * second-level type is picked.
     */
    private int typeId = 0;
    private int originalTypeId = 0;//一级分类的id；
    private CommonAdapter<SecondTypeItemBean> typeAdapter;
    public HomeTypeDetailBean homeTypeDetailBean;
    /**
     * 1 means the single-column adapterOne is used; any other value means the two-column grid with
     * adapterTwo.
     */
    private int layoutMode = 1;
    /**
     * Category passed in the arguments. Its name is forwarded to the router on banner and goods
     * clicks.
     */
    private GoodsTypeBean.TypeItemBean itemBean;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            itemBean = (GoodsTypeBean.TypeItemBean) bundle.getSerializable("type");
        }
        // Without a "type" argument, typeId and originalTypeId stay 0.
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        new SortTab(getContext(), getBinding().sortTab).initSortTab();
        getBinding().sortTab.setOnTabSelectedListener(this);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more is not triggered while the list is too short to fill the view.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().imageChangeOrderType.setOnClickListener(this);
        getBinding().imageHomeToTop.setOnClickListener(this);

        getBinding().appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // An offset equal to the previous one is ignored, so the same value is not posted
                // twice.
                if (offset == lastOffset) {
                    return;
                }
                lastOffset = offset;
                int verticalOffSet = Math.abs(offset);
                // AppBarLayout reports 0 when fully expanded and a negative value while
                // collapsing, and that raw value is posted.
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT).post(offset);

                //判断是否需要显示返回顶部的图标
                if (verticalOffSet >= appBarLayout.getTotalScrollRange()) {
                    // Fully collapsed, for example range 300 and offset -300 (abs 300 >= 300): the
                    // to-top button is shown and the fixed value -23333 is posted right after the
                    // raw offset.
                    getBinding().imageHomeToTop.setVisibility(View.VISIBLE);
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT).post(-23333);
                } else {
                    getBinding().imageHomeToTop.setVisibility(View.GONE);
                }
            }
        });


        getBinding().refreshLayout.setOnMultiPurposeListener(new SimpleOnMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderStartAnimator(header, headerHeight, extendHeight);
                // Posts the fixed value 23333 on the same tag when the pull-to-refresh header
                // starts animating.
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT).post(23333);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // First load: shows the loading dialog and uses typeId rather than the pull-to-refresh
        // path.
        refreshAllData(true, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听分页数据变化
        getViewModel().getTypeDetailBeanLiveData().observe(this, homeTypeDetailBean -> {
            // Keeps the reply in the field before drawing it, so setTypeDetailData reads the field
            // rather than the lambda argument.
            this.homeTypeDetailBean = homeTypeDetailBean;
            setTypeDetailData();
        });

        //监听商品列表
        getViewModel().getGoodsListBeanLiveData().observe(this, goodsListBean -> {
            this.goodsListBean = goodsListBean;
            // Each goods reply goes to the builder for the current layout with changeLayoutManager
            // false, so an existing adapter is reused.
            if (layoutMode == 1) {
                setGoodsListDataOne(false);
            } else {
                setGoodsListDataTwo(false);
            }
        });

        //监听商品收藏事件
        LiveEventBus.get()
                .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, result -> {
                    if (result == null) {
                        return;
                    }
                    String goodsId = result.getGoodsId();
                    result.isCollected();

                    // Every row whose goodsId matches is notified in the active adapter, so its
                    // holder binds it again. Rows with other ids are left as they are.
                    for (int i = 0; i < datas.size(); i++) {
                        GoodsBean goodsBean1 = datas.get(i);
                        if (goodsBean1 != null && goodsBean1.getGoodsId().equals(goodsId)) {
                            if (layoutMode == 1) {
                                adapterOne.notifyItemChanged(i);
                            } else {
                                adapterTwo.notifyItemChanged(i);
                            }
                        }
                    }
                });


        //监听用户登录状态变更，不同状态要显示不同商品列表价格
        LiveEventBus.get().with(BaseEventBus.Tag.USER_LOG_OUT, String.class).observe(this, s -> {
            // Redraws every row of the active adapter so prices are rendered again for the new
            // login state. The null checks cover the time before the first page of goods has
            // created an adapter.
            if (layoutMode == 1) {
                if (adapterOne != null) {
                    adapterOne.notifyDataSetChanged();
                }
            } else {
                if (adapterTwo != null) {
                    adapterTwo.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 设置这个分类下的更多数据(banner,二级分类)
     */
    private void setTypeDetailData() {
        // A missing reply or a non-zero code hides both the banner and the second-level row.
        if (homeTypeDetailBean == null || homeTypeDetailBean.getCode() != 0) {
            getBinding().bannerHomePager.setVisibility(View.GONE);
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
            return;
        }

        HomeTypeDetailBean.DataBean bean = homeTypeDetailBean.getData();
        if (bean == null) {
            getBinding().bannerHomePager.setVisibility(View.GONE);
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
            return;
        }

        //设置轮播图
        List<IconBean.IconsBean> bannerList = bean.getAd();
        // An empty or missing ad list hides only the banner, and the second-level row is still
        // handled below.
        if (NullUtil.isEmpty(bannerList)) {
            getBinding().bannerHomePager.setVisibility(View.GONE);
        } else {
            // URLs are collected in list order, so a banner position indexes the same element of
            // bannerList.
            List<String> bannerUrls = new ArrayList<>();
            for (IconBean.IconsBean iconsBean : bannerList) {
                bannerUrls.add(iconsBean.getUrl());
            }
            getBinding().bannerHomePager.setVisibility(View.VISIBLE);
            getBinding().bannerHomePager.setAutoPlay(true)
                    .setDelayTime(3000)
                    .setPages(bannerUrls, new MyBannerHolder())
                    .setBannerStyle(1)//设置正常指示器
                    .setOnBannerClickListener(position -> {
                        IconBean.IconsBean iconsBean = bannerList.get(position);
                        if (iconsBean == null) {
                            return;
                        }

                        int skipType = iconsBean.getType();
                        iconsBean.getName();
                        String content = iconsBean.getContent();
                        String params = iconsBean.getParams();
                        String schemeUrl = iconsBean.getSchemeUrl();
                        // The jump type is passed on as a string built from the int, and the
                        // category name is passed along with the ad's content, params and scheme
                        // URL.
                        RouterUtil.getInstance().toEveryWhere(context, "" + skipType, content, params, schemeUrl, itemBean.getName());

                    })
                    .start();
        }

        //设置二级分类
        List<SecondTypeItemBean> types = bean.getTypes();
        // An empty type list hides the row; otherwise a new adapter is built for the new list each
        // time detail data arrives.
        if (NullUtil.isEmpty(types)) {
            getBinding().llSecondTypeContainer.setVisibility(View.GONE);
        } else {
            getBinding().llSecondTypeContainer.setVisibility(View.VISIBLE);
            typeAdapter = new CommonAdapter<SecondTypeItemBean>(getContext(), types, R.layout.item_second_type) {
                @Override
                protected void convert(BaseRecyclerHolder holder, SecondTypeItemBean t, int position, boolean isScrolling) {
                    ImageView iv = holder.getView(R.id.iv_type);
                    ImageUtil.loadImageWithSize(getContext(), t.getPic(), iv, 74, 74);
                    holder.setText(R.id.tv_name, t.getName());
                    // Selection state drives both the label background and the item background.
                    holder.setBackGroundeResource(R.id.tv_name, t.isSelected() ? R.mipmap.second_type_checked_hide : R.mipmap.second_type_unchecked_hide);
                    holder.itemView.setBackgroundResource(t.isSelected() ? R.drawable.second_type_checked_bg : R.drawable.search_bg);

                }
            };
            // A tap on the item that is already selected does nothing, so the same type is not
            // requested twice.
            typeAdapter.setOnItemClickListener((parent, view, position) -> {
                //如果之前已经为选中状态，什么也不做；
                if (types.get(position).isSelected()) {
                    return;
                }

                //只保留当前点击项为选中状态
                for (SecondTypeItemBean secondTypeItemBean : types) {
                    // After this loop, only the item whose index equals the tapped position is
                    // marked selected.
                    int index = types.indexOf(secondTypeItemBean);
                    secondTypeItemBean.setSelected(index == position);
                }

                typeAdapter.setData(types);

                //切换二级分类
                typeId = types.get(position).getId();
                AnalysisUtil.getInstance().send(getString(R.string.goods_second_type), types.get(position).getName());
                // Selecting the first sort tab goes through onTabSelected, which resets the page
                // to 1 and reloads goods with the new typeId.
                XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
                if (tab != null) {
                    tab.select();
                }
            });
            getBinding().secondType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            getBinding().secondType.setAdapter(typeAdapter);
        }

    }

    /**
     * 设置商品列表数据
     */
    private void setGoodsListDataOne(boolean changeLayoutManager) {
        // Failure, a missing list or an empty list. Pull and load states are closed and
        // no-more-data is shown in every case. Items are cleared only for a successful reply on
        // page 1, so an empty page 3 keeps the earlier items on screen.
        if (goodsListBean == null || goodsListBean.getCode() != 0 || goodsListBean.getData() == null || NullUtil.isEmpty(goodsListBean.getData().getList())) {
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            if (goodsListBean != null && goodsListBean.getCode() == 0 && currentPage == 1) {
                datas.clear();
                if (adapterOne != null) {
                    adapterOne.setData(datas);
                }
            }
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            DToast.noMoreData();

            return;
        }

        finishRefreshLoadMore(getBinding().refreshLayout, true);

        // Page 1 replaces the list; any later page appends to it.
        if (currentPage == 1) {
            datas.clear();
        }

        // The adapter is created on the first usable reply and again whenever the layout is
        // switched, and it is bound to the shared datas list.
        if (adapterOne == null || changeLayoutManager) {
            adapterOne = new CommonAdapter<GoodsBean>(getContext(), datas, R.layout.item_home_goods_one) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean t, int position, boolean isScrolling) {
                    new HolderGoodsOne(context, holder, t);
                }
            };
            getBinding().listGoods.setParam2(getContext(), 0);
            getBinding().listGoods.setAdapter(adapterOne);
            adapterOne.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Position indexes datas, the same list the adapter draws.
                    GoodsBean o = datas.get(position);
                    if (o != null) {
                        RouterUtil.getInstance().toGoodsDetail(o, itemBean.getName(), "");
                    }
                }
            });
        }

        datas.addAll(goodsListBean.getData().getList());
        adapterOne.setData(datas);
        // Each new first page scrolls back to the first item.
        if (currentPage == 1) {
            scrollToTop();
        }
        //更改按钮的显示样式
        getBinding().imageChangeOrderType.setImageResource(R.mipmap.icon_home_order_two);
    }

    /**
     * Grid version. Only a missing list counts as failure here, so an empty list on page 1 clears
     * the grid without showing no-more-data.
     */
    private void setGoodsListDataTwo(boolean changeLayoutManager) {
        if (goodsListBean == null || goodsListBean.getCode() != 0 || goodsListBean.getData() == null || goodsListBean.getData().getList() == null) {
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            return;
        }

        finishRefreshLoadMore(getBinding().refreshLayout, true);

        if (currentPage == 1) {
            datas.clear();
        }

        if (adapterTwo == null || changeLayoutManager) {
            // Each row of this adapter is bound by HolderGoodsTwo, and the list is set to a grid
            // of 2 columns.
            adapterTwo = new CommonAdapter<GoodsBean>(getContext(), datas, R.layout.item_home_goods_two) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean t, int position, boolean isScrolling) {
                    new HolderGoodsTwo(context,holder, t);
                }
            };
            getBinding().listGoods.setGridParam(getContext(), 2);
            getBinding().listGoods.setAdapter(adapterTwo);
            adapterTwo.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    GoodsBean o = datas.get(position);
                    if (o != null) {
                        RouterUtil.getInstance().toGoodsDetail(o, itemBean.getName(), "");

                    }
                }
            });
        }

        // Appends the reply's items and pushes the whole list to the grid adapter.
        datas.addAll(goodsListBean.getData().getList());
        adapterTwo.setData(datas);
        if (currentPage == 1) {
            scrollToTop();
        }
        //更改按钮的显示样式
        getBinding().imageChangeOrderType.setImageResource(R.mipmap.icon_home_order_one);


    }

    /**
     * True only after tab 3 is selected, and flipped on each reselect of the current tab.
     */
    private boolean isAsc = false;

    /**
     * Requests the current typeId with the loading dialog and refresh flags on, using whatever
     * sortType, orderType and currentPage the caller has already set.
     */
    private void sortGoods() {
        getGoods(typeId, true, true);
    }

    /**
     * Last app bar offset seen by the offset listener.
     */
    private int lastOffset = 0;

    /**
     * 刷新这个二级分类下的全部数据
     *
     * @param showLoading 是否展示加载框
     */
    private void refreshAllData(boolean showLoading, boolean showRefresh) {
        // Pull-to-refresh (showRefresh true) queries the first-level category, originalTypeId,
        // while the initial load uses typeId. The two are equal until a second-level type is
        // picked. On pull-to-refresh typeId is reset to originalTypeId as well.
        currentPage = 1;
        if (showRefresh) {
            typeId = originalTypeId;
            getGoods(originalTypeId, showLoading, showRefresh);

        } else {
            getGoods(typeId, showLoading, showRefresh);
        }
        // Banner and second-level types are always requested for the first-level category,
        // whichever second-level type is selected.
        getViewModel().getTypeAndSecondDetail(originalTypeId, showRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

        // Sets the refresh flag and page 1, then reloads goods and detail data without the loading
        // dialog.
        isRefrshing = true;
        currentPage = 1;
        refreshAllData(false, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        getNextPageGoods();
    }

    /**
     * 查询下一页数据
     **/
    private void getNextPageGoods() {
        // A second load-more while one is still in flight is dropped, and the page counter does
        // not move.
        if (isLoading) {
            return;
        }

        isLoading = true;
        // The counter is raised before the request, so after page 1 the request is for page 2.
        currentPage++;
        getGoods(typeId, false, true);
        DLog.d("加载下一页：" + currentPage);
    }


    /**
     * 查询某一个二级分类下的商品列表
     *
     * @param typeId      分类id
     * @param showLoading 是否显示加载对话框
     * @param showRefresh 刷新状态
     */
    private void getGoods(int typeId, boolean showLoading, boolean showRefresh) {
        // The parameter hides the typeId field; sort, order and page come from the fields.
        getViewModel().getGoodsList(typeId, sortType, orderType, currentPage, showLoading, showRefresh);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Switching layouts only rebuilds the adapter from goodsListBean and sends no new request.
        switch (v.getId()) {
            case R.id.imageChangeOrderType:
                //切换显示方式
                if (layoutMode == 1) {
                    layoutMode = 2;
                } else {
                    layoutMode = 1;
                }
                if (layoutMode == 1) {
                    setGoodsListDataOne(true);
                } else {
                    setGoodsListDataTwo(true);
                }


                break;

            case R.id.imageHomeToTop:
                // Expands the app bar and also scrolls the list, so the whole pager returns to the
                // top.
                getBinding().appbarLayout.setExpanded(true);
                scrollToTop();
                break;

            case R.id.include_load_error:
                // Retry on the error view goes through the pull-to-refresh path, which calls
                // onRefresh.
                getBinding().refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        // Scrolls the goods list to position 0 with offset 0.
        ViewHelper.getInstance().scrollToPosition(getBinding().listGoods, 0, 0);

    }

    /**
     * 是appBar展开
     */
    public void expandAppBar() {
        getBinding().appbarLayout.setExpanded(true);
    }

    public void refresh() {
        getBinding().refreshLayout.autoRefresh();
    }

    /**
     * 切换用户身份，下拉刷新数据
     */
    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // Only a visible pager reloads; the reload shows the loading dialog and falls back to the
        // first-level category.
        if (isFragmentVisible()) {
            refreshAllData(true, true);
        }

    }

    /**
     * Tabs without a custom view are ignored. Tab 3 starts ascending (orderType 0) and tabs 0 to 2
     * start descending (orderType 1). For example, tapping tab 2 gives sortType 2 and orderType 1,
     * and tapping it again flips to orderType 0 in onTabReselected.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }

        if (tab.getCustomView() == null) return;


        int position = tab.getPosition();

        goodsSortEvent(tab.getPosition());
        isAsc = (position == 3);

        // When isAsc is true, the down arrow gets its checked image and the up arrow its unchecked
        // one; otherwise the reverse.
        changeMark(tab, isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked, isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.sortTab_color));

        // Tab position is used directly as the sort code, so the tab order must match the codes 0
        // to 3.
        sortType = position;
        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        currentPage = 1;
        sortGoods();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        // The tab losing selection has both arrows set to their unchecked images and its label
        // turned gray.
        if (tab == null || tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);
        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_9));

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) return;

        goodsSortEvent(tab.getPosition());
        // Reselecting the current tab flips the direction and reloads page 1 with the same
        // sortType.
        isAsc = !isAsc;
        changeMark(tab, isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked, isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked);
        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        currentPage = 1;
        sortGoods();
    }

    /**
     * Tabs without a custom view are skipped; otherwise the iv_up and iv_down images are set to
     * the given resources.
     */
    private void changeMark(XTabLayout.Tab tab, int resIdUp, int resIdDown) {
        if (tab.getCustomView() == null) {
            return;
        }

        ImageView up = tab.getCustomView().findViewById(R.id.iv_up);
        ImageView down = tab.getCustomView().findViewById(R.id.iv_down);

        up.setImageResource(resIdUp);
        down.setImageResource(resIdDown);

    }

    /**
     * Sends one analytics event per sort tab; positions outside 0 to 3 send nothing.
     */
    private void goodsSortEvent(int position) {
        switch (position) {
            case 0:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_comp));
                break;
            case 1:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_rewards));
                break;
            case 2:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_price));
                break;
            case 3:
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_sales));
                break;

        }
    }
}
