/*
 * Shows a paged list of live goods and keeps it in step with server pages and share links. The
 * activity asks DkLiveListViewModel for a page, and the answer comes back through its LiveData.
 * The observer uses currentPage to decide whether to replace the list (page 1), append, stop at
 * the end or roll the page back. liveListItemBeans is the list passed to the adapter, so each
 * change to it is followed by a notify call. Refresh and load-more come from the refresh layout's
 * listener, and tapping the error view starts a refresh.
 */
package com.renvelia.collage.live.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.HolderGoodsTodayHot;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 大咖直播商品列表
 */
public class DkLiveListActivity extends BaseActivityImpl<LiveActivityDkLiveListBinding, DkLiveListViewModel> implements OnRefreshLoadMoreListener {
    private CommonAdapter<GoodsBean> commonAdapter;
    /**
     * The observer changes this list in place and never reassigns it, because it is the list
     * passed to the adapter.
     */
    private List<GoodsBean> liveListItemBeans = new ArrayList<>(50);
    /**
     * The page to return to when a pull-to-refresh comes back empty. For example, at page 3 a
     * refresh sets currentPage to 1, and an empty answer with rows still showing puts it back to
     * 3, so load-more carries on from there.
     */
    private int pageBeforeRefresh = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_list;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(false);//切换页面后置为false
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_list));
        getBinding().header.setData(getString(R.string.live_dk_live_list_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//滑动到底部的时候,自动加载下一页
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一屏时不触发加载更多
        commonAdapter = new CommonAdapter<GoodsBean>(context, liveListItemBeans, R.layout.live_item_dk_live_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean mWraper, int position, boolean payload) {
                // Each row is filled by HolderGoodsTodayHot in its today-hot mode. The holder
                // object is only constructed and is not kept.
                new HolderGoodsTodayHot(DkLiveListActivity.this.context, holder, mWraper, HolderGoodsTodayHot.TYPE_TODAY_HOT, position);
            }
        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, R.color.gray_f7, DeviceUtil.dp2px(10.0F));
    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = true;
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // Only this first load passes useCache as true. Refresh and load-more pass false and mark
        // themselves as user-driven loads.
        getViewModel().getDkLiveList(currentPage, false, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkLiveListBeanLiveData().observe(this, new Observer<DkLiveListBean>() {
            @Override
            public void onChanged(DkLiveListBean mBean) {
                // currentPage is 1 on the first load and on pull-to-refresh, so this branch
                // handles replacing the list.
                if (currentPage == 1) {
                    // A missing or empty first page leaves the current rows alone. With no rows,
                    // the no-data view is shown; with rows, which happens when a refresh comes
                    // back empty, the old page number is restored.
                    if (mBean == null || mBean.getData() == null || NullUtil.isEmpty(mBean.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        if (liveListItemBeans.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError);
                        } else {
                            currentPage = pageBeforeRefresh;
                        }
                        return;
                    }
                    // Clearing only after a non-empty answer arrives keeps the old rows on screen
                    // when a refresh returns nothing.
                    liveListItemBeans.clear();
                } else {
                    if (mBean != null && mBean.getStatus() != BaseBean.STATUS_SUCCESS) {
                        // A failed or refused page is not the end of the list: step the page back
                        // so the next load-more asks for it again.
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        currentPage--;
                        return;
                    }
                    // Null or empty data on a later page means the list has ended. The layout is
                    // told there is no more data, a toast says so, and the page is stepped back so
                    // currentPage stays at the last page that had items.
                    if (mBean == null || mBean.getData() == null || NullUtil.isEmpty(mBean.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        currentPage--;
                        return;
                    }
                }
                // Reached only with a non-empty list. Any error view is hidden, the spinner
                // finishes as a success, and the rows are appended; on page 1 the list was cleared
                // above, so the new rows replace the old ones.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                liveListItemBeans.addAll(mBean.getData().getList());
                commonAdapter.notifyDataSetChanged();
            }
        });
        //收到“商品id-_-分享链接”后更新对应商品
        LiveEventBus.get().with("discount_url", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String discount_url) {
                if (NullUtil.isNull(discount_url)) {
                    return;
                }
                DLog.d("替换分享链接：" + discount_url);
                // The message must be a goods id and a share link joined by "-_-". For example,
                // "123-_-abc" gives id "123" and url "abc". Input that does not split into exactly
                // two parts is ignored, such as "123-_-", where split drops the trailing empty
                // part and leaves one element.
                String[] dataStr = new String[2];
                if (discount_url != null) {
                    dataStr = discount_url.split("-_-");
                }
                if (dataStr.length != 2) {
                    return;
                }
                String goodsId = dataStr[0];
                String url = dataStr[1];
                // The loop compares ids with equals on each item's getGoodsId.
                // notifyItemChanged(i) redraws only the matched row, so it shows the new link
                // without rebuilding the list.
                for (int i = 0; i < liveListItemBeans.size(); i++) {
                    if (liveListItemBeans.get(i).getGoodsId().equals(goodsId)) {//找到商品id对应的位置
                        liveListItemBeans.get(i).setDiscountUrl(url);//把分享链接存到这个item中
                        liveListItemBeans.get(i).setGenerateSuccess(true);
                        DLog.d("通知这个item刷新：" + i);
                        commonAdapter.notifyItemChanged(i);
                        break;//找出来一个商品id，就不用在往接下去找了
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request. The empty-page and failed-page branches in the
        // observer undo the advance.
        currentPage++;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Remembers how far paging had got, so an empty refresh can restore it in the observer's
        // page-1 branch.
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.include_load_error) {
            // Retrying through autoRefresh runs onRefresh, so the retry follows the same page-1
            // path as a pull-to-refresh.
            getBinding().refreshLayout.autoRefresh();
        }
    }
}
