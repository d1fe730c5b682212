/*
 * Shows the goods list for one rank and loads it page by page through GoodsPagerViewModel.
 * initParam reads type, rankId and fromType from the arguments, and onViewCreated wires the list
 * and refresh controls, then loads the first page if nothing is held. Pull-to-refresh, load-more,
 * the empty-view click and parentRefreshData all set currentPage and call getGoods. getGoods
 * either shows the no-data view when offline or asks the view model, whose live-data result
 * replaces the list on page 1 and appends on later pages. Event-bus observers rebind rows whose
 * goods ID matches a collect event and scroll the list to the top on request.
 */
package com.renvelia.collage.business.hotGoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.adapter.holder.goods.HolderGoodsRank;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsRankBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerGoodsBinding;
import com.renvelia.collage.listener.SimpleOnMultiPurposeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;

public class GoodsPager extends BasePager<PagerGoodsBinding, GoodsPagerViewModel>
        implements OnRefreshLoadMoreListener {

    /**
     * Shared by the adapter, which is built on it, and by the live-data observer, which clears and
     * fills it. The field outlives the view, so items survive view recreation.
     */
    private SetList<GoodsBean> datas = new SetList<>();
    private CommonAdapter<GoodsBean> adapter;
    /**
     * If an argument is missing, type and rankId default to 1 in initParam, and fromType stays
     * null.
     */
    private int type;
    private String fromType;
    private int rankId;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first because getGoods uses the adapter on its offline path. The load is
        // skipped when items are already held, so a recreated view does not refetch.
        init();
        if (datas.isEmpty()) {
            getGoods(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Sends an analytics event each time the page becomes visible. The binding check keeps it
        // from firing before the view exists.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getBinding() != null) {
                AnalysisUtil.getInstance().send(getString(R.string.rank_type_check),FromTypeV2.INSTANCE.getTypeName(fromType));
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle args = getArguments();
        if (args != null) {
            this.type = args.getInt("type", 1);
            this.rankId = args.getInt("rankId", 1);
            this.fromType = args.getString("fromType");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsRankBeanMutableLiveData()
                .observe(this, new Observer<GoodsRankBean>() {
                    @Override
                    public void onChanged(GoodsRankBean goodsRankBean) {
                        // A null bean, which the view model posts on error or failure, counts the
                        // same as an empty list.
                        boolean noData = goodsRankBean == null || NullUtil.isEmpty(goodsRankBean.getData());
                        resetLayoutState(binding.refreshLayout, !noData);
                        // Page 1 means a fresh load, so old items are dropped and the no-data view
                        // depends only on this response. On a later page an empty result ends
                        // paging instead; for example, an empty page 3 stops load-more and keeps
                        // pages 1 and 2 shown.
                        if (currentPage == 1) {
                            datas.clear();
                            binding.nsvNoData.setVisibility(noData ? View.VISIBLE : View.GONE);
                        } else if (noData) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            DToast.noMoreData();
                        }
                        if (!noData) {
                            datas.addAll(goodsRankBean.getData());
                            adapter.setData(datas);
                        }
                    }
                });

        LiveEventBus.get()
                .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, new Observer<CollectEventBean>() {
                    @Override
                    public void onChanged(CollectEventBean collectEventBean) {
                        // Every item whose goods ID equals the event's ID is rebound in place, and
                        // the rest of the list is left untouched.
                        if (collectEventBean == null) return;
                        String goodsId = collectEventBean.getGoodsId();
                        for (int i = 0; i < datas.size(); i++) {
                            GoodsBean bean = datas.get(i);
                            if (bean != null) {
                                if (bean.getGoodsId().equals(goodsId)) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });

        LiveEventBus.get()
                .with(BaseEventBus.Tag.HOT_SCROLL_TO_TOP_EVENT, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isScrollToTop) {
                        // The posted Boolean is ignored, so any post scrolls this list to its
                        // first item.
                        binding.listGoods.scrollToPosition(0);
                    }
                });
    }

    private void init() {
        // Posts on the hot-scroll tag each time the refresh header starts its animation.
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleOnMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight,
                                              int extendHeight) {
                super.onHeaderStartAnimator(header, headerHeight, extendHeight);
                LiveEventBus.get()
                        .with(BaseEventBus.Tag.HOT_SCROLL_EVENT)
                        .post(10000);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more fires automatically near the end of the list, but not while the content is
        // shorter than the screen.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        binding.empty.setOnClickListener(this);
        binding.imageHomeToTop.setOnClickListener(this);
        // Each row is rendered by HolderGoodsRank, which gets this page's fromType and rankId.
        adapter = new CommonAdapter<GoodsBean>(getContext(), datas, R.layout.item_new_home_goods_4) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final GoodsBean bean, final int pos,
                                   boolean isScrolling) {
                new HolderGoodsRank(context, holder, pos, bean, fromType, rankId);
            }
        };
        binding.listGoods.setParam(getContext(), 0);
        binding.listGoods.setAdapter(adapter);
        binding.listGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes a LinearLayoutManager, and any exception is caught and printed.
                // The to-top button shows from the eighth row on: a first visible position of 7
                // shows it, and 6 hides it.
                try {
                    int position = ((LinearLayoutManager) getBinding().listGoods.getLayoutManager())
                            .findFirstVisibleItemPosition();
                    if (position >= 7) {
                        binding.imageHomeToTop.setVisibility(View.VISIBLE);
                    } else {
                        binding.imageHomeToTop.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // Retrying from the empty view reloads page 1 and passes true as the isShow flag. The
        // other load paths pass false.
        if (i == R.id.empty) {
            isRefrshing = true;
            currentPage = 1;
            getGoods(true);
        } else if (i == R.id.imageHomeToTop) {
            getBinding().listGoods.scrollToPosition(0);
        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
    }

    /**
     * 获取goods数据
     */
    private void getGoods(boolean isShow) {
        // When offline no request is made: the list is emptied and the no-data view is shown
        // directly.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            resetLayoutState(binding.refreshLayout, false);
            datas.clear();
            adapter.setData(datas);
            binding.nsvNoData.setVisibility(View.VISIBLE);
        } else {
            getViewModel().getRankGoods(type, rankId, currentPage, isShow);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Public hook for a parent to reload the first page, doing the same as a pull-to-refresh.
     */
    public void parentRefreshData() {
        isRefrshing = true;
        currentPage = 1;
        getGoods(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefrshing = true;
        currentPage = 1;
        getGoods(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoading = true;
        // The page number is increased before the request, so the view model receives the page
        // being loaded.
        currentPage++;
        getGoods(false);
    }

}
