/*
 * Shows one discovery sub-category as a paged, pull-to-refresh list with an optional banner
 * header, backed by DisPagerViewModel. initParam reads the category from the fragment arguments.
 * initView builds the adapter and starts the icon, banner and first-page requests.
 * initViewObservable then turns each LiveData result into changes of the shared discoverEntities
 * list, which DiscoverAdapter renders. Paging state (currentPage, isLoading, canAutoLoadMore,
 * isRefrshing) is not declared here and comes from BasePager. getNextPage raises the page, and the
 * list observer lowers it again when a later page comes back empty. Banner and list results can
 * arrive in either order, so both paths keep a single header at index 0.
 */
package com.renvelia.collage.business.discovery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.DiscoverEntity;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.business.discovery.adapter.DiscoverAdapter;
import com.renvelia.collage.business.discovery.bean.DisCoverListBean;
import com.renvelia.collage.business.discovery.bean.DisTypeBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerDiscoverChildBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.goods.BannerBiz;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscoverChildPager extends BasePager<PagerDiscoverChildBinding,DisPagerViewModel> {



    /**
     * Backing list handed to the adapter when it is built. Every insert and clear below changes it
     * in place, and index 0 holds the banner header whenever banners exist.
     */
    private List<DiscoverEntity> discoverEntities = new ArrayList<>();
    private String checkType;
    private DisTypeBean.Type type;
    private DisTypeBean.Children childrenType;
    private DiscoverAdapter adapter;
    private String fromType = FromTypeV2.INSTANCE.get默认();
    private List<BannerBean.Banner> mBannerList = new ArrayList<>();
    private int placeId;
    private int oneButtonSend;//0 不显示一键发圈，1 显示一键发圈，icon列表中有葫芦管家时显示


    private List<DisCoverListBean.DiscoverItem> datas = new ArrayList<>();
    private String keyword = "";

    @Override
    public void initParam() {
        super.initParam();
        if(getArguments()!=null) {
            // Both arguments are Serializable beans. checkType, the child id, becomes the list
            // filter for every getDiscoverList call, and placeId selects banners in setBannerData.
            // When the "type" argument is absent, checkType stays null and fromType keeps its
            // initial value.
            type = (DisTypeBean.Type) getArguments().getSerializable("type");
            childrenType = (DisTypeBean.Children) getArguments().getSerializable("childrenType");
            if (null != type) {
                checkType = childrenType.getId();
                fromType = childrenType.getFromType();
                placeId = type.getPlaceId();
                DLog.d("发现 渠道分析 fromType = " + fromType);
            }
        }

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        getBinding().empty.setOnClickListener(this);
        getBinding().tvSearch.setOnClickListener(this);
        // The adapter is created once and reused when the view is rebuilt. It captures
        // oneButtonSend as it is at this point, which on first creation is still the field's
        // initial 0, because the icon request starts only afterwards.
        if(null == adapter){

            adapter = new DiscoverAdapter(discoverEntities,context,checkType,fromType,oneButtonSend);
        }
        getBinding().listDiscover.setLayoutManager(new LinearLayoutManager(context));
        getBinding().listDiscover.setAdapter(adapter);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and turns auto load-more back on; the list observer
                // turns it off when a page comes back empty.
                isRefrshing = true;
                canAutoLoadMore = true;
                currentPage = 1;
                getDatas();
            }
        });

        // Load-more triggers automatically near the end of the list, but not while the content is
        // shorter than the screen.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // These three requests run in parallel, and their results are handled by the observers in
        // initViewObservable, in no fixed order.
        getViewModel().getIconList();
        getBanner();
        getDatas();
    }


    private void getNextPage() {
        // isLoading stops overlapping load-more calls. When offline, the page is not advanced, so
        // getDatas only shows the no-network state and the same page is requested on the next
        // attempt.
        if(isLoading){
            return;
        }
        if (!NetUtil.isNetWorkConnected(getContext())) {
            isLoading = true;
            getDatas();
            return;
        }
        currentPage++;
        isLoading = true;
        getDatas();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDisCoverListBeanMutableLiveData().observe(this, new Observer<DisCoverListBean>() {
            @Override
            public void onChanged(DisCoverListBean discoverListBean) {
                // Page 1, reached by refresh, retry or search, replaces everything, including any
                // banner header; the header is re-added below if banners are already known.
                if (currentPage == 1){
                    getBinding().refreshLayout.resetNoMoreData();
                    datas.clear();
                    discoverEntities.clear();
                }
                // An empty or missing page ends paging: auto load-more is turned off and, past
                // page 1, currentPage steps back. For example, if getNextPage asked for page 3 and
                // it came back empty, currentPage returns to 2, so a later load-more asks for page
                // 3 again.
                if(null == discoverListBean || null == discoverListBean.getData() || NullUtil.isEmpty(discoverListBean.getData().getList())){
                    //数据为空时
                    finishRefreshLoadMore(getBinding().refreshLayout, true);
                    canAutoLoadMore = false;
                    if(currentPage == 1){
                        //第一页
                        //banner（17 为 banner 条目类型）
                        if(!NullUtil.isEmpty(mBannerList)) {
                            discoverEntities.add(0, new DiscoverEntity(DiscoverEntity.TYPE_HEADER, mBannerList));
                            adapter.setBannerData(mBannerList);
                        }
                        //显示错误页面
                        getBinding().empty.setText(R.string.base_no_data);
                        getBinding().rlEmpty.setVisibility(View.VISIBLE);
                        getBinding().empty.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.no_data,0,0);
                    } else {
                        //非第一页
                        currentPage--;
                    }
                } else {
                    //数据不为空时
                    //第一页时
                    if(currentPage == 1){
                        if(!NullUtil.isEmpty(mBannerList)) {
                            discoverEntities.add(0, new DiscoverEntity(DiscoverEntity.TYPE_HEADER, mBannerList));
                            adapter.setBannerData(mBannerList);
                        }
                    }
                    getBinding().rlEmpty.setVisibility(View.GONE);
                    //刷新完成
                    finishRefreshLoadMore(getBinding().refreshLayout, true);
                    Log.e("currentPage", currentPage + "");
                    if (discoverListBean.getData().getList().size() > 0) {
                        //18 为普通条目类型
                        for (DisCoverListBean.DiscoverItem item : discoverListBean.getData().getList()) {
                            // Items are appended after any header, so later pages extend the list
                            // rather than replace it.
                            discoverEntities.add(new DiscoverEntity(DiscoverEntity.TYPE_GOODS_ITEM, item));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        //icon列表
        getViewModel().getIconBeanMutableLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(IconBean iconBean) {
                if (iconBean == null || iconBean.getData() == null) {
                    DLog.d("请求到的icon列表为空");
                    return;
                }
                // Reset before scanning. The first second-level icon whose name contains the same
                // title text used for the robot login page turns the share button on in the
                // adapter and ends the scan. If no icon matches, only this field returns to 0, and
                // the adapter keeps the value it last received.
                oneButtonSend = 0;

                try {
                    Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
                } catch (NumberFormatException e) {
                    DLog.d("user_role 不是数字");
                }

                if (null != iconBean.getData() && iconBean.getData().size() > 0) {
                    for (int i = 0; i < iconBean.getData().size(); i++) { //一级
                        if (iconBean.getData().get(i).getIcons().size() > 0) { //二级
                            for (int j = 0; j < iconBean.getData().get(i).getIcons().size(); j++) {
                                //获取所有二级icon，判断是否有一键发圈
                                if (iconBean.getData().get(i).getIcons().get(j).getName().contains("葫芦管家")) {
                                    oneButtonSend = 1;
                                    adapter.setOneButtonSend(oneButtonSend); //显示一键发圈
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        });

        getViewModel().getBannerListLiveData().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                setBannerData(bannerBean);

            }
        });

        //回到顶部事件，当前页可见时自动刷新
        LiveEventBus.get().with(BaseEventBus.Tag.DISCOVER_SCROLL_TOP_EVENT, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Only the pager the user currently sees reacts to the scroll-to-top
                        // event, so hidden sibling pagers do not refresh.
                        if (getUserVisibleHint()) {
                            getBinding().refreshLayout.autoRefresh();
                        }
                    }
                });

    }



    private void getBanner() {
        getViewModel().getBannerList(false);
    }


    private void getDatas() {
        // When offline, no request is made: the refresh layout is reset and the empty view shows
        // the no-network image and text. Tapping that view retries through onClick.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            resetLayoutState(getBinding().refreshLayout, false);
            getBinding().rlEmpty.setVisibility(View.VISIBLE);
            getBinding().empty.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.no_net,0,0);
            getBinding().empty.setText(R.string.base_no_net);
            return;
        }

        getViewModel().getDiscoverList(checkType, currentPage,keyword,false);

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_discover_child;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // Tapping the empty view retries page 1 with the current keyword.
            case R.id.empty:
                currentPage = 1;
                getDatas();
                break;
            case R.id.tv_search:
                currentPage = 1;
                // The search keeps the typed keyword. Refresh and load-more go through getDatas,
                // which sends the same keyword.
                keyword = getBinding().etSearch.getText().toString();
                getViewModel().getDiscoverList(checkType,currentPage,keyword,true);
                break;
        }
    }

    /**
     * 添加banner
     *
     * @param bannerBean
     */
    private void setBannerData(BannerBean bannerBean) {

        if (null == bannerBean) {
            return;
        }

        //清空原有数据
        mBannerList.clear();

        // Keeps only the banners that match this pager's placeId. The old header is removed first
        // and a new one is added only when banners remain, so discoverEntities never holds two
        // headers, even if the list observer already inserted one.
        List<BannerBean.Banner> banners = BannerBiz.getBannerBySubPlaceId(placeId, bannerBean.getData());
        //这些banner数据加入banner--list
        if(null != banners && banners.size() >0) {
            mBannerList.addAll(banners);
        }
        //删除banner条目
        if(!NullUtil.isEmpty(discoverEntities)
                && discoverEntities.get(0).getItemType() == DiscoverEntity.TYPE_HEADER){
            discoverEntities.remove(0);
        }
        if(!NullUtil.isEmpty(mBannerList)){
            //在顶部添加banner
            discoverEntities.add(0,new DiscoverEntity(DiscoverEntity.TYPE_HEADER,mBannerList));
            adapter.setBannerData(mBannerList);
            adapter.notifyDataSetChanged();
        }

    }

}
