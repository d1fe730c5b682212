/*
 * Shows a paged list of exchange messages with pull-to-refresh and load-more. Refresh sets
 * currentPage to 1 and load-more increments it, and both ask the view model for that page. When
 * the result arrives, the LiveData observer clears the shared datas list if the page is 1, then
 * setData appends the rows or shows an error state. Each row works out whether it has been read
 * from MsgBiz's last time and the read-id database, and its first tap marks it read. A tap then
 * opens a web page for two platforms and the native exchange screen for the rest.
 */
package com.renvelia.collage.business.message;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.business.message.bean.ExMsgBean;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.databinding.ActivityExchangeMsgBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.db.MsgDBUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMsgActivity
    extends BaseActivityImpl<ActivityExchangeMsgBinding, ExchangeMsgViewModel> implements
    OnRefreshLoadMoreListener {

  private CommonAdapter<ExMsgBean.MsgItemBean> adapter;
  /**
   * The one list shared with the adapter. The observer clears it, setData appends to it, and then
   * it is handed back to the adapter.
   */
  private final List<ExMsgBean.MsgItemBean> datas = new ArrayList<>();

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    getViewModel().getMsgDataMutableData()
        .observe(this, new Observer<ExMsgBean.MsgData>() {
          @Override
          public void onChanged(ExMsgBean.MsgData msgData) {
            //消息有变化
            if (currentPage == 1) {
              // Clearing only for page 1 makes a refresh replace the rows, while later pages
              // append to them. A page-1 error also leaves the list empty.
              datas.clear();
            }
            setData(msgData);

          }
        });
  }

  @Override public void initView() {
    super.initView();
    // Sends an analytics event naming this screen.
    AnalysisUtil.getInstance().send(getString(R.string.app_exchange_msg));
    getBinding().header.setData(getString(R.string.ex_msg_title), R.mipmap.arrow_back,
        "", 0, "", this);

    // Tapping the header's centre scrolls this recycler view back to the top.
    getBinding().header.setEnableClickCenterScrollToTop(true)
        .setRecyclerView(getBinding().refresh.recyclerView);
    getBinding().refresh.recyclerView
        .setBackgroundColor(
            ContextCompat.getColor(ExchangeMsgActivity.this, R.color.searh_bg_color));

    adapter =
        new CommonAdapter<ExMsgBean.MsgItemBean>(this, datas, R.layout.item_exchange_msg_new) {
          @Override
          protected void convert(BaseRecyclerHolder holder, final ExMsgBean.MsgItemBean msg,
              int position, boolean isScrolling) {
            holder.setText(R.id.tv_goods_title,
                getString(R.string.msg_ex_title1, msg.getSummary()));
            holder.setText(R.id.tv_goods_price, msg.getQuanhoujia());
            holder.setText(R.id.tv_goods_time, msg.getOrderTime());

            // The last time is integer-divided by 1000 before being compared with getUnixTime, so
            // 12999 becomes 12. A row counts as read if it is older than that or its id is already
            // stored under type_exchange.
            long lastTime = MsgBiz.getInstance().getLastTime() / 1000;
            //是否已读
            final boolean[] isReaded =
                {msg.getUnixTime() < lastTime || MsgDBUtil.getInstance()
                    .isContainMsgId("type_exchange", msg.getId())};

            // The flag is a one-element array so that this listener can change it. The first tap
            // bumps the total and exchange counts and stores the id, and later taps on the same
            // bound row skip that. When the row is bound again, the stored id keeps it read.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (!isReaded[0]) {
                  isReaded[0] = true;
                  //未读，标记已读
                  MsgBiz.getInstance().addMsgCount("type_total");
                  MsgBiz.getInstance().addMsgCount("type_exchange");
                  MsgDBUtil.getInstance().insertReadedMsgId("type_exchange", msg.getId());

                }
                AnalysisUtil.getInstance().send(getString(R.string.app_exchange_do));

                // Platform 7 and PDD each open the WebVip page with the user's token appended to
                // the URL. Every other platform goes to the native exchange screen.
                if (msg.getPlatform() == 7) {
                  String url =
                      "https://api.example/freeOrder/WSH5/#/freeOrder/exchange?token=" +
                          UserInfoUtil.getUserToken();
                  ARouter.getInstance().build("/app/WebVip")
                      .withString("url", url)
                      .navigation();
                } else if (msg.getPlatform() == GoodsPlatform.PDD) {
                  String url =
                      "https://api.example/freeOrder/WSH5/#/freeOrder/pddExchange?token=" +
                          UserInfoUtil.getUserToken();
                  ARouter.getInstance().build("/app/WebVip")
                      .withString("url", url)
                      .navigation();

                } else {
                  RouterUtil.getInstance().toExchangeActivity();
                }
              }
            });
          }
        };
    getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
    // Load-more triggers on its own when the list nears its end, unless content is shorter than a
    // screen (see below).
    getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
    //不足一屏控制
    getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    getBinding().refresh.recyclerView.setParam(this, 0);
    getBinding().refresh.recyclerView.setAdapter(adapter);
  }

  @Override public void initData() {
    super.initData();
    // autoRefresh calls onRefresh, so the first screen of data is page 1.
    getBinding().refresh.refreshLayout.autoRefresh();
  }

  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.left_layout:
        finish();
        break;
      // The error view is given this activity as its click listener in setData, so a retry tap
      // lands here and starts a fresh page-1 load.
      case R.id.include_load_error:
        //监听加载错误重新加载
        getBinding().refresh.refreshLayout.autoRefresh();
        break;
    }
  }

  /**
   * A null value is ignored. A network error always shows the no-network view. Any other error
   * shows the no-data view only on page 1, so rows already loaded stay visible. Both error cases
   * stop auto load-more and mark that there is no more data.
   */
  private void setData(ExMsgBean.MsgData msgData) {
    if (msgData == null) {
      return;
    }
    switch (msgData.getStatus()) {
      case BaseBean.STATUS_NET_ERROR:
        //无网络
        canAutoLoadMore = false;
        resetLayoutState(getBinding().refresh.refreshLayout, false);
        EmptyViewUtil.getInstance()
            .showLoadErrorView(getBinding().refresh.includeLoadError,
                getString(R.string.toast_no_net),
                R.mipmap.no_net, this);

        getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
        DToast.noMoreData();
        break;
      case BaseBean.STATUS_ERROR:
        //请求失败
        canAutoLoadMore = false;
        resetLayoutState(getBinding().refresh.refreshLayout, false);
        getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
        DToast.noMoreData();
        if (currentPage == 1) {
          EmptyViewUtil.getInstance()
              .showLoadErrorView(getBinding().refresh.includeLoadError,
                  getString(R.string.data_no), R.mipmap.no_data,
                  this);
        }
        break;
      default:
        resetLayoutState(getBinding().refresh.refreshLayout, true);

        if (msgData.getList() != null) {
          datas.addAll(msgData.getList());
          // An empty page turns auto load-more off. A non-empty page turns it back on.
          if (msgData.getList().size() == 0) {
            canAutoLoadMore = false;
          } else {
            canAutoLoadMore = true;
          }
        } else {
          // A null list appends nothing and marks that there is no more data.
          getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
          DToast.noMoreData();
        }

        // The same datas instance is passed back to the adapter after every successful page.
        adapter.setData(datas);

        break;
    }
  }

  /**
   * Resets the paging flags and requests page 1. The observer then clears the old rows when the
   * result arrives.
   */
  @Override public void onRefresh(RefreshLayout refreshLayout) {
    isRefrshing = true;
    canAutoLoadMore = true;
    currentPage = 1;
    getViewModel().getMsgExChange(currentPage);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    getNextPage();
  }

  private void getNextPage() {
    // While isLoading is set, a repeated load-more is dropped, so currentPage is not advanced
    // twice for one request.
    if (isLoading) {
      return;
    }
    currentPage++;
    isLoading = true;
    getViewModel().getMsgExChange(currentPage);
  }

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_exchange_msg;
  }

  @Override public int initVariableId() {
    return 0;
  }
}
