/*
 * Shows a paged list of goods for one home-page entry, chosen by the place id and list type passed
 * in the Intent extras. initData asks the view model for page 1 using its cache. Refresh and
 * load-more request later pages, and the observer in initViewObservable applies each reply to
 * goodsItemBeanList. Page 1 replaces the list and later pages append to it. currentPage is
 * inherited state advanced by onLoadMore and stepped back by the observer when a later page fails
 * or is empty. A collect event from the event bus redraws each row whose goods id matches.
 */
package com.renvelia.collage.goods.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.HomeGoodsType;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityCommonGoodsListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多商品列表
 */
public class HomeGoodsListActivity extends BaseActivityImpl<GoodsActivityCommonGoodsListBinding, HomeGoodsListViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Intent extra keys used to start this screen; the list-type extra is read as an int and the
     * others as strings.
     */
    public static final String PARAMS_PLACEID = "params_placeid";
    public static final String PARAMS_TITLE = "params_title";
    public static final String PARAMS_FROM = "params_from";
    public static final String PARAMS_BUSINESS = "params_business";
    public static final String PARAMS_HOME_GOODS_TYPE = "params_goods_type";
    private String placeId;
    private String title;
    private String fromType;
    private String businessType;
    private int homeGoodsType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_common_goods_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // With no Intent the screen is closed with a retry message, and the return leaves every
        // parameter unset.
        if (intent == null) {
            finishAndRetry(this, "[placeId 不能为空]，请返回重试");
            return;
        }
        placeId = intent.getStringExtra(PARAMS_PLACEID);
        title = intent.getStringExtra(PARAMS_TITLE);
        fromType = intent.getStringExtra(PARAMS_FROM);
        businessType = intent.getStringExtra(PARAMS_BUSINESS);
        // Without a type extra the list falls back to the recommend type.
        homeGoodsType = intent.getIntExtra(PARAMS_HOME_GOODS_TYPE, HomeGoodsType.INSTANCE.getRecommendType());
    }

    @Override
    public void initView() {
        super.initView();
        // Reports an analytics event with the list's label and the display name of the source
        // type.
        AnalysisUtil.getInstance().send(getString(R.string.common_goods_list), FromTypeV2.INSTANCE.getTypeName(fromType));
        getBinding().header.setData(title,
                R.mipmap.arrow_back, "", 0, "", this);
        // Linking the header to the list lets a tap on the header's centre scroll the list back to
        // the top.
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        (commonAdapter = new CommonAdapter<GoodsBean>(context, goodsItemBeanList, R.layout.item_home_goods_one) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean bean, int position, boolean isScrolling) {
                new HolderGoodsOne(HomeGoodsListActivity.this.context, holder, bean);
            }
        }).setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The tapped GoodsBean is passed on with this screen's fromType and businessType.
                RouterUtil.getInstance().toGoodsDetail(goodsItemBeanList.get(position), fromType,businessType);
            }
        });
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam2(context, 0);
    }

    /**
     * Assigned in initView, so it must not be used before that runs.
     */
    private CommonAdapter<GoodsBean> commonAdapter;

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // Only this first load uses the cache; refresh and load-more ask for fresh data.
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, true,  false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getRecommendGoodsList().observe(this, entity -> {
            // An empty or missing first page stops the indicators and keeps any rows already
            // shown; the no-data view appears only when the list is empty.
            if (currentPage == 1) {
                if (entity == null || entity.getData() == null || NullUtil.isEmpty(entity.getData().getList())) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    if(goodsItemBeanList.size() == 0) {
                        EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError);
                    }
                    return;
                } else {
                    // Cleared only once page 1 has rows, so a failed refresh leaves the old list
                    // on screen.
                    goodsItemBeanList.clear();
                }
            } else {
                // A failed later page only steps currentPage back, so load-more can be tried again.
                if (entity == null || entity.getData() == null) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    currentPage--;
                    return;
                }
                // An empty later page marks the end of the list, shows a no-more-data toast and
                // undoes the page increment from onLoadMore.
                if (NullUtil.isEmpty(entity.getData().getList())) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                    currentPage--;
                    return;
                }
            }
            // Reached only with a non-empty page: hide any error view, stop the indicators, append
            // the page and redraw.
            EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
            finishRefreshLoadMore(getBinding().refreshLayout, true);
            goodsItemBeanList.addAll(entity.getData().getList());
            commonAdapter.notifyDataSetChanged();

        });

        // For each row whose goods id equals the event's id, the row is redrawn through
        // HolderGoodsOne.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, entity -> {
                    if (entity == null) {
                        return;
                    }
                    String id = entity.getGoodsId();
                    entity.isCollected();
                    for (int i = 0; i < goodsItemBeanList.size(); i++) {
                        GoodsBean item = goodsItemBeanList.get(i);
                        if (item != null && item.getGoodsId().equals(id)) {
                            commonAdapter.notifyItemChanged(i);
                        }
                    }
                });
    }
    /**
     * Starts with room for 60 items; it is filled only by the observer above.
     */
    private List<GoodsBean> goodsItemBeanList = new ArrayList<>(60);

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the observer undoes it if that page fails
        // or is empty.
        currentPage += 1;
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, false, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        getViewModel().getRecommendGoodsList(homeGoodsType, currentPage, placeId, false, true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            getBinding().refreshLayout.autoRefresh();
        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // After a role change, the list reloads through autoRefresh and onRefresh.
        getBinding().refreshLayout.autoRefresh();
    }
}
