/*
 * Shows the activity center as a pull-to-refresh list. initView wires the refresh layout and
 * adapter, then requests the list from ActiveViewModel, and each refresh requests it again. The
 * observer set in initViewObservable copies the result into the list the adapter shares and
 * redraws it.
 */
package com.renvelia.collage.business.user.active;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.business.user.bean.ActiveCenterBean;
import com.renvelia.collage.databinding.ActivityActiveCenterBinding;
import com.renvelia.collage.util.event.AnalysisUtil;

import java.util.ArrayList;
import java.util.List;

public class ActiveCenterActivity extends BaseActivityImpl<ActivityActiveCenterBinding,ActiveViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Backing list owned here and handed to the adapter by reference, so the rows update by
     * changing this list and then calling notifyDataSetChanged.
     */
    private List<ActiveCenterBean.DataBean.InfoListBean> list = new ArrayList<>();
    private ActiveCenterAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_active_center;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        AnalysisUtil.getInstance().send(getString(R.string.app_active_list));

        getBinding().header.setData("活动中心", R.mipmap.arrow_back,"",0,"",this);

        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        // Only pull-to-refresh is used: load-more is disabled, and onLoadMore does nothing.
        getBinding().refreshLayout.setEnableLoadMore(false);
        adapter = new ActiveCenterAdapter(R.layout.item_active_center,list);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);

        getListData();
    }

    private void getListData(){
        getViewModel().getActiveList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getListData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A click on the view with id left_layout closes the screen.
        if (v.getId() == R.id.left_layout){
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        getViewModel().getInfoBeanMutableLiveData().observe(this, new Observer<ActiveCenterBean>() {
            @Override
            public void onChanged(ActiveCenterBean infoBean) {
                // The refresh indicator is stopped before the null check, so a request that posts
                // null still ends the refresh, and the current rows are then kept.
                getBinding().refreshLayout.finishRefresh();
                if (infoBean == null)
                    return;
                // The list is replaced only when the response carries an info list, and a response
                // without one leaves the old rows in place.
                if (infoBean.getData() != null && infoBean.getData().getInfoList() != null){
                    list.clear();
                    if (infoBean.getData().getInfoList().size()>0)
                        list.addAll(infoBean.getData().getInfoList());
                }
                // An empty list gets a freshly inflated empty view before the redraw.
                if (list.size()==0){
                    View view = LayoutInflater.from(getActivity())
                            .inflate(R.layout.activity_empty_view,null);
                    adapter.setEmptyView(view);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }
}
