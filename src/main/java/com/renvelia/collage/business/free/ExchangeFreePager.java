/*
 * Shows a list of free-order exchange records: a header row built from subsidy info, followed by
 * paged goods rows, under two tabs held in status 0 and status 1. initData asks the view model for
 * subsidy info. Its observer resets the list to a single header row and requests page one. The
 * exchange-list observer then appends goods rows or an empty placeholder and decides whether
 * load-more stays on. In selection mode, the check-all box, row clicks and the submit button all
 * read and write the same checked flags on each result bean, and a successful exchange posts a
 * refresh event that this pager itself observes.
 */
package com.renvelia.collage.business.free;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.holder.HolderExchangeHeader;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.FreeStatusBean;
import com.renvelia.collage.base.bean.goods.free.ExchangeBean;
import com.renvelia.collage.base.bean.goods.free.FreeInfoBean;
import com.renvelia.collage.base.callback.ResultCallback;
import com.renvelia.collage.base.widget.dialog.FreeRulseDialog;
import com.renvelia.collage.business.free.adapter.ExchangeGoodsAdapter;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.PagerExchangeFreeBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 免单兑换页
 */
public class ExchangeFreePager extends BasePager<PagerExchangeFreeBinding, FreeGoodsViewModel>
        implements OnRefreshLoadMoreListener {
    /**
     * Backing list shared with the adapter; once setFreeInfo has run, index 0 is the header row.
     * changeType and setFreeGoodsInfo reassign it to a subList view and pass that same list to
     * setNewData, so the field and the adapter keep working on one list.
     */
    private List<FreeGoodsEntity> freeEntityList = new ArrayList<>();
    private ExchangeGoodsAdapter exchangeGoodsAdapter;
    private LinearLayoutManager layoutManager;
    private CountDownTimer countDownTimer;
    private int maxDistance = 200;
    private int mDistance = 0;
    private Bitmap bitmapCode;
    private String mCode;
    /**
     * Current tab: 0 for today's exchanges, 1 for finished ones. It is passed as both status
     * arguments to setInitData and to every getExchangeList call, and on tab 0 it also controls
     * whether the exchange bar is shown.
     */
    private int status = 0;
    private String ruleFree;
    private boolean isBlack;
    private H5Util h5Util;
    /**
     * Countdown timers keyed by int, handed to the adapter through setInitData; cancelAllTimers
     * stops and empties them whenever the tab changes.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private final List<BasePager> pagers = new ArrayList<>();

    /**
     * Last state of the check-all box, reapplied by setFreeGoodsInfo so that rows arriving on
     * later pages follow the box.
     */
    private boolean checkAll = false;
    /**
     * Filled only from the subsidy info response; used to build the header and empty-state rows
     * and to read the rule text.
     */
    private FreeInfoBean.InfoData infoData;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getInfoBeanMutableLiveData().observe(this, new Observer<FreeInfoBean>() {
            @Override
            public void onChanged(FreeInfoBean freeInfoBean) {
                // A response without data is ignored, which leaves the list and infoData as they
                // were.
                if (freeInfoBean != null && freeInfoBean.getData() != null) {
                    infoData = freeInfoBean.getData();
                    ruleFree = infoData.getRuleFree();
                    setFreeInfo();
                }
            }
        });

        getViewModel().getExchangeGoodsBeanMutableLiveData().observe(this, new Observer<ExchangeBean>() {
            @Override
            public void onChanged(ExchangeBean exchangeBean) {
                // A missing response, data, page or results list counts as empty, but a present,
                // zero-length results list does not.
                boolean dataEmpty = exchangeBean == null
                        || exchangeBean.getData() == null
                        || exchangeBean.getData().getPage() == null
                        || exchangeBean.getData().getPage().getResults() == null;
                // Rolls back the page number so the next load-more asks for the same page again;
                // for example, a failed page 3 leaves currentPage at 2.
                if (dataEmpty && currentPage > 1) {
                    currentPage--;
                }
                resetLayoutState(getBinding().refreshLayout, !dataEmpty);
                if (!dataEmpty) {
                    List<ExchangeBean.DataBean.PageBean.ResultsBean> list =
                            exchangeBean.getData().getPage().getResults();
                    // An exception while filling rows is only printed, so the load-more flag below
                    // is still updated.
                    try {
                        setFreeGoodsInfo(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Load-more stays on only when the page returned at least one row; an empty page
                // ends paging.
                getBinding().refreshLayout.setEnableLoadMore(!dataEmpty && exchangeBean.getData().getPage().getResults().size() != 0);
            }
        });

        // A search keyword posted from elsewhere re-queries the current tab at the current page
        // and closes the keyboard.
        LiveEventBus.get().with(BaseEventBus.Tag.EXCHANGE_SEARCH, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s == null) {
                    return;
                }
                searchExchange(s);
            }
        });
        // The "refresh" message is posted after a successful exchange in showExchangeSubmitInfo;
        // it returns to tab 0, trims the list and reloads.
        LiveEventBus.get().with(BaseEventBus.Tag.EXCHANGE_REFRESH, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s == null) {
                    return;
                }
                switch (s) {
                    case "refresh":
                        status = 0;
                        changeType();
                        getViewModel().getExchangeList("", status, currentPage);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_center));
        getBinding().ivPreview.setOnClickListener(this);
        // Load-more starts disabled; the exchange-list observer turns it on once a page brings
        // rows.
        getBinding().refreshLayout.setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setOnRefreshLoadMoreListener(this);
        closeDefaultAnimator();
        exchangeGoodsAdapter = new ExchangeGoodsAdapter(freeEntityList, context, this);
        layoutManager = new LinearLayoutManager(context);
        getBinding().listGoods.setLayoutManager(layoutManager);//创建默认的线性LayoutManager
        getBinding().listGoods.setEnableScrollStopGlide(context);
        exchangeGoodsAdapter.setHasStableIds(true);
        getBinding().listGoods.setAdapter(exchangeGoodsAdapter);
        getBinding().tvExchange.setOnClickListener(this);
        getBinding().tvCancel.setOnClickListener(this);
        getBinding().tvSubmit.setOnClickListener(this);
        // Only rows with status 1 and orderStatus 2 or 3 are eligible, and other rows keep their
        // flag. For example, with five rows of which three are eligible, checking the box gives
        // "确认兑换(3)" and unchecking it gives 0.
        getBinding().cbCheckAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            checkAll = isChecked;
            int count = 0;
            List<FreeGoodsEntity> timeList = exchangeGoodsAdapter.getData();
            for (FreeGoodsEntity bean : timeList) {
                if (bean.getData() instanceof ExchangeBean.DataBean.PageBean.ResultsBean) {
                    ExchangeBean.DataBean.PageBean.ResultsBean data = (ExchangeBean.DataBean.PageBean.ResultsBean) bean.getData();
                    if (data.getStatus() != 1 || (data.getOrderStatus() != 2 && data.getOrderStatus() != 3)) {
                        continue;
                    }
                    data.setChecked(checkAll);
                    if (checkAll) {
                        count++;
                    }
                }
            }
            getBinding().tvSubmit.setText("确认兑换(" + count + ")");
            exchangeGoodsAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {
        super.initData();
        mCode = UserInfoUtil.getUserParam("user_mcode");
        // The info observer, through setFreeInfo, issues the first list request, so the list loads
        // only after the info arrives.
        getViewModel().getFreeSubInfo();
        getViewModel().exchangePagerCheckUserBlack();
    }

    @Override
    public void onClick(View v) {
        needAnim = false;
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_preview:
                getBinding().ivPreview.setVisibility(View.GONE);
                break;
            // A row click recounts the eligible checked rows. When none remain, unchecking the box
            // fires the check-all listener, which clears the flags on every eligible row.
            case R.id.rl_content: {
                int checkedCount = 0;
                List<FreeGoodsEntity> checkList = exchangeGoodsAdapter.getData();
                for (FreeGoodsEntity bean : checkList) {
                    if (bean.getData() instanceof ExchangeBean.DataBean.PageBean.ResultsBean) {
                        ExchangeBean.DataBean.PageBean.ResultsBean data = (ExchangeBean.DataBean.PageBean.ResultsBean) bean.getData();
                        if (data.getStatus() == 1 && (data.getOrderStatus() == 2 || data.getOrderStatus() == 3) && data.isChecked()) {
                            checkedCount++;
                        }
                    }
                }
                if (checkedCount <= 0) {
                    getBinding().cbCheckAll.setChecked(false);
                }
                getBinding().tvSubmit.setText("确认兑换(" + checkedCount + ")");
                break;
            }
            // Leaves selection mode; unchecking the box runs the check-all listener, which resets
            // the flags on eligible rows.
            case R.id.tv_cancel:
                getBinding().tvExchange.setVisibility(View.VISIBLE);
                getBinding().rlExchangeOpt.setVisibility(View.INVISIBLE);
                getBinding().cbCheckAll.setChecked(false);
                exchangeGoodsAdapter.setShowCheckBox(false);
                getBinding().tvSubmit.setText("确认兑换");
                break;
            // Enters selection mode with every result row unchecked, including rows that are not
            // eligible.
            case R.id.tv_exchange:
                getBinding().tvExchange.setVisibility(View.INVISIBLE);
                getBinding().rlExchangeOpt.setVisibility(View.VISIBLE);
                List<FreeGoodsEntity> timeList = exchangeGoodsAdapter.getData();
                for (FreeGoodsEntity bean : timeList) {
                    if (bean.getData() instanceof ExchangeBean.DataBean.PageBean.ResultsBean) {
                        ExchangeBean.DataBean.PageBean.ResultsBean data = (ExchangeBean.DataBean.PageBean.ResultsBean) bean.getData();
                        data.setChecked(false);
                    }
                }
                exchangeGoodsAdapter.setShowCheckBox(true);
                break;
            // Collects every checked row, sums its subsidy price and joins the ids. For example,
            // checked ids 11 and 12 give "11,12," which is trimmed to "11,12".
            case R.id.tv_submit:
                String orderIds = "";
                StringBuilder sb = new StringBuilder();
                int count = 0;
                double price = 0.0;
                List<FreeGoodsEntity> timeList1 = exchangeGoodsAdapter.getData();
                for (FreeGoodsEntity timerBean : timeList1) {
                    if (timerBean.getData() instanceof ExchangeBean.DataBean.PageBean.ResultsBean) {
                        ExchangeBean.DataBean.PageBean.ResultsBean data = (ExchangeBean.DataBean.PageBean.ResultsBean) timerBean.getData();
                        if (data.isChecked()) {
                            count++;
                            price = price + data.getSubsidyPrice();
                            sb.append(data.getId()).append(",");
                        }
                    }
                }
                orderIds = sb.toString();
                if (!NullUtil.isNull(orderIds) && orderIds.endsWith(",")) {
                    // At this point orderIds and sb have the same length, so this drops the
                    // trailing comma from the builder.
                    sb.deleteCharAt(orderIds.length() - 1);
                }
                orderIds = sb.toString();

                // With nothing checked the string is empty, so the user gets a toast and no
                // dialog.
                if (NullUtil.isNull(orderIds)) {
                    DToast.toast("请选择要兑换的订单");
                    return;
                }

                showExchangeSubmitInfo(count, price, orderIds);

                break;
            case R.id.tv_contact_system:
                RouterUtil.getInstance().toChatService();
                break;
            // 规则说明
            case R.id.tv_rule:
                if (NullUtil.isNull(infoData.getRuleFree())) {
                    DToast.toast("未获取规则请稍后重试");
                    return;
                }
                new FreeRulseDialog(getContext(), infoData.getRuleFree()).showServiceDialog();
                break;
            // Ignored when already on tab 0. Otherwise it resets the selection UI, switches to tab
            // 0, trims the list through changeType and reloads.
            case R.id.title_today_exchange:
                if (status == 0) {
                    return;
                }
                exchangeGoodsAdapter.setExchange(false);
                getBinding().tvExchange.setVisibility(View.VISIBLE);
                getBinding().rlExchangeOpt.setVisibility(View.INVISIBLE);
                getBinding().cbCheckAll.setChecked(false);
                exchangeGoodsAdapter.setShowCheckBox(false);
                getBinding().tvSubmit.setText("确认兑换");
                status = 0;
                changeType();
                getViewModel().getExchangeList("", status, currentPage);
                getBinding().rlExchange.setVisibility(View.VISIBLE);
                // rlExchangeOpt was set to INVISIBLE just above, so this passes false.
                exchangeGoodsAdapter.setShowCheckBox(getBinding().rlExchangeOpt.getVisibility() == View.VISIBLE);
                break;
            // Switches to the finished tab, hides the exchange bar and loads through getGoods,
            // which checks the network first.
            case R.id.title_over_exchange:
                if (status == 1) {
                    return;
                }
                exchangeGoodsAdapter.setExchange(true);
                getBinding().tvExchange.setVisibility(View.VISIBLE);
                getBinding().rlExchangeOpt.setVisibility(View.INVISIBLE);
                getBinding().cbCheckAll.setChecked(false);
                exchangeGoodsAdapter.setShowCheckBox(false);
                getBinding().tvSubmit.setText("确认兑换");
                status = 1;
                changeType();
                getGoods();
                getBinding().rlExchange.setVisibility(View.GONE);
                exchangeGoodsAdapter.setShowCheckBox(false);
                break;
        }
    }

    /**
     * Confirm dialog showing the order count and the formatted total. Its submit button sends type
     * 0 and the comma-joined ids through GoodsBiz.
     */
    private void showExchangeSubmitInfo(int count, double price, String orderIds) {
        CustomDialogV2.create(AppManager.getInstance().wrap(context),
                R.layout.dialog_exchange_submit,
                new CustomDialogV2.OnBindView() {
                    @Override
                    public void onBind(final CustomDialogV2 v, View view) {
                        TextView tvOrderNumber =  view.findViewById(R.id.tv_order_number);
                        TextView tvOrderMoney = view.findViewById(R.id.tv_order_money);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        TextView tvSubmit = view.findViewById(R.id.tv_submit);
                        tvOrderNumber.setText(count + "笔订单");
                        tvOrderMoney.setText("¥" + CommonUtil.getInstance().formateM(price));
                        tvCancel.setOnClickListener(view1 -> v.dismiss());
                        tvSubmit.setOnClickListener(view1 -> GoodsBiz.getInstance().getExchangeGoodsStatus(context, 0, orderIds, new ResultCallback() {
                            @Override
                            public void onCallBack(String... s) {
                                // s[0] carries the result code and s[1] the message. On "0",
                                // clicking the cancel button leaves selection mode and the posted
                                // refresh reloads tab 0.
                                if ("0".equals(s[0])) {
                                    v.dismiss();
                                    DToast.toast("兑换成功");
                                    getBinding().tvCancel.performClick();
                                    LiveEventBus.get().with(BaseEventBus.Tag.EXCHANGE_REFRESH, String.class).post("refresh");
                                } else {
                                    DToast.toast("" + s[1]);
                                }
                            }

                            @Override
                            public void onCallBack(FreeStatusBean baseBean) {

                            }
                        }));
                    }
                });
    }

    private void searchExchange(String s) {
        getViewModel().getExchangeList(s, status, currentPage);
        hideKeyboard();
    }

    /**
     * Does nothing while the list is empty, and then currentPage is not reset either. Otherwise it
     * resets paging, stops timers, keeps only the header row, scrolls to the top and marks the
     * header tab.
     */
    private void changeType() {
        if (NullUtil.isEmpty(freeEntityList)) {
            return;
        }
        currentPage = 1;
        cancelAllTimers();
        mDistance = 0;
        exchangeGoodsAdapter.setInitData(infoData, status, status, countDownMap);
        // subList(0, 1) needs at least one element, which the empty check above guarantees.
        exchangeGoodsAdapter.setNewData(freeEntityList = freeEntityList.subList(0, 1));
        layoutManager.scrollToPosition(0);
        HolderExchangeHeader.instance.get().setTabSelect(status);
        resetLayoutState(getBinding().refreshLayout, true);
        getBinding().refreshLayout.setEnableLoadMore(true);
    }

    private void setFreeInfo() {
        // The list is emptied and the adapter notified before the header is inserted at position
        // 0, so no stale rows survive a second info response.
        exchangeGoodsAdapter.setInitData(infoData, status, status, countDownMap);
        if (freeEntityList.size() > 0) {
            freeEntityList.clear();
            exchangeGoodsAdapter.notifyDataSetChanged();
        }
        FreeGoodsEntity freeEntity = new FreeGoodsEntity(FreeGoodsEntity.TYPE_HEADER, infoData);
        freeEntityList.add(freeEntity);
        exchangeGoodsAdapter.notifyItemInserted(0);
        getViewModel().getExchangeList("", status, currentPage);
    }

    private void setFreeGoodsInfo(List<ExchangeBean.DataBean.PageBean.ResultsBean> list) {
        exchangeGoodsAdapter.setInitData(infoData, status, status, countDownMap);
        if (currentPage == 1) {
            // On the first page the list is cut back to the header row before the new rows are
            // appended. If the header is not present yet, the list is simply emptied.
            exchangeGoodsAdapter.setNewData(freeEntityList = freeEntityList.subList(0, Math.min(1, freeEntityList.size())));
        }
        // On page 1 with no rows, an empty-state row follows the header and tab 0 hides the
        // exchange bar. An empty later page adds nothing.
        if (currentPage == 1 && NullUtil.isEmpty(list)) {
            if (status == 0) {
                getBinding().rlExchange.setVisibility(View.GONE);
            }
            FreeGoodsEntity freeEntity = new FreeGoodsEntity(FreeGoodsEntity.TYPE_DATA_NO, infoData);
            exchangeGoodsAdapter.addData(freeEntity);
            return;
        }
        if (status == 0) {
            getBinding().rlExchange.setVisibility(View.VISIBLE);
        }
        for (ExchangeBean.DataBean.PageBean.ResultsBean bean : list) {
            FreeGoodsEntity freeEntity = new FreeGoodsEntity(FreeGoodsEntity.TYPE_GOODS_ITEM, bean, countDownTimer);
            exchangeGoodsAdapter.addData(freeEntity);
        }

        // On tab 0 the check-all state is reapplied to every eligible row in the whole list, so
        // when the box is checked the count covers all loaded eligible rows.
        if (status == 0) {
            int count = 0;
            List<FreeGoodsEntity> timeList = exchangeGoodsAdapter.getData();
            for (FreeGoodsEntity bean : timeList) {
                if (bean.getData() instanceof ExchangeBean.DataBean.PageBean.ResultsBean) {
                    ExchangeBean.DataBean.PageBean.ResultsBean data = (ExchangeBean.DataBean.PageBean.ResultsBean) bean.getData();
                    if (data.getStatus() != 1 || (data.getOrderStatus() != 2 && data.getOrderStatus() != 3)) {
                        continue;
                    }
                    data.setChecked(checkAll);
                    if (checkAll) {
                        count++;
                    }
                }
            }
            getBinding().tvSubmit.setText("确认兑换(" + count + ")");
        }
    }

    private void getGoods() {
        // When offline, the page increment from getNextPage is undone and the refresh layout is
        // reset as failed without a request.
        if (!NetUtil.isNetWorkConnected(getContext())) {
            if (currentPage > 1) {
                currentPage--;
            }
            resetLayoutState(getBinding().refreshLayout, false);
            return;
        }
        getViewModel().getExchangeList("", status, currentPage);
    }

    //  加载更多
    private void getNextPage() {
        // Skips the request while the base class's isLoading flag is set; otherwise it advances
        // the page before loading.
        if (isLoading) {
            return;
        }
        currentPage++;
        isLoading = true;
        getGoods();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefrshing = true;
        // Page 1 makes setFreeGoodsInfo cut the list back to the header before adding the fresh
        // rows.
        currentPage = 1;
        getViewModel().getExchangeList("", status, currentPage);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * Cancels each stored timer by walking the keys with keyAt, then empties the map so the
     * adapter starts over with no timers.
     */
    public void cancelAllTimers() {
        if (countDownMap == null || countDownMap.size() == 0) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimer countDownTimer = countDownMap.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        countDownMap.clear();
    }

    /**
     * 关闭 RecyclerView 的默认动画
     */
    public void closeDefaultAnimator() {
        // Zero durations and no change animations let rows redraw at once when
        // notifyDataSetChanged updates the check flags.
        getBinding().listGoods.getItemAnimator().setAddDuration(0);
        getBinding().listGoods.getItemAnimator().setChangeDuration(0);
        getBinding().listGoods.getItemAnimator().setMoveDuration(0);
        getBinding().listGoods.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) getBinding().listGoods.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.pager_exchange_free;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
