/*
 * Shows a paged list of official messages with pull-to-refresh and load-more, and opens each one
 * through the router when it is tapped. The view model fetches a page and posts the result to a
 * LiveData. The observer here clears the shared list on page 1 and then hands the result to
 * setData, which chooses between an error view, a "no more data" state, or appending rows. Paging
 * uses currentPage, canAutoLoadMore and isLoading, which are inherited from the base activity.
 * Read state for each row comes from a time threshold plus a database of ids already opened.
 */
package com.renvelia.collage.business.message;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.business.message.bean.MsgBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMessageBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.db.MsgDBUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.ArrayList;
import java.util.List;

public class OfficialMessageActivity extends BaseActivityImpl<ActivityMessageBinding, OfficialMessageViewModel> implements OnRefreshLoadMoreListener {
    private CommonAdapter<MsgBean.MsgItemBean> adapter;
    /**
     * The one list shared by the adapter and the observer; it is passed to the adapter when the
     * adapter is built and again after each update, so rows always come from this list.
     */
    private final List<MsgBean.MsgItemBean> datas = new ArrayList();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Results arrive here for both refresh and load-more, and only currentPage tells them
        // apart, so currentPage must be set before getMsgOffice is called.
        getViewModel().getMsgDataMutableData().observe(this, new Observer<MsgBean.MsgData>() {
            @Override
            public void onChanged(MsgBean.MsgData msgData) {
                // A refresh starts again from page 1, so old rows are dropped before appending;
                // this also happens when page 1 fails.
                if (currentPage == 1) {
                    datas.clear();
                }
                setData(msgData);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_office_msg));
        getBinding().header.setData(getString(R.string.msg_list_title), R.mipmap.arrow_back, "", 0, "", OfficialMessageActivity.this);
        getBinding().header.setEnableClickCenterScrollToTop(true)
                .setRecyclerView(getBinding().refresh.recyclerView);
        // Wrap-content height lets the refresh layout judge whether the content fills the screen,
        // which the load-more setting below relies on.
        getBinding().refresh.recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new CommonAdapter<MsgBean.MsgItemBean>(OfficialMessageActivity.this, datas, R.layout.item_msg) {
            @Override
            protected void convert(BaseRecyclerHolder holder, MsgBean.MsgItemBean item, int position, boolean isScrolling) {
                // Dividing by 1000 puts the stored time on the same scale as item.getUnixTime():
                // 5,000,000 becomes 5,000, so an item stamped 4,999 shows as read.
                long lastTime = MsgBiz.getInstance().getLastTime() / 1000;
                // A one-element array lets the click listener change this flag from inside the
                // anonymous class; it is computed again each time the row is bound.
                final boolean[] isReaded = new boolean[]{item.getUnixTime() < lastTime || MsgDBUtil.getInstance().isContainMsgId("type_office", item.getId())};
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getSummary());
                holder.setText(R.id.tv_time, item.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts and the database are updated only on the first tap after binding,
                        // so tapping the same row again does not add to the counts twice.
                        if (!isReaded[0]) {
                            isReaded[0] = true;
                            MsgBiz.getInstance().addMsgCount("type_total");
                            MsgBiz.getInstance().addMsgCount("type_office");
                            MsgDBUtil.getInstance().insertReadedMsgId("type_office", item.getId());
                        }
                        AnalysisUtil.getInstance().send(OfficialMessageActivity.this.getString(R.string.app_office_detail));
                        // Appending "" turns the type into the String the router expects.
                        String type = item.getType() + "";
                        String content = item.getContent();
                        String params = item.getParams();
                        String schemeUrl = item.getSchemeUrl();
                        RouterUtil.getInstance().toEveryWhere(OfficialMessageActivity.this.context, type, content, params, schemeUrl, FromTypeV2.INSTANCE.get消息());
                    }
                });
            }
        };
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        // Load-more is not triggered while the list is shorter than the screen.
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(OfficialMessageActivity.this, 1);
        getBinding().refresh.recyclerView.setAdapter(adapter);
        // This fires onRefresh, which loads page 1; without it the screen starts empty.
        getBinding().refresh.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Tapping the error view, whose click listener is this activity, retries from page 1.
            case R.id.include_load_error:
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Chooses the UI state from the status of the posted data; any status other than the two error
     * values is treated as success.
     */
    private void setData(MsgBean.MsgData data) {
        switch (data.getStatus()) {
            // no network
            case BaseBean.STATUS_NET_ERROR:
                // With no network the list is hidden even when earlier pages were loaded.
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_net, OfficialMessageActivity.this);
                getBinding().refresh.recyclerView.setVisibility(View.GONE);
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            // request failed or no data
            case BaseBean.STATUS_ERROR:
                canAutoLoadMore = false;
                resetLayoutState(getBinding().refresh.refreshLayout, false);
                // On later pages the rows already loaded stay visible and only the end of the list
                // is marked; the view model also reports an empty page as STATUS_ERROR.
                if (currentPage == 1) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.data_no), R.mipmap.no_data, OfficialMessageActivity.this);
                    getBinding().refresh.recyclerView.setVisibility(View.GONE);
                }
                getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
                break;
            default:
                resetLayoutState(getBinding().refresh.refreshLayout, true);
                if (data.getList() != null) {
                    datas.addAll(data.getList());
                    // An empty page stops auto load-more, e.g. a page with 0 items sets false and
                    // a page with 10 sets true.
                    canAutoLoadMore = data.getList().size() == 0 ? false : true;
                } else {
                    // A missing list is treated as the end of the data.
                    getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                }
                getBinding().refresh.recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(datas);
                break;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the observer clear the list when the response arrives.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getViewModel().getMsgOffice(currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    private void getNextPage() {
        // While a request is in flight, further load-more calls are ignored so that currentPage is
        // not increased twice.
        if (isLoading) return;
        currentPage++;
        isLoading = true;
        getViewModel().getMsgOffice(currentPage);
    }
}
