/*
 * Runs a team-member search screen: the typed text is sent through TeamSearchViewModel, and each
 * response comes back through its LiveData into setData, which fills a paged list. The inherited
 * currentPage is set before every request and read again when the response arrives, so the page
 * that was asked for decides whether the list is replaced or appended to. Refresh and load-more
 * stay off until the search box holds text. An empty box clears the results.
 */
package com.renvelia.collage.business.user.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.widget.MineCenterMenu;
import com.renvelia.collage.business.user.bean.MyTeamDetailInfoBean;
import com.renvelia.collage.databinding.ActivityTeamSearchBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class TeamSearchActivity extends BaseActivityImpl<ActivityTeamSearchBinding, TeamSearchViewModel> implements OnRefreshLoadMoreListener, ClearEditText.TextChange, TextView.OnEditorActionListener {

    /**
     * Latest response pushed by the view model. setData reads it right after the observer stores
     * it.
     */
    private MyTeamDetailInfoBean teamDetailInfoBean;
    /**
     * Backing list shared with the adapter. It is cleared for page 1 and appended to for later
     * pages, so it holds every page loaded so far.
     */
    private final List<MyTeamDetailInfoBean.DataBean.ListBean> datas = new ArrayList<>();
    private CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean> adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_team_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // postValue in the view model delivers here on the main thread, so setData can touch views
        // directly.
        getViewModel().getListLiveData().observe(this, new Observer<MyTeamDetailInfoBean>() {
            @Override
            public void onChanged(MyTeamDetailInfoBean listBean) {
                teamDetailInfoBean = listBean;
                setData();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.team_search));
        getBinding().header.setData(getString(R.string.team_search_title), R
                .mipmap.arrow_back, "", 0, "", this);

        // Both start off because the box starts empty; change() turns them on once text is typed.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().etSearch.setChangeListener(this);
        getBinding().etSearch.setOnEditorActionListener(this);
        getBinding().tvSearch.setOnClickListener(this);
        adapter = new CommonAdapter<MyTeamDetailInfoBean.DataBean.ListBean>(this, datas, R.layout.item_team_detail) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final MyTeamDetailInfoBean.DataBean.ListBean bean, int
                    position, boolean isScrolling) {
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                TextView view = holder.getView(R.id.tv_name);
                holder.setText(R.id.tv_name, bean.getUsername());

                // Concatenating with "" turns the code into a String before it is formatted into
                // the title.
                holder.setText(R.id.tv_account, getString(R.string.team_account_title, (bean.getMcode() + "")));

                holder.setText(R.id.tv_time, bean.getRegistTime());
                holder.getView(R.id.tv_wx).setEnabled(!TextUtils.isEmpty(bean.getWeixin()));
                // The call button stays disabled when the number is empty or the literal "0".
                holder.getView(R.id.tv_call).setEnabled(!TextUtils.isEmpty(bean.getMobile()) && !"0".equals(bean
                        .getMobile()));

                MineCenterMenu menu = holder.getView(R.id.team_num);
                menu.setValue(String.valueOf(bean.getTeamNumber()));

                menu = holder.getView(R.id.team_order);
                menu.setValue(String.valueOf(bean.getTeamOrder()));

                holder.setOnClickListener(R.id.tv_wx, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showWxDialog(bean.getWeixin());
                    }
                });
                holder.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtil.callPhone(context, bean.getMobile(), true);
                    }
                });
            }
        };

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        getBinding().recyclerView.setParam(this, R.color.white, 0);
        getBinding().recyclerView.setAdapter(adapter);

        // An optional preset search arrives in the "data" bundle under "searchCondition". A
        // non-empty value is put in the box with the cursor at its end and searched at once, with
        // the loading view shown.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            String s = bundle.getString("searchCondition");
            if (!TextUtils.isEmpty(s)) {
                getBinding().etSearch.setText(s);
                getBinding().etSearch.setSelection(s.length());
                getTeamDetail(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // left_layout is the header's back area, since the header was given this activity as its
        // listener.
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_search:
                // An empty box stops here with a prompt, so no request is sent and the page is not
                // reset.
                if (TextUtils.isEmpty(getBinding().etSearch.getText().toString())) {
                    DToast.toastCenter(this, "请输入昵称或邀请码");
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
                currentPage = 1;
                getTeamDetail(true);
                break;
        }
    }

    /**
     * Loads currentPage for the current box text, or shows the offline state.
     */
    private void getTeamDetail(boolean showLoadingView) {
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().refreshLayout, false);
            // Undoes the increment from onLoadMore so the same page is asked for again next time;
            // page 3 offline drops back to 2. Page 1 is left alone.
            if (currentPage > 1) {
                currentPage--;
            }
            // Offline wipes everything already loaded, not just the page that failed.
            datas.clear();
            adapter.setData(datas);
            setEmpty(R.string.toast_no_net);
            return;
        }
        String search = getBinding().etSearch.getText().toString();
        getViewModel().getTeamList(search, currentPage, showLoadingView);
    }

    /**
     * The total and the empty message are never shown together; this hides the total and shows the
     * given message.
     */
    private void setEmpty(int resStringId) {
        getBinding().tvTotal.setVisibility(View.GONE);
        getBinding().tvEmpty.setVisibility(View.VISIBLE);
        getBinding().tvEmpty.setText(getString(resStringId));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isRefrshing = true;
        canAutoLoadMore = true;
        getTeamDetail(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isLoading = true;
        // The page is raised before the request. setData or the offline branch lowers it again
        // when that page yields nothing usable.
        currentPage++;
        getTeamDetail(false);
    }

    private void setData() {
        // Called for every response, including a null one.
        resetLayoutState(getBinding().refreshLayout, teamDetailInfoBean != null);
        if (teamDetailInfoBean != null) {
            // A first page replaces earlier results, and later pages add to them.
            if (currentPage == 1) {
                datas.clear();
            }
            MyTeamDetailInfoBean.DataBean bean = teamDetailInfoBean.getData();
            // With no data block, only a first-page -2 or -3 response shows the "no member" state.
            // Any other first-page case refreshes the adapter and returns; a later page steps back.
            if (bean == null) {
                if (currentPage == 1) {
                    if (teamDetailInfoBean.getCode() == -2 || teamDetailInfoBean.getCode() == -3) {
                        setEmpty(R.string.search_no_member);
                        adapter.setData(datas);
                        return;
                    }
                    adapter.setData(datas);
                } else {
                    currentPage--;
                }
                return;
            }
            // The total is set even when the list turns out empty, but setEmpty then hides it.
            getBinding().tvTotal.setText(getString(R.string.team_result_title, bean.getTotal()));
            List<MyTeamDetailInfoBean.DataBean.ListBean> list = bean.getList();
            if (NullUtil.isEmpty(list)) {
                if (currentPage == 1) {
                    setEmpty(R.string.search_no_member);
                } else {
                    // Past page 1, an empty list means the end was reached, so load-more is closed
                    // off until the next refresh.
                    DToast.noMoreData();
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                getBinding().tvTotal.setVisibility(View.VISIBLE);
                getBinding().tvEmpty.setVisibility(View.GONE);
                datas.addAll(list);
            }
        }

        // Runs also when the response is null, so the adapter always matches datas after a
        // response.
        adapter.setData(datas);
    }

    /**
     * Shows the WeChat id in a dialog. The positive button passes this activity to BaseUtil's
     * getWechatApi.
     */
    private void showWxDialog(final String weixin) {
        CustomDialog mCustomDialog = new CustomDialog.Builder(this).
                setMainContent(getString(R.string.team_copy_wx))
                .setChildContent(weixin)
                .setPositiveBtnText(getString(R.string.add_to_wx)).setPositiveClick(new CustomDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().getWechatApi(getActivity());
                    }
                }).create();
        mCustomDialog.show();
    }


    /**
     * Same flow as the search button, but the keyboard is hidden first, even for an empty box.
     * Returning false in every case leaves the editor's default handling in place.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            if (TextUtils.isEmpty(v.getText().toString())) {
                DToast.toastCenter(this, "请输入昵称或邀请码");
                return false;
            }
            AnalysisUtil.getInstance().send(getString(R.string.team_search_click));
            currentPage = 1;
            getTeamDetail(true);
        }
        return false;
    }

    @Override
    public void change(ClearEditText view, String text) {
        boolean isTextEmpty = TextUtils.isEmpty(text);
        if (isTextEmpty) {
            // Uses notifyDataSetChanged on the shared list, so the rows vanish at once. Both
            // labels are hidden, leaving a blank screen rather than a "no member" message.
            datas.clear();
            adapter.notifyDataSetChanged();
            getBinding().tvTotal.setVisibility(View.GONE);
            getBinding().tvEmpty.setVisibility(View.GONE);
        }
        // Refresh and load-more are allowed only while there is text to search with.
        getBinding().refreshLayout.setEnableRefresh(!isTextEmpty);
        getBinding().refreshLayout.setEnableLoadMore(!isTextEmpty);
    }
}
