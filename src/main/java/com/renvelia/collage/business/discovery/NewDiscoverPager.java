/*
 * Shows one category's paged discover list with pull-to-refresh and load-more. setData in the
 * discovery fragment supplies arguments holding the category id, fromType and index. initView
 * builds the adapter and loads the current page through getDatas, which either asks the view model
 * for that page or, when offline, rolls the page back. The list observer then replaces or appends
 * items, toggles the empty view, and undoes a page step that returned nothing usable. Inherited
 * paging state (currentPage, isLoading, canAutoLoadMore, isRefrshing) is shared by all of these.
 * Selecting a child tab switches the category and restarts from page 1.
 */
package com.renvelia.collage.business.discovery;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.adapter.holder.HoderDiscover;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.NewPagerDiscoverBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class NewDiscoverPager extends BasePager<NewPagerDiscoverBinding, DisPagerViewModel> implements TabSelected, OnRefreshLoadMoreListener {
    /**
     * The same list instance backs the adapter; it is cleared for page 1 and appended to for later
     * pages.
     */
    private List<DisCoverListBean.DiscoverItem> datas = new ArrayList<>();
    private CommonAdapter<DisCoverListBean.DiscoverItem> adapter;
    /**
     * Category id sent with every list request and passed to each item holder. It comes from the
     * arguments, and onTabSelected replaces it.
     */
    private String checkType;
    /**
     * Filled only by DISCOVER_MSG_CHANGE_EVENT, and only in the pager at index 0. onTabSelected
     * indexes into it.
     */
    private List<DisTypeBean.Children> childTypes;
    /**
     * Keeps the FromTypeV2 default until the arguments or a tab selection set it. It is passed to
     * item holders and to analytics.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();
    private int typeIndex;

    private DisTypeBean.Children type;
    public NewDiscoverPager() {
        Log.d("TAG", "NewDiscoverPager=====");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.new_pager_discover;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        if(getArguments() != null){
            type = (DisTypeBean.Children) getArguments().getSerializable("type");
            if(type != null) {
                this.checkType = type.getId();
                this.fromType = type.getFromType();
                DLog.d("发现 渠道分析 fromType = " + fromType);
            }
            typeIndex = getArguments().getInt("type_index");
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDisCoverListBeanMutableLiveData().observe(this, new Observer<DisCoverListBean>() {
            @Override
            public void onChanged(@Nullable DisCoverListBean disCoverListBean) {
                // A first-page reply always replaces the list, whether it succeeds or fails.
                if (currentPage == 1) {
                    datas.clear();
                }
                // A null reply, data or list counts as a failed load.
                boolean needReset = (disCoverListBean == null || disCoverListBean.getData() == null || disCoverListBean.getData().getList() == null);
                if (needReset) {
                    finishRefreshLoadMore(getBinding().refreshLayout, false);
                    canAutoLoadMore = false;
                    boolean firstPage = currentPage == 1;
                    // Steps the page back so the next load-more asks for the same page again. For
                    // example, a failed page 3 leaves currentPage at 2.
                    if (currentPage != 1) {
                        currentPage--;
                    }

                    // Only a failed first page shows the empty view, whose tap restarts from page
                    // 1.
                    if (firstPage) {
                        getBinding().empty.setVisibility(View.VISIBLE);
                    }

                } else {
                    List<DisCoverListBean.DiscoverItem> list = disCoverListBean.getData().getList();
                    finishRefreshLoadMore(getBinding().refreshLayout, true);
                    // A successful reply shows the empty view only for an empty first page and
                    // hides it otherwise.
                    getBinding().empty.setVisibility((currentPage == 1 && NullUtil.isEmpty(list)) ? View.VISIBLE : View.GONE);
                    datas.addAll(disCoverListBean.getData().getList());
                }
                // Runs in both branches, so a failed first page also clears the visible list.
                adapter.setData(datas);
            }
        });

        // Only the pager at index 0 stores the children, and only when the type has some; null or
        // childless types leave childTypes unchanged.
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_MSG_CHANGE_EVENT, DisTypeBean.Type.class).observe(this, new Observer<DisTypeBean.Type>() {
            @Override
            public void onChanged(@Nullable DisTypeBean.Type type) {
                boolean typeNoChilds = (type == null || NullUtil.isEmpty(type.getChildren()));

                if (typeIndex == 0 && !typeNoChilds) {
                    childTypes = type.getChildren();
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().empty.setOnClickListener(this);
        // Built once per pager instance, so a recreated view reuses the same adapter and datas.
        if (adapter == null) {
            adapter = new CommonAdapter<DisCoverListBean.DiscoverItem>(getContext(),
                    datas, R.layout.item_discover) {
                @Override
                protected void convert(BaseRecyclerHolder holder, DisCoverListBean.DiscoverItem discoverItem,
                                       int position, boolean isScrolling) {
                    new HoderDiscover(getParentActivity(),getBinding().getRoot(),checkType,holder,fromType,discoverItem);
                }
            };
        }
        getBinding().listDiscover.setParam(getContext(), 0);
        getBinding().listDiscover.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts automatically near the end of the list, but not while the content
        // doesn't fill the screen.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getDatas();

    }

    /**
     * On page 1 it clears the list and builds the adapter if initView has not, so the adapter
     * exists before any reply arrives.
     */
    private void getDatas() {
        if (currentPage == 1) {
            datas.clear();
            if (adapter == null) {
                adapter = new CommonAdapter<DisCoverListBean.DiscoverItem>(getContext(), datas, R.layout.item_discover) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, DisCoverListBean.DiscoverItem discoverItem,
                                           int position, boolean isScrolling) {
                        new HoderDiscover(getParentActivity(),getBinding().getRoot(),checkType,holder,fromType,discoverItem);
                    }
                };
            }
            adapter.setData(datas);
        }

        // When offline, no request is made. A load-more moves the page back; on the first page the
        // empty view is shown, and tapping it restarts from page 1.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            resetLayoutState(getBinding().refreshLayout, false);
            if (currentPage != 1) {
                currentPage--;
            } else {
                getBinding().empty.setVisibility(View.VISIBLE);
            }
        } else {
            // The reply reaches the list observer in initViewObservable. The empty string and
            // false are passed unchanged on every call.
            getViewModel().getDiscoverList(checkType, currentPage, "", false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Tapping the empty view reloads from page 1 whether it was shown for no data or for no
        // network.
        if (id == R.id.empty) {
            currentPage = 1;
            getDatas();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getDatas();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * isLoading drops a second load-more while one is outstanding. The page counter only advances
     * when a request is actually started.
     */
    private void getNextPage() {
        if (isLoading) {
            return;
        }
        currentPage++;
        isLoading = true;
        getDatas();
    }

    @Override
    public void onTabSelected(int position) {
        getBinding().refreshLayout.resetNoMoreData();
        checkType = childTypes.get(position).getId();
        fromType = childTypes.get(position).getFromType();
        //渠道分析
        AnalysisUtil.getInstance().send(getString(R.string.discover_type_id), FromTypeV2.INSTANCE.getTypeName(fromType));
        currentPage = 1;
        getDatas();
    }

}
