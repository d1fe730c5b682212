/*
 * Shows a paged, sortable list of goods for one activity, described by the ParamBean passed in the
 * intent, with a banner, a share button and pull-to-refresh. initView reads the bean, wires the
 * header, sort tabs, refresh layout and adapter, then runs the first query. Every request goes
 * through queryData: the initial load, refresh, load-more, and tab select or reselect. queryData
 * builds a param string from the activity tags and sort_type, and the view model posts the result
 * to the LiveData observed in initViewObservable. The observer replaces or appends to
 * goodsItemBeanList, which the adapter shares, so currentPage, isAsc and sort_type must be set
 * before queryData is called.
 */
package com.renvelia.collage.business.mall;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.intent.ParamBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.business.mall.adapter.ActiveGoodsListAdapter;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.ActivityActiveGoodsBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.dialog.WaitDialogV2;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class ActiveGoodsActivity extends BaseActivityImpl<ActivityActiveGoodsBinding, ActiveGoodsViewModel> implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {
    private ActiveGoodsListAdapter commonAdapter;
    /**
     * The adapter holds this same list instance, so it is only cleared and appended in place, then
     * announced with notifyDataSetChanged; it is never reassigned.
     */
    private List<GoodListEntity> goodsItemBeanList = new ArrayList(60);
    /**
     * Sort direction. Selecting tab 3 sets it true and selecting any other tab sets it false; each
     * reselect flips it. It picks both the arrow icon and the sort_type variant.
     */
    private boolean isAsc;
    private String param;
    private ParamBean paramBean;
    private String showTitle;
    /**
     * sortName holds the selected tab position (0 to 3). orderType mirrors isAsc: 0 when
     * ascending, 1 otherwise.
     */
    protected int sortName = 0;
    protected int orderType = 0;
    /**
     * Value sent to the server in queryData; the initial 0 matches the mapping for tab 0.
     */
    private int sort_type = 0;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_active_goods;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        try {
            // If the extra is missing or is not a ParamBean, paramBean stays null and the check
            // below closes the screen.
            this.paramBean = (ParamBean) getIntent().getSerializableExtra("paramBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here matters because the rest of initView, queryData and the share handler all
        // dereference paramBean.
        if (this.paramBean == null) {
            finishAndRetry(this, "参数异常，请联系客服人员");
            return;
        }
        this.showTitle = this.paramBean.getTitle();
        getBinding().header.setData(this.showTitle, R.mipmap.arrow_back, "", 0, "", this);
        ImageUtil.loadImage(this.paramBean.getBgUrl(), getBinding().ivBanner);
        new SortTab(this.context, getBinding().sortTab).initNewSortTab(R.color.color_gray_2, R.color.color_red_1);
        // The listener is added after the tabs are built by SortTab, so the tab setup itself does
        // not go through onTabSelected.
        getBinding().sortTab.addOnTabSelectedListener(this);
        this.needAnim = false;
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.searh_bg_color));
        getBinding().recyclerView.setPadding(DeviceUtil.dp2px(10.0f), 0, DeviceUtil.dp2px(10.0f), 0);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more is not triggered while the list is shorter than the screen, so a short first
        // page does not fire an immediate request for page 2.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.commonAdapter = new ActiveGoodsListAdapter(this.context, this.goodsItemBeanList, new ActiveGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, GoodListEntity goodListEntity) {
                // The cast holds because the view model only produces GoodListEntity<GoodsBean>
                // items.
                RouterUtil.getInstance().toGoodsDetail((GoodsBean) goodListEntity.getData(), "", "");
            }
        });
        getBinding().recyclerView.setAdapter(this.commonAdapter);
        getBinding().recyclerView.setParam(this.context, 0);
        getBinding().tvGo.setOnClickListener(this);
        getBinding().tvShare.setOnClickListener(this);
        // Only this first load and sort changes pass true to show the loading indicator; onRefresh
        // and onLoadMore pass false.
        queryData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getRecommendGoodsList().observe(this, new Observer<List<GoodListEntity<GoodsBean>>>() {
            @Override
            public void onChanged(List<GoodListEntity<GoodsBean>> list) {
                // A page-1 result either replaces the list or, if empty, leaves any items already
                // shown in place.
                if (ActiveGoodsActivity.this.currentPage == 1) {
                    if (NullUtil.isEmpty(list)) {
                        ActiveGoodsActivity.this.finishRefreshLoadMore(ActiveGoodsActivity.this.getBinding().refreshLayout, false);
                        // The empty view appears and the bottom bar is hidden only when nothing
                        // has been loaded at all.
                        if (ActiveGoodsActivity.this.goodsItemBeanList.size() == 0) {
                            EmptyViewUtil.getInstance().showLoadErrorView(ActiveGoodsActivity.this.getBinding().includeLoadError, ActiveGoodsActivity.this.getString(R.string.base_no_data), R.mipmap.no_data, ActiveGoodsActivity.this);
                            ActiveGoodsActivity.this.getBinding().llBottom.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    // The list is cleared only once a non-empty first page has arrived, so an
                    // empty or failed refresh does not wipe what is displayed.
                    ActiveGoodsActivity.this.goodsItemBeanList.clear();
                } else if (NullUtil.isEmpty(list)) {
                    ActiveGoodsActivity.this.finishRefreshLoadMore(ActiveGoodsActivity.this.getBinding().refreshLayout, false);
                    ActiveGoodsActivity.this.getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                    // Undoes the increment from onLoadMore so the next pull asks for the same page
                    // again. For example, if page 3 comes back empty, currentPage returns to 2 and
                    // the next load-more requests 3 again.
                    ActiveGoodsActivity.this.currentPage--;
                    return;
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(ActiveGoodsActivity.this.getBinding().includeLoadError);
                ActiveGoodsActivity.this.finishRefreshLoadMore(ActiveGoodsActivity.this.getBinding().refreshLayout, true);
                ActiveGoodsActivity.this.goodsItemBeanList.addAll(list);
                ActiveGoodsActivity.this.commonAdapter.notifyDataSetChanged();
                // A new first page has replaced the list, so the view jumps back to the top.
                if (ActiveGoodsActivity.this.currentPage == 1) {
                    ViewHelper.getInstance().scrollToPosition(ActiveGoodsActivity.this.getBinding().recyclerView, 0, 0);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the query; the observer decrements it again if this page comes back
        // empty.
        this.currentPage++;
        queryData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer replace the list instead of appending.
        this.currentPage = 1;
        queryData(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.tv_share) {
            // The wait dialog opened here is dismissed in both the success and the failure
            // callback below.
            WaitDialogV2.showSimpleWait(this.context, getString(R.string.open_wx_load_tip));
            // The share path is built by concatenating the bean's tags, banner URL, share URL and
            // titles into a query string.
            ShareUtil.shareXcxBase(this.context, MiniAppConfig.getMiniAppName(), "/pages/common/activeMall/activeMall?activity_tags=" + this.paramBean.getActivity_tags() + "&bgUrl=" + this.paramBean.getBgUrl() + "&shareUrl=" + this.paramBean.getShareUrl() + "&shareTitle=" + this.paramBean.getTitle() + "&hasSort=1&shareType=好友&title=" + this.paramBean.getShareTitle(), this.paramBean.getShareTitle(), this.paramBean.getShareUrl(), new ResultListener() {
                @Override
                public void onSuccess(String result) {
                    WaitDialogV2.dismiss();
                }

                @Override
                public void onFailed(String code, String message) {
                    WaitDialogV2.dismiss();
                    DToast.toast(message);
                }
            });
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            int position = tab.getPosition();
            boolean asc = false;
            // On first selection, only tab 3 starts ascending; tabs 0 to 2 start descending.
            if (position == 3) {
                asc = true;
            }
            this.isAsc = asc;
            // An ascending sort shows icon_sort_down and a descending one shows icon_sort_up;
            // onTabUnselected resets the icon to icon_sort.
            changeMark(tab, this.isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            ((RelativeLayout) tab.getCustomView().findViewById(R.id.rl_tab)).setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(this.context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_red_1))));
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            this.sortName = position;
            if (this.isAsc) {
                this.orderType = 0;
            } else {
                this.orderType = 1;
            }
            // Maps tab and direction to sort_type: tab 0 gives 0, tab 1 gives 3 or 4, tab 2 gives
            // 13 or 14, tab 3 gives 5 or 6 (ascending first). For example, selecting tab 2 leaves
            // isAsc false, so sort_type is 14.
            int sortIndex = this.sortName;
            if (sortIndex == 0) {
                this.sort_type = 0;
            } else if (sortIndex == 1) {
                if (this.isAsc) {
                    this.sort_type = 3;
                } else {
                    this.sort_type = 4;
                }
            } else if (sortIndex == 2) {
                if (this.isAsc) {
                    this.sort_type = 13;
                } else {
                    this.sort_type = 14;
                }
            } else if (sortIndex == 3) {
                if (this.isAsc) {
                    this.sort_type = 5;
                } else {
                    this.sort_type = 6;
                }
            }
            // A new sort restarts from page 1 with the loading indicator, and the observer then
            // replaces the list.
            this.currentPage = 1;
            queryData(true);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        // Restores the neutral icon, gray background and dark text that the selected state
        // replaced.
        changeMark(tab, R.mipmap.icon_sort);
        relativeLayout.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(this.context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_gray_2))));
        textView.setTextColor(ContextCompat.getColor(this.context, R.color.black_303030));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab != null && tab.getCustomView() != null) {
            tab.getPosition();
            // Reselecting keeps sortName from onTabSelected and only flips the direction. For tab
            // 1, selection gives 4, a reselect gives 3, and another reselect gives 4 again.
            this.isAsc = !this.isAsc;
            RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.rl_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
            relativeLayout.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(this.context, R.drawable.shape_15dp_black), ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_red_1))));
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            changeMark(tab, this.isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
            if (this.isAsc) {
                this.orderType = 0;
            } else {
                this.orderType = 1;
            }
            // Same mapping as in onTabSelected, applied with the flipped isAsc.
            int sortIndex = this.sortName;
            if (sortIndex == 0) {
                this.sort_type = 0;
            } else if (sortIndex == 1) {
                if (this.isAsc) {
                    this.sort_type = 3;
                } else {
                    this.sort_type = 4;
                }
            } else if (sortIndex == 2) {
                if (this.isAsc) {
                    this.sort_type = 13;
                } else {
                    this.sort_type = 14;
                }
            } else if (sortIndex == 3) {
                if (this.isAsc) {
                    this.sort_type = 5;
                } else {
                    this.sort_type = 6;
                }
            }
            this.currentPage = 1;
            queryData(true);
        }
    }

    private void queryData(boolean showLoading) {
        // The tags value is inserted verbatim between the brackets. For example, tags "7" with
        // sort_type 4 give {"activity_tags":[7],sort_type:4,with_coupon:false}.
        this.param = "{\"activity_tags\":[" + this.paramBean.getActivity_tags() + "],sort_type:" + this.sort_type + ",with_coupon:false}";
        getViewModel().getGoodsList(this.param, this.currentPage, showLoading);
    }

    private void changeMark(XTabLayout.Tab tab, int iconRes) {
        View customView = tab.getCustomView();
        // Without a custom view there is no icon to update.
        if (customView == null) {
            return;
        }
        ((ImageView) customView.findViewById(R.id.iv_sort)).setImageResource(iconRes);
    }
}
