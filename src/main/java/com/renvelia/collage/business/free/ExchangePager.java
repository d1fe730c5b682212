/*
 * Shows the orders a user can exchange under a title passed in the arguments, lets the user search
 * them by order number, and sends an exchange request for one row. initParam reads the title,
 * initView wires the listeners, builds the row adapter and asks the view model for the rule text
 * and page 1, and the two observers then render whatever arrives. The tag field switches between
 * list mode and search-result mode, and it changes both the header views and each row's status
 * text. Paging uses the inherited currentPage and isLoading fields, and an exchange outcome comes
 * back through processData or error, which reload the list or show a dialog.
 */
package com.renvelia.collage.business.free;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.free.ExListBean;
import com.renvelia.collage.base.bean.goods.free.ExchangeRule;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.base.widget.CustomTextView;
import com.renvelia.collage.base.widget.dialog.CustomWhiteDialog;
import com.renvelia.collage.base.widget.dialog.FreeDialog;
import com.renvelia.collage.databinding.PagerExchangeBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.common.IntentUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class ExchangePager extends BasePager<PagerExchangeBinding, ExPagerViewModel> implements OnLoadMoreListener, ClearEditText.TextChange,
        TextView.OnEditorActionListener {
    /**
     * Compared with the literal "免单兑换" in both the row binding and orderExchange, so this one
     * value picks the button label and the endpoint together.
     */
    private String title; // 标题
    private CommonAdapter<ExListBean.ExOrder> adapter;
    private List<ExListBean.ExOrder> datas = new ArrayList<>();
    private CustomWhiteDialog dialog;
    /**
     * Set to 1 by both search paths and back to 0 when the search text is cleared or an exchange
     * succeeds; rows read it when they bind.
     */
    private int tag = 0; // tag==0,显示可以兑换的列表；tag==1，显示订单搜索结果

    @Override
    public void initParam() {
        super.initParam();
        // With no arguments the title stays null, so the literal comparisons fail and the subsidy
        // endpoint and second label are used.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 兑换规则
        getViewModel().getRuleMutableData().observe(this, new Observer<ExchangeRule.Rule>() {
            @Override
            public void onChanged(ExchangeRule.Rule rule) {
                // A null rule leaves the previous rule text on screen.
                if (rule == null) {
                    return;
                }
                getBinding().tvRuleTitle.setText(rule.getTitle()); // 规则标题
                getBinding().tvRule.setText(rule.getContent()); // 规则文本
            }
        });

        getViewModel().getBeanMutableLiveData().observe(this, new Observer<ExListBean.ListBean>() {
            @Override
            public void onChanged(ExListBean.ListBean bean) {
                // Checked before any paging state is touched, so code 8304 leaves the rows and
                // currentPage as they were and only shows the not-received dialog.
                if (bean != null && bean.getCode() == 8304) {
                    showNoget();
                    return;
                }

                // A missing bean, a network or error status, and an empty list are all handled by
                // the same no-more-data path.
                boolean all = bean == null || bean.getStatus() == BaseBean.STATUS_NET_ERROR ||
                        bean.getStatus() == BaseBean.STATUS_ERROR || NullUtil.isEmpty(bean.getList());
                // Page 1 replaces the rows rather than appending, and the clear happens before the
                // failure check.
                if (currentPage == 1) {
                    datas.clear();
                }

                if (all) {
                    resetLayoutState(getBinding().refreshLayout, false);
                    // Rolls the counter back so the next load-more asks for the same page again:
                    // if page 3 comes back empty, currentPage returns to 2 and the next
                    // getNextPage requests 3.
                    if (currentPage > 1) {
                        currentPage--;
                        canAutoLoadMore = false;
                        return;
                    }
                    canAutoLoadMore = false;
                    // Continues only for an empty page 1; an empty later page returns above and
                    // keeps the rows already shown.
                    if (currentPage != 1) {
                        return;
                    }
                    // 没有数据，显示下面的文本内容
                    getBinding().empty.setVisibility(View.VISIBLE);
                    if (bean != null) {
                        // An empty list shows the generic no-data text; otherwise the server's
                        // error message is shown. A null bean leaves the empty view's text
                        // unchanged.
                        getBinding().empty.setText(NullUtil.isEmpty(bean.getList()) ? getString(R.string.data_no) : bean.getErrorMsg());
                    }
                    // Only STATUS_ERROR raises a toast; a network error shows only the empty view.
                    if (bean != null && bean.getStatus() == BaseBean.STATUS_ERROR) {
                        DToast.toast(bean.getErrorMsg());
                    }
                } else {
                    resetLayoutState(getBinding().refreshLayout, true);
                    // New rows are appended, and then the whole accumulated list is handed to the
                    // adapter.
                    datas.addAll(bean.getList());
                    adapter.setData(datas);
                    getBinding().tvExAbleTitle.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);
                    getBinding().tvExchangeNumber.setVisibility(tag == 0 ? View.GONE : View.VISIBLE);
                    // In search mode the header counts only this response's rows, so three matches
                    // format exchange_goods_num with 3.
                    if (tag == 1) {
                        getBinding().tvExchangeNumber.setText(getString(R.string.exchange_goods_num, bean.getList().size()));
                    }
                    getBinding().empty.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().tvSearch.setOnClickListener(this);
        getBinding().etSearch.setChangeListener(this);
        getBinding().etSearch.setOnEditorActionListener(this);
        // Pull-to-refresh starts off and load-more does not fire while the list is shorter than
        // the screen.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new CommonAdapter<ExListBean.ExOrder>(getContext(), datas, R.layout.item_exchange) {
            @Override
            protected void convert(final BaseRecyclerHolder holder, final ExListBean.ExOrder bean, final int position, boolean isScrolling) {
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().listOrder, 10, position, new OnAutoLoadMoreListener() {
                    @Override
                    public void onAutoLoadMore() {
                    }
                });
                holder.setRoundImageByUrl(R.id.iv_goods, bean.getPic());
                holder.setText(R.id.title_goods, bean.getGoodsName());
                holder.setText(R.id.tv_date, bean.getOrderTime());
                // Uses tag as it is at bind time, so rows bound in search mode get the
                // order-status text.
                holder.setText(R.id.tv_status, tag == 0 ? bean.getOrderVerifyStr() : "订单状态：" + bean.getOrderStatusStr());
                CustomTextView tv_price = holder.getView(R.id.tv_price);
                tv_price.setRightString(getString(R.string.money_sign, bean.getOrderAmount()));
                holder.setText(R.id.tv_order_number, bean.getOrderNum());
                // The option button is labelled by title and shown only when exchangeStatus is 2.
                holder.setText(R.id.tv_option, getString("免单兑换".equals(title) ? R.string.exchange_no1 : R.string.exchange_no2));
                holder.setVisibility(R.id.tv_option, bean.getExchangeStatus() == 2 ? View.VISIBLE : View.GONE);
                holder.setOnClickListener(R.id.tv_option, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with orderStatus 1 do nothing on click; any other status records
                        // the analytics event and then sends the exchange request.
                        if (bean.getOrderStatus() != 1) {
                            AnalysisUtil.getInstance().send(getString(R.string.free_subsidy_option));
                            orderExchange(bean.getOrderNum()); // 订单兑换
                        }
                    }
                });
            }
        };
        getBinding().listOrder.setParam(getContext(), 0);
        getBinding().listOrder.setAdapter(adapter);
        // Both requests start here, and their results arrive through the observers set up in
        // initViewObservable.
        getViewModel().getExhangeRule(title); // 获取兑换规则文本
        getViewModel().getExhangeList(title, 1); // 获取兑换商品列表
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tv_search) {
            String text = getBinding().etSearch.getText().toString(); // 订单编号
            // An empty box only shows a toast; nothing is searched and tag stays unchanged.
            if (TextUtils.isEmpty(text)) {
                DToast.toastCenter(getActivity(), "请输入拼多多订单号");
                return;
            }
            tag = 1;
            // Resetting to page 1 makes the list observer clear the old rows before it shows the
            // search results.
            currentPage = 1;
            getBinding().tvExAbleTitle.setVisibility(View.GONE);
            getViewModel().getExhangeGoods(title, text);
        }
    }

    /**
     * 加载下页数据
     */
    private void getNextPage() {
        // A second load-more while one is still pending is ignored.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Advanced before the request; the list observer takes it back down if that page comes
        // back empty.
        currentPage++;
        getViewModel().getExhangeList(title, currentPage);
    }

    /**
     * 订单兑换
     */
    private void orderExchange(String orderNum) {
        String path;
        // The endpoint is chosen by the same title literal that chose the button label.
        if ("免单兑换".equals(title)) {
            path = "/money/free/activity/order/v1/convert"; //免单活动订单兑换
        } else {
            path = "/money/subsidy/exchange"; // 补贴订单兑换
        }
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example".concat(path), RequestMethod.GET);
        request.add("orderNum", orderNum); // 订单编号
        // The path is passed along as the request's route.
        addRequest(request, path, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage(); // 加载下一页
    }

    @Override
    public void change(ClearEditText clearEditText, String text) {
        // Clearing the text returns to list mode and reloads page 1. Any other text turns off
        // refresh and load-more so that list pages are not appended to search results.
        if (TextUtils.isEmpty(text)) {
            tag = 0;
            currentPage = 1;
            getViewModel().getExhangeList(title, currentPage);
            getBinding().refreshLayout.setEnableRefresh(true);
            getBinding().refreshLayout.setEnableLoadMore(true);
        } else {
            getBinding().refreshLayout.setEnableRefresh(false);
            getBinding().refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.pager_exchange;
    }

    @Override
    public int initVariableId() {
        // Zero: no data-binding variable is bound for this page.
        return 0;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action is handled, and false is returned in every case, so the event is
        // never reported as consumed.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            if (TextUtils.isEmpty(textView.getText().toString())) {
                DToast.toastCenter(getContext(), "请输入订单号查询");
            } else {
                tag = 1;
                currentPage = 1;
                getBinding().tvExAbleTitle.setVisibility(View.GONE);
                getViewModel().getExhangeGoods(title, textView.getText().toString()); // 兑换搜索
                // Paging is turned off so that search results are not extended with list pages.
                getBinding().refreshLayout.setEnableRefresh(false);
                getBinding().refreshLayout.setEnableLoadMore(false);
            }
        }
        return false;
    }

    /**
     * 成功
     */
    @Override
    public void processData(String route, String msg) {
        super.processData(route, msg);
        // After a successful exchange the page returns to list mode, the adapter is emptied at
        // once, page 1 is requested again and the success dialog is shown.
        tag = 0;
        datas.clear();
        adapter.setData(datas);
        currentPage = 1;
        getViewModel().getExhangeList(title, currentPage);
        showFreeDialog(true, "");
    }

    /**
     * 错误处理
     */
    @Override
    public void error(String what, String route, String msg) {
        super.error(what, route, msg);
        // Code "8301" leads to the follow prompt; any other code shows the failure dialog with the
        // server message.
        if (what.equals("8301")) {
            showWxPublic(msg);
        } else {
            showFreeDialog(false, msg);
        }
    }

    /**
     * 去加关注公众号
     */
    private void showWxPublic(String msg) {
        // A new dialog is built on each call.
        new CustomWhiteDialog.Builder(getContext())
                .setTitle(getString(R.string.alert_title))
                .setMainContent(msg)
                .setPositiveBtnText(context.getString(R.string.go_now_title))
                .setNegativeBtnText(context.getString(R.string.see_agin_title))
                .setPositiveClick(new CustomWhiteDialog.PositiveClick() {
                    @Override
                    public void onPositive() {
                        BaseUtil.getInstance().getWechatApi(getActivity());
                    }
                })
                .create()
                .show();
    }

    /**
     * 商品未收货提示
     */
    private void showNoget() {
        // The dialog is built once and reused; it is dismissed before show so repeated 8304
        // responses re-show the same instance.
        if (dialog == null) {
            dialog = new CustomWhiteDialog.Builder(getContext())
                    .setTitle("商品未收货")
                    .setMainContent("请在拼多多确认收货后好评，\n再进行免单操作。")
                    .setPositiveBtnText("去收货")
                    .setNegativeBtnText(context.getString(R.string.see_agin_title))
                    .setPositiveClick(new CustomWhiteDialog.PositiveClick() {
                        @Override
                        public void onPositive() {
                            IntentUtil.getInstance().intent2Pdd(context, true);
                        }
                    }).create();
        }
        dialog.dismiss();
        dialog.show();
    }

    /**
     * 展示结果对话框
     */
    private void showFreeDialog(boolean flag, String msg) {
        // flag true shows the success state and false shows the failure state with msg; a new
        // dialog is created each time.
        FreeDialog dialog = new FreeDialog(getContext(), flag, msg);
        dialog.showStatusDialog();
    }

}
