/*
 * Shows a paged, pull-to-refresh list of live-stream authors from the live search endpoint, each
 * row with a horizontal strip of that author's goods. getData fetches page currentPage for the
 * current authorInfo filter. onRefresh, onLoadMore and the "search_goods_live_list" event each
 * change currentPage or authorInfo and then call getData again. Its callbacks end the refresh
 * state, replace or extend mList, or roll the page back on failure. Row taps route to goods lists
 * or detail, open a share dialog, or call goDy, which copies a share text to the clipboard and
 * launches an external app by package name.
 */
package com.renvelia.collage.goods.ui.search;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.adapter.CommonTwoAdapter;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.bean.DYShareBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsLiveDyFragmentBinding;
import com.renvelia.collage.goods.ui.search.bean.LiveListBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  抖音直播
 */

public class DYLiveFragment
        extends BaseFragmentImpl<GoodsLiveDyFragmentBinding, DYLiveFragmentViewModel>
        implements OnRefreshLoadMoreListener {
    /**
     * Outer list adapter built in initData over mList; getData changes mList and then calls
     * notifyDataSetChanged here, so both must refer to the same list.
     */
    CommonAdapter mCommonAdapter;
    List<LiveListBean.DataBean.PageBean.ResultsBean> mList = new ArrayList<>();
    /**
     * Search text sent as the authorInfo parameter; it is empty until an event on the
     * "search_goods_live_list" channel replaces it.
     */
    private String authorInfo = "";
    private boolean showLoading = true;
    /**
     * Rows requested per page, sent as pageSize together with the inherited currentPage.
     */
    private int pageSize = 10;
    private String expires;
    /**
     * Last share text built by goDy: the share title followed directly by the URL, which is also
     * what goes to the clipboard.
     */
    private String shareUrl;
    private LiveListBean.DataBean.PageBean.ResultsBean bean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup parent,
                               Bundle savedInstanceState) {
        return R.layout.goods_live_dy_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Each row binds author data and wires four click targets. The go_live and authorPic
        // handlers are identical and, like share, use the zsId of the first goods item only, or
        // none when the row has no goods.
        mCommonAdapter = new CommonAdapter<LiveListBean.DataBean.PageBean.ResultsBean>(context, mList, R.layout.goods_item_dy_live) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final LiveListBean.DataBean.PageBean.ResultsBean item, int position, boolean isScrolling) {
                holder.setOnClickListener(R.id.goods, view -> RouterUtil.getInstance().TODYLIST(item.getBuyinId()));
                holder.setOnClickListener(R.id.go_live, view -> {
                    if (item.getGoodsItems() != null && item.getGoodsItems().size() > 0) {
                        goDy(item.getBuyinId(), item.getGoodsItems().get(0).getZsId());
                    } else {
                        goDy(item.getBuyinId(), null);
                    }
                });
                holder.setOnClickListener(R.id.authorPic, view -> {
                    if (item.getGoodsItems() != null && item.getGoodsItems().size() > 0) {
                        goDy(item.getBuyinId(), item.getGoodsItems().get(0).getZsId());
                    } else {
                        goDy(item.getBuyinId(), null);
                    }
                });
                holder.setOnClickListener(R.id.share, view -> {
                    // Stays null when the row has no goods and is handed to the dialog as is.
                    String zsId = null;
                    if (item.getGoodsItems() != null && item.getGoodsItems().size() > 0) {
                        zsId = item.getGoodsItems().get(0).getZsId();
                    }
                    ShareDYLiveDialog dialog = new ShareDYLiveDialog(DYLiveFragment.this.getContext(), getActivity(), item.getBuyinId(), item.getAuthorPic(), item.getAuthorName(), zsId);
                    dialog.show();
                });
                // Both branches are needed because row views are recycled; setting only VISIBLE
                // would leave a reused row's isEcom_rl in the state of the previous author.
                if (item.isIsEcom()) {
                    holder.setVisibility(R.id.isEcom_rl, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.isEcom_rl, View.GONE);
                }
                holder.setRoundImageByUrl(R.id.authorPic, item.getAuthorPic());
                holder.setText(R.id.authorName, item.getAuthorName());
                holder.setText(R.id.averageGmv, "销量" + item.getAverageGmv());
                holder.setText(R.id.goodsCnt, "共" + item.getGoodsCnt() + "件");
                RecyclerView mRecyclerView = holder.getView(R.id.goods_item);
                // A fresh copy is made on each bind, so the inner adapter gets its own list, and a
                // null goods list becomes an empty strip.
                final ArrayList goodsItems = new ArrayList();
                if (item.getGoodsItems() != null) {
                    goodsItems.addAll(item.getGoodsItems());
                }
                // With no goods, both the goods header and the strip are hidden; the else branch
                // shows them again for recycled rows.
                if(goodsItems.size() == 0){
                    holder.setVisibility(R.id.goods, View.GONE);
                    holder.setVisibility(R.id.goods_item, View.GONE);
                }else {
                    holder.setVisibility(R.id.goods, View.VISIBLE);
                    holder.setVisibility(R.id.goods_item, View.VISIBLE);
                }
                // A new layout manager and a new adapter are attached on every bind, replacing
                // whatever the recycled view held.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(DYLiveFragment.this.context, RecyclerView.HORIZONTAL, false));
                mRecyclerView.setAdapter(new CommonTwoAdapter<LiveListBean.DataBean.PageBean.ResultsBean.GoodsItemsBean>(DYLiveFragment.this.context, goodsItems, R.layout.goods_live_item_item) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, LiveListBean.DataBean.PageBean.ResultsBean.GoodsItemsBean bean, int position, boolean isScrolling) {
                        // Only the last card shows goods_all; for example, with three goods only
                        // position 2 shows it. Tapping it opens the same list as the goods header.
                        if (position == goodsItems.size() - 1) {
                            holder.setVisibility(R.id.goods_all, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.goods_all, View.GONE);
                        }
                        holder.setRoundImageByUrl(R.id.icon,bean.getPic());
                        holder.setText(R.id.price,bean.getPrice());
                        holder.setText(R.id.oldPrice,"原价"+bean.getOldPrice());
                        ((TextView) holder.getView(R.id.oldPrice)).getPaint().setFlags(((TextView) holder.getView(R.id.oldPrice)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // The earn label appears only for a non-empty money string whose numeric
                        // value is non-zero. "0.00" parses to 0 and is hidden, while "1.5" shows
                        // as 赚1.5元.
                        if(!StringUtils.isEmpty(bean.getMoney()) && Double.parseDouble(bean.getMoney()) != 0){
                            holder.setVisibility(R.id.money,View.VISIBLE);
                            holder.setText(R.id.money,"赚"+bean.getMoney()+"元");
                        }else {
                            holder.setVisibility(R.id.money,View.GONE);
                        }
                        holder.setOnClickListener(R.id.goods, view -> {
                            // The detail route gets the goods id plus the outer row's buyinId,
                            // captured from the enclosing convert call.
                            RouterUtil.getInstance().toDYGoodsDetail(bean.getGoodsId(), item.getBuyinId(), FromTypeV2.INSTANCE.get默认());
                        });
                        holder.setOnClickListener(R.id.goods_all, view -> RouterUtil.getInstance().TODYLIST(item.getBuyinId()));
                    }
                });
            }
        };
        getBinding().rl.setLayoutManager(new LinearLayoutManager(context));
        getBinding().rl.setAdapter(mCommonAdapter);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Load-more stays off while the list is shorter than the screen, so a short first page
        // does not immediately trigger page 2.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The first page loads with the empty filter before the search observer is registered.
        getData();
        // Tied to this fragment's lifecycle. Each new search text resets to page 1, and the
        // success callback then clears mList before adding the results.
        LiveEventBus.get().with("search_goods_live_list", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                authorInfo = s;
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Requests share information for a buyinId with type 7 and an optional zsId. On success it
     * copies the share title plus URL to the clipboard and tries to launch the external app.
     */
    public void goDy(String buyinId, String zsId) {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/share/information", RequestMethod.GET);
        request.add("buyinId", buyinId);
        request.add("type", "7");
        // zsId is sent only when present; rows without goods call this with null.
        if (zsId != null) {
            request.add("zsId", zsId);
        }
        AppApi.getInstance().addRequest(getContext(), request, "/goods/share/information", new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                DYShareBean dyShareBean = MyGson.getInstance().getGson().fromJson(response, DYShareBean.class);
                shareUrl = "";
                // Title and URL are joined with no separator, so any spacing must already be in
                // the title.
                shareUrl = dyShareBean.getData().getShareInfo().getUrlTitle() + dyShareBean.getData().getShareInfo().getUrl();
                ClipboardManager cbm = (ClipboardManager) context.getSystemService(Service.CLIPBOARD_SERVICE);
                cbm.setPrimaryClip(ClipData.newPlainText("dk_app_copy", shareUrl));
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // The exception startActivity then throws is caught below and turned into a
                    // not-installed toast.
                    Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.ss.android.ugc.aweme");
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    DToast.toast("未安装抖音App");
                }
            }

            @Override
            public void onError(String url, String error) {

            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }
        }, true);
    }

    /**
     * Loads page currentPage for authorInfo with 30-second connect and read timeouts. The two
     * booleans passed to the cache-first request are currentPage == 1 and currentPage > 1, so
     * exactly one of them is true for any page of 1 or more.
     */
    public void getData() {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/dy/live/search", RequestMethod.GET);
        request.setConnectTimeout(30 * 1000);
        request.setReadTimeout(30 * 1000);
        request.add("authorInfo", authorInfo);
        request.add("page", currentPage);
        request.add("pageSize", pageSize);
        AppApi.getInstance().addRequestUseCacheFirst(getContext(), request, "/goods/dy/live/search", showLoading, currentPage == 1, currentPage > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                // Runs before parsing, so the spinners and the isLoading flag are cleared even if
                // parsing throws.
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                LiveListBean liveListBean = MyGson.getInstance().getGson().fromJson(response, LiveListBean.class);
                expires = liveListBean.getExpires() + "";
                List<LiveListBean.DataBean.PageBean.ResultsBean> results = liveListBean.getData().getPage().getResults();
                // Page 1 replaces the rows, as after a pull-to-refresh or a new search; later
                // pages append.
                if (currentPage == 1) {
                    mList.clear();
                }
                mList.addAll(results);
                mCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String url, String error) {
                finishRefreshLoadMore(getBinding().refreshLayout, false);
                // A failed load-more rolls the page back. For example, failing page 3 leaves
                // currentPage at 2, so the next load-more asks for 3 again; page 1 never goes
                // below 1.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                finishRefreshLoadMore(getBinding().refreshLayout, false);
                if (currentPage > 1) {
                    currentPage -= 1;
                }
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Guards against a second load-more while one is in flight; without it, currentPage could
        // be raised twice and a page skipped. isLoading is cleared in finishRefreshLoadMore.
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage += 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }

    @Override
    protected void finishRefreshLoadMore(SmartRefreshLayout layout, boolean success) {
        if (isRefrshing) {
            isRefrshing = false;
        }
        if (isLoading) {
            isLoading = false;
        }
        if (layout != null) {
            layout.finishRefresh(success);
            layout.finishLoadMore(success);
        }

    }

}
