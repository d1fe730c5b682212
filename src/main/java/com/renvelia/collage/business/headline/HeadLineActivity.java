/*
 * Shows a paged, pull-to-refresh list of headline items and opens the target of a tapped item.
 * initView builds the adapter over the shared datas list and asks HeadLineViewModel for the first
 * page. onRefresh and onLoadMore request further pages. Every result comes back through the
 * LiveData observed in initViewObservable and is merged into datas by setHeadLineData. The
 * inherited currentPage is advanced or reset before each request and stepped back when a later
 * page fails, so that it tracks the last page actually shown.
 */
package com.renvelia.collage.business.headline;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.business.home.bean.HeadListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityHeadLineBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: HeadLineActivity
 * @Description: (物色头条列表)
 */
public class HeadLineActivity extends BaseActivityImpl<ActivityHeadLineBinding, HeadLineViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Built once in initView over datas; setHeadLineData hands the same list back through setData
     * after each change.
     */
    private CommonAdapter<HeadLineBean.HeadLineItemBean> adapter;
    /**
     * Backing list shared by the adapter and the click handler, which indexes it by adapter
     * position; a successful page 1 replaces its content and later pages are appended.
     */
    private List<HeadLineBean.HeadLineItemBean> datas = new ArrayList<>();
    /**
     * Non-null only between initView and onDestroy, which set and clear it.
     */
    public static HeadLineActivity instance;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each posted HeadListBean reaches setHeadLineData on the main thread, whether it is a
        // parsed success or a status-only error bean built by the view model.
        getViewModel().getHeadLineBeanMutableLiveData().observe(this, new Observer<HeadListBean>() {
            @Override
            public void onChanged(HeadListBean headListBean) {
                setHeadLineData(headListBean);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so it does not keep pointing at a destroyed activity.
        instance=null;
    }
    @Override
    public void initView() {
        super.initView();
        instance=this;
        getBinding().header.setData(getString(R.string.head_line_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setEnableClickCenterScrollToTop(true)
                .setRecyclerView(getBinding().refresh.recyclerView);
        adapter = new CommonAdapter<HeadLineBean.HeadLineItemBean>(this, datas, R.layout.item_head_line) {
            @Override
            protected void convert(BaseRecyclerHolder holder, HeadLineBean.HeadLineItemBean item, int adapterPosition, boolean isScrolling) {
                //检查预加载
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().refresh.recyclerView, 10, adapterPosition, new OnAutoLoadMoreListener() {
                    @Override
                    public void onAutoLoadMore() {
                    }
                });
                holder.setText(R.id.tv_title, item.getTitle());

                // A showType of 1 uses the small-image row with its time in tv_time1. Any other
                // value, 0 or 2 for example, hides that row and fills the video block with image,
                // time and watch count instead.
                if (item.getShowType() == 1) {
                    holder.setVisibility(R.id.iv_small, View.VISIBLE);
                    holder.setVisibility(R.id.tv_time1, View.VISIBLE);
                    holder.setVisibility(R.id.rea_video, View.GONE);
                    holder.setRoundImageByUrl(R.id.iv_small, item.getImgUrl());
                    holder.setText(R.id.tv_time1, item.getAddTime());
                } else {
                    holder.setVisibility(R.id.iv_small, View.GONE);
                    holder.setVisibility(R.id.tv_time1, View.GONE);
                    holder.setVisibility(R.id.rea_video, View.VISIBLE);
                    holder.setRoundImageByUrl(R.id.iv_video, item.getImgUrl());
                    holder.setText(R.id.tv_time2, item.getAddTime());
                    holder.setText(R.id.tv_watch2, item.getPeople());
                }
            }
        };
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                // Nothing happens unless the login check returns true. The position is valid for
                // datas because the adapter was given that same list.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    HeadLineBean.HeadLineItemBean bean = datas.get(position);
                    if (bean == null)
                        return;

                    // Reports the item as read by its id before routing away.
                    HeadLineBiz.getInstance().readHeadLine(HeadLineActivity.this.getActivity(),bean.getId());

                    String title = bean.getTitle();
                    // The item's type is used as the main page path and its content as the extra
                    // argument of toEveryWhere.
                    String mainPagePath = bean.getType();
                    String extend = bean.getContent();
                    String params = bean.getParams();
                    String schemeUrl = bean.getSchemeUrl();
                    AnalysisUtil.getInstance().send(getString(R.string.headline_click));
                    RouterUtil.getInstance().toEveryWhere(HeadLineActivity.this.context, mainPagePath, extend, params, schemeUrl, FromTypeV2.INSTANCE.get物色头条());
                }
            }
        });

        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger a load-more by
        // itself.
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);

        // Only this initial load asks for the loading indicator; refresh and load-more pass false,
        // and the refresh layout shows its own progress for those.
        getViewModel().getHeadLines(currentPage, true);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // showLoadErrorView is given this activity as its click target, so a tap on the error
            // view lands here, and autoRefresh runs onRefresh, which reloads from page 1.
            case R.id.include_load_error:
                //点击错误页面，重新请求
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
        }
    }


    /**
     * Dispatches on status. For example, if page 3 fails with STATUS_ERROR, currentPage drops back
     * to 2 and the loaded items stay visible, so the next load-more asks for page 3 again. A page
     * 1 error instead replaces the list with the no-data view.
     */
    private void setHeadLineData(HeadListBean headListBean) {
        int status = headListBean.getStatus();
        switch (status) {
            case BaseBean.STATUS_ERROR://服务端返回的数据有问题
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, HeadLineActivity.this);
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                } else {
                    currentPage--;
                }
                break;
            case BaseBean.STATUS_NET_ERROR://无网
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                // Unlike the server-error case, the no-network view is shown and the list hidden
                // even when earlier pages are loaded.
                if (currentPage > 1) {
                    currentPage--;
                }
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, HeadLineActivity.this);
                getBinding().refresh.recyclerView.setVisibility(View.GONE);
                break;
            // Any status other than the two error codes counts as success; beans from the view
            // model only get here with non-null data, so getData is not checked.
            default://成功

                resetLayoutState(getBinding().refresh.refreshLayout, true);
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().refresh.includeLoadError);

                HeadListBean.LineList bean = headListBean.getData();
                List<HeadLineBean.HeadLineItemBean> list = bean.getList();
                // On page 1, whether from the first load or a refresh, the new page replaces
                // everything shown so far.
                if (currentPage == 1) {
                    datas.clear();
                }
                // An empty first page shows the no-data view, puts the layout in the no-more-data
                // state and shows a toast.
                if (currentPage == 1 && NullUtil.isEmpty(list)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no),
                            R.mipmap.no_data, HeadLineActivity.this);
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                    DToast.noMoreData();
                } else {
                    getBinding().refresh.includeLoadError.setVisibility(View.GONE);
                    getBinding().refresh.recyclerView.setVisibility(View.VISIBLE);
                }

                // An empty or null page on any page number turns off canAutoLoadMore and leaves
                // datas unchanged; for example, page 4 returning 0 items keeps pages 1 to 3 as
                // they are.
                if (list == null || list.size() <= 0) {
                    canAutoLoadMore = false;
                } else {
                    datas.addAll(list);
                }

                adapter.setData(datas);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_head_line;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts over at page 1 and turns auto-load-more back on, since an earlier empty page may
        // have turned it off.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getViewModel().getHeadLines(currentPage, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * Ignored while isLoading is set. The page number is raised before the request, so the error
     * branches in setHeadLineData can step it back.
     */
    private void getNextPage() {
        if (isLoading) {
            return;
        }
        currentPage++;
        isLoading = true;
        getViewModel().getHeadLines(currentPage, false);
    }
}
