/*
 * Shows a paged, searchable and sortable list of team members for one of four team kinds, picked
 * by the "teamType" int in the intent's "data" bundle. Every load goes through getTeamDetail,
 * which asks the view model for one page using the current search text, sortType and currentPage.
 * The view model's LiveData result reaches the observer in initViewObservable and is merged by
 * setData into the shared datas list. Refresh, load-more, sort tabs, search and clearing the
 * search box all set currentPage before calling getTeamDetail, so setData reads currentPage as the
 * page that was requested.
 */
package com.renvelia.collage.business.user.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.widget.MineCenterMenu;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.databinding.ActivityTeamDetailBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 团队详情
 */

public class TeamDetailActivity extends BaseActivityImpl<ActivityTeamDetailBinding, TeamDetailViewModel> implements OnRefreshLoadMoreListener, TabSelected, TextView.OnEditorActionListener, ClearEditText.TextChange {

    /**
     * Backing list handed to the adapter; it is cleared when page 1 arrives and appended to for
     * later pages, so it holds every page loaded so far.
     */
    private final List<MyTeamDetailInfoBean.DataBean.ListBean> datas = new ArrayList<>();
    private CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean> adapter;
    /**
     * Latest response from the view model; it is null when the response body parsed to nothing.
     */
    private MyTeamDetailInfoBean teamDetailInfoBean;
    private String title = "";
    private int teamType = 0; // 团队类型 0:好友 1:直属会员 2:直属会员下级 3:关联
    /**
     * Example: choosing the tab at index 2 gives sortType 3; the starting value 1 matches the
     * first tab.
     */
    private int sortType = 1;  // 排序类型，取值为排序标签下标 + 1

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts a value for every outcome, including error markers, so each request
        // ends with one setData call unless posts are merged.
        getViewModel().getListLiveData().observe(this, new Observer<MyTeamDetailInfoBean>() {
            @Override
            public void onChanged(MyTeamDetailInfoBean bean) {
                teamDetailInfoBean = bean;
                setData();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        title = "";
        // Values outside 0 to 3 leave the title empty and send no analytics event.
        teamType = intent.getBundleExtra("data").getInt("teamType", 0);
        switch (teamType) {
            case 0:
                title = "我的好友";
                break;
            case 1:
                title = "直属会员";
                AnalysisUtil.getInstance().send(getString(R.string.team_directly_under));
                break;
            case 2:
                title = "直属会员下级";
                AnalysisUtil.getInstance().send(getString(R.string.team_undirectly_under));
                break;
            case 3:
                title = "关联";
                AnalysisUtil.getInstance().send(getString(R.string.team_relation));
                break;
            default:
                break;

        }
        getBinding().header.setData(title, R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(getBinding().refresh.recyclerView);
        getBinding().etSearch.setOnEditorActionListener(this);
        getBinding().etSearch.setChangeListener(this);
        getBinding().tvSearch.setOnClickListener(this);

        int teamNum = bundle.getInt("team_num", 0);

        // Example: title "关联" with team_num 12 gives "关联（12）"; desStart is the index of "（" plus
        // one, which is 3, and desEnd is the index of "）", which is 5, so only "12" takes
        // sortTab_color.
        String titleContent = title + "（" + teamNum + "）";
        SpannableStringBuilder spanStr = new SpannableStringBuilder(titleContent);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.sortTab_color));
        int desStart = titleContent.indexOf("（") + 1;
        int desEnd = titleContent.indexOf("）");
        spanStr.setSpan(redSpan, desStart
                , desEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().header.changeTitle(spanStr);
        getBinding().sortTab.setNormalTabs(Arrays.asList(getResources().getStringArray(R.array.team_sorts)));
        getBinding().sortTab.setTabSelected(this);
        adapter = new CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean>(TeamDetailActivity.this, datas, R.layout.item_team_detail) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final MyTeamDetailInfoBean.DataBean.ListBean bean, int position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                TextView tvAccount = holder.getView(R.id.tv_account);
                tvAccount.setText(getString(R.string.team_account_title, bean.getMcode() + ""));
                holder.setText(R.id.tv_time, bean.getRegistTime());
                final TextView tvName = holder.getView(com.renvelia.collage.live.R.id.tv_name);
                // The name's maximum width is a fixed width taken from the device minus the
                // measured width of the account text, so a longer account code leaves less room
                // for the name.
                int nameRight = DeviceUtil.getWidthPxWithOffset(190);
                DLog.d("widthSuffix = " + nameRight);
                float accountTvWidth = BaseUtil.getInstance().measureTextLength(tvAccount, tvAccount.getText().toString());
                DLog.d("accountTvWidth = " + accountTvWidth);
                float wS = nameRight - accountTvWidth;
                DLog.d("nameWidth = " + wS);
                tvName.setMaxWidth((int) wS);
                tvName.setText(bean.getUsername());

                // The WeChat button is enabled only when weixin is non-empty; the call button is
                // disabled when mobile is empty or the literal "0".
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(bean.getWeixin()));
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(bean.getMobile()) && !"0".equals(bean.getMobile()));
                MineCenterMenu teamNum = holder.getView(R.id.team_num);
                teamNum.setValue(String.valueOf(bean.getTeamNumber()));

                MineCenterMenu teamOrder = holder.getView(R.id.team_order);
                teamOrder.setValue(String.valueOf(bean.getTeamOrder()));
                holder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showWxDialog(bean.getWeixin());
                    }
                });
                holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtil.callPhone(context, bean.getMobile(), true);
                    }
                });
            }
        };
        getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().refresh.recyclerView.setParam(this, R.color.white, 0);
        getBinding().refresh.recyclerView.setAdapter(adapter);
        // First load of page 1, with the loading indicator shown.
        getTeamDetail(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.include_load_error:
                getBinding().refresh.refreshLayout.autoRefresh();
                break;
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_search:
                if (TextUtils.isEmpty(String.valueOf(getBinding().etSearch.getText()))) {
                    DToast.toastCenter(this, "请输入昵称或邀请码");
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
                hideKeyboard();
                // A search always restarts at page 1 and the first sort tab; selecting that tab
                // fires onTabSelected, which reloads, and when it is already selected the reload
                // is done directly.
                currentPage = 1;
                XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
                if (tab != null) {
                    if (tab.isSelected()) {
                        getTeamDetail(true);
                    } else {
                        tab.select();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getTeamDetail(boolean showLoading) {
        // When offline, the list is cleared and the error view is shown with this activity as its
        // click listener, so tapping include_load_error runs autoRefresh in onClick.
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().refresh.refreshLayout, false);
            datas.clear();
            adapter.setData(datas);
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.toast_no_net), R.mipmap.no_data, this);
        } else {
            Editable s = getBinding().etSearch.getText();
            // A request is sent only when the search text is non-null; empty text still sends a
            // request with an empty search.
            if (s != null) {
                String search = s.toString();
                getViewModel().getTeamList(teamType, search, sortType, currentPage, showLoading);
            }
            // On page 1 the layout's no-more-data state is cleared, so load-more works again after
            // a new search, sort or refresh.
            if (currentPage == 1) {
                getBinding().refresh.refreshLayout.resetNoMoreData();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts paging at page 1 without the loading indicator.
        currentPage = 1;
        isRefrshing = true;
        canAutoLoadMore = true;
        getTeamDetail(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoading = true;
        // The page number is advanced before the request; setData steps it back if that page
        // fails.
        currentPage++;
        getTeamDetail(false);
    }

    private void setData() {
        // Passes whether a response object arrived so the refresh layout can finish its refresh or
        // load-more state.
        resetLayoutState(getBinding().refresh.refreshLayout, teamDetailInfoBean != null);
        // A null response on a later page undoes the increment, so the next load-more asks for the
        // same page again.
        if (teamDetailInfoBean == null && currentPage > 1) {
            currentPage--;
        }
        if (teamDetailInfoBean != null) {
            if (currentPage == 1) {
                datas.clear();
            }
            MyTeamDetailInfoBean.DataBean data = teamDetailInfoBean.getData();
            if (data != null) {
                List<MyTeamDetailInfoBean.DataBean.ListBean> list = data.getList();
                // An empty list on page 1 shows the no-member view; on a later page it means the
                // end, and the layout stops further load-more.
                if (NullUtil.isEmpty(list)) {
                    if (currentPage == 1) {
                        EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.team_no_member), R.mipmap.no_data, null);
                    } else {
                        DToast.noMoreData();
                        getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    getBinding().refresh.includeLoadError.setVisibility(View.GONE);
                    datas.addAll(list);
                }
            } else {
                // A bean with no data is one of the view model's error markers: -2 comes from
                // onError and -3 from onFailed. On page 1 either code shows the no-member view and
                // empties the list.
                if (currentPage == 1 && (teamDetailInfoBean.getCode() == -2 || teamDetailInfoBean.getCode() == -3)) {
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().refresh.includeLoadError, getString(R.string.team_no_member), R.mipmap.no_data, null);
                    datas.clear();
                    adapter.setData(datas);
                }
                if (currentPage > 1) {
                    // Stepping back keeps the next load-more on the page that failed.
                    currentPage--;
                }
                // Returning here skips the adapter refresh, so rows already shown on later pages
                // stay as they were.
                return;
            }
        }
        // Refreshes the adapter with the accumulated list after a successful page.
        adapter.setData(datas);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled, with the same steps as the tv_search
        // button; the method returns false in every branch.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(String.valueOf(getBinding().etSearch.getText()))) {
                DToast.toastCenter(this, "请输入昵称或邀请码");
                return false;
            }
            AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
            hideKeyboard();
            currentPage = 1;
            XTabLayout.Tab tab = getBinding().sortTab.getTabAt(0);
            if (tab != null) {
                if (tab.isSelected()) {
                    getTeamDetail(true);
                } else {
                    tab.select();
                }
            }
        }
        return false;
    }

    private void showWxDialog(String wechat) {
        // The dialog shows the WeChat id as its child text, and its positive button calls
        // getWechatApi.
        new CustomDialog.Builder(this)
                .setMainContent(getString(R.string.team_copy_wx))
                .setChildContent(wechat)
                .setPositiveBtnText(getString(R.string.add_to_wx))
                .setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().getWechatApi(getActivity());
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onTabSelected(int index) {
        // Each sort change restarts at page 1 and shows the loading indicator.
        sortType = index + 1;
        currentPage = 1;
        getTeamDetail(true);
    }

    @Override
    public void change(ClearEditText view, String text) {
        // Reloads page 1 quietly only when NullUtil.isNull accepts the new text, so ordinary
        // typing sends no requests.
        if (NullUtil.isNull(text)) {
            currentPage = 1;
            getTeamDetail(false);
        }
    }
}
