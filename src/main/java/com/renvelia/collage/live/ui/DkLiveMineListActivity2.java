/*
 * Shows the user's own shared live-room goods in a paged, pull-to-refresh list backed by
 * DkLiveMineListViewModel2. Loads start from initData, onRefresh (page 1) and onLoadMore (next
 * page), and every result comes back through one LiveData observer. That observer replaces the
 * list for page 1, appends for later pages, and shares currentPage with the load callbacks. A
 * delete starts from a bus event, goes through a confirmation dialog and a view-model request, and
 * the posted result removes the row at the returned position. The header's right button asks the
 * server whether publishing is allowed before routing to the publish screen, and a commit-success
 * event triggers a refresh.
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
import com.renvelia.collage.base.bean.StatusBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.live.DkCheckPublishBean;
import com.renvelia.collage.base.bean.live.DkLiveListBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.live.R;
import com.renvelia.collage.live.adapter.HolderGoodsTodayHot;
import com.renvelia.collage.live.databinding.LiveActivityDkLiveListV2Binding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DkLiveMineListActivity2 extends BaseActivityImpl<LiveActivityDkLiveListV2Binding, DkLiveMineListViewModel2> implements OnRefreshLoadMoreListener {

    /**
     * adapter
     */
    private CommonAdapter<GoodsBean> commonAdapter;

    /**
     * goodslist
     */
    private List<GoodsBean> liveListItemBeans = new ArrayList<>(50);

    /**
     * deleteDialog
     */
    private CustomDialog deleteDialog = null;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.live_activity_dk_live_list_v2;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_list));
        // Passing this activity as the click listener routes the header's left and right areas to
        // onClick below.
        getBinding().header.setData(getString(R.string.live_dk_live_room_mine_share_title), R.mipmap.arrow_back, "",
                0, this.context.getString(R.string.live_dk_live_room_mine_share_button), this);
        getBinding().header.changeRightColor(R.color.sortTab_color);
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        getBinding().header.setEnableClickCenterScrollToTop(true);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Loads more automatically at the bottom, but not while the first page does not fill the
        // screen, so a short list does not keep asking for further pages.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        commonAdapter = new CommonAdapter<GoodsBean>(context, liveListItemBeans,
                R.layout.live_item_dk_live_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean itemBean, final int position, boolean isScrolling) {
                // Each bind creates a HolderGoodsTodayHot that fills the row, passing
                // TYPE_MINE_PUB and the row position.
                new HolderGoodsTodayHot(DkLiveMineListActivity2.this.context, holder, itemBean, HolderGoodsTodayHot.TYPE_MINE_PUB, position);
            }
        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        getBinding().recyclerView.setParam(context, R.color.gray_f7, DeviceUtil.dp2px(10));

    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;
    }

    @Override
    public void initData() {
        super.initData();
        currentPage = 1;
        // First load: isLoadMore is false and isFirst is true, which the view model forwards to
        // its cache-first request.
        getViewModel().getDkLiveList(currentPage, false, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkLiveListBeanLiveData().observe(this, new Observer<DkLiveListBean>() {
            @Override
            public void onChanged(DkLiveListBean dkLiveListBean) {
                // Page 1 clears the list before checking the result, so an empty or failed refresh
                // leaves no stale rows and shows the empty view instead.
                if (currentPage == 1) {
                    liveListItemBeans.clear();
                    if (dkLiveListBean == null || dkLiveListBean.getData() == null
                            || NullUtil.isEmpty(dkLiveListBean.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkLiveMineListActivity2.this);
                        commonAdapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    // An empty later page ends paging and rolls currentPage back to the last page
                    // that had items. For example, pages 1 to 3 return rows, page 4 is empty, and
                    // currentPage goes back to 3. A bean without data fails only this load, so
                    // paging stays enabled.
                    if (dkLiveListBean == null || dkLiveListBean.getData() == null) {
                        getBinding().refreshLayout.finishLoadMore(false);
                        currentPage--;
                        return;
                    }
                    if (NullUtil.isEmpty(dkLiveListBean.getData().getList())) {
                        finishRefreshLoadMore(getBinding().refreshLayout, true);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        currentPage--;
                        return;
                    }
                }
                // Reached only with a non-empty list; for page 1 the earlier clear turns this
                // append into a replace.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);

                liveListItemBeans.addAll(dkLiveListBean.getData().getList());
                commonAdapter.notifyDataSetChanged();

            }
        });

        // Routes to the publish screen only when code is 0 and status is success. The view model
        // marks every parsed bean as success, so in practice code decides. Any other case toasts
        // the server message, or a fixed fallback when the message or the whole bean is null.
        getViewModel().getCheckPublishBeaneLiveData().observe(this, new Observer<DkCheckPublishBean>() {
            @Override
            public void onChanged(DkCheckPublishBean checkPublishBean) {
                if (checkPublishBean != null) {
                    if (checkPublishBean.getCode() == 0) {
                        if (checkPublishBean.getStatus() == BaseBean.STATUS_SUCCESS) {
                            RouterUtil.getInstance().toLivePublish();
                        } else {
                            String errMsg = checkPublishBean.getMsg();
                            DToast.toast(NullUtil.isNull(errMsg) ? "请重试" : errMsg);
                        }
                    } else {
                        String errMsg = checkPublishBean.getMsg();
                        DToast.toast(NullUtil.isNull(errMsg) ? "请重试" : errMsg);
                    }
                } else {
                    DToast.toast("请重试");
                }
            }
        });

        // The map is expected to hold id and count as Strings and a position whose string form
        // parses as an int; a different type for id or count fails the cast, and an unparsable
        // position throws.
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.LIVE_DELETE_MINE_LIVE, HashMap.class)
                .observe(this, new Observer<HashMap>() {
                    @Override
                    public void onChanged(final HashMap hashMap) {
                        // Dismissed before the reference is replaced, so an earlier dialog is not
                        // left open without a handle.
                        if (deleteDialog != null) {
                            deleteDialog.dismiss();
                        }
                        deleteDialog = new CustomDialog.Builder(context)
                                .setTitle(context.getString(R.string.alert_title))
                                .setMainContent("是否确定删除？")
                                .setCloseVisible(View.INVISIBLE)
                                .setPositiveBtnText(context.getString(R.string.done))
                                .setNegativeBtnText(context.getString(R.string.cancel))
                                .setOnNegativeClick(new CustomDialog.OnNegativeClick() {
                                    @Override
                                    public void onNegative() {
                                        deleteDialog.dismiss();
                                    }
                                })
                                .setPositiveClick(new CustomDialog.PositiveClick() {
                                    @Override
                                    public void onPositive() {
                                        // The dialog closes first; a null map then just ends there
                                        // with no request.
                                        deleteDialog.dismiss();
                                        if (hashMap != null) {
                                            String id = (String) hashMap.get("id");
                                            String count = (String) hashMap.get("count");
                                            // Going through String.valueOf accepts either an
                                            // Integer or a String value, e.g. 3 or "3" both give
                                            // 3.
                                            int position = Integer.valueOf(String.valueOf(hashMap.get("position")));
                                            getViewModel().deleteMineLive(id, count, position);
                                        }
                                    }
                                })
                                .create();
                        deleteDialog.show();
                    }
                });

        getViewModel().getDeleteStatus().observe(this, new Observer<StatusBean>() {
            @Override
            public void onChanged(StatusBean statusBean) {
                // A null bean is ignored; a non-zero code leaves the list untouched and only shows
                // the server message.
                if (statusBean != null) {
                    if (statusBean.getCode() == 0) {
                        // the status field carries the list position of the deleted item
                        int position = statusBean.getStatus();
                        DLog.d("删除的position = " + position);
                        // Removes by index, e.g. a position of 2 removes the third row.
                        liveListItemBeans.remove(position);
                        commonAdapter.notifyDataSetChanged();

                        // Removing the last row shows the same empty view as an empty first page.
                        if (liveListItemBeans.size() == 0) {
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkLiveMineListActivity2.this);
                        }
                    } else {
                        DToast.toast(statusBean.getMsg());
                    }
                }
            }
        });

        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.LIVE_COMMIT_SUCCESS, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // autoRefresh fires onRefresh through the registered listener, reloading
                        // page 1.
                        getBinding().refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; the observer steps it back on an empty or data-less page,
        // so the next load asks for the same page again.
        ++currentPage;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer take the replace path.
        currentPage = 1;
        getViewModel().getDkLiveList(currentPage, true, false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.right_layout) {
            AnalysisUtil.getInstance().send(getString(R.string.dk_live_room_recommend));
            getViewModel().checkPublish();
        } else if (id == R.id.include_load_error) {
            getBinding().refreshLayout.autoRefresh();
        }
    }

}
