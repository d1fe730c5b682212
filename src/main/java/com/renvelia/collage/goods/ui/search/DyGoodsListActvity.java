/*
 * Shows a two-column, paged grid of goods for one live author, identified by the string extra
 * "expires" that initParam reads. getData requests page pageNumber with ten items per page.
 * onRefresh resets to page 1, and onLoadMore advances one page, guarded by the inherited isLoading
 * flag. The success callback replaces the grid on page 1 and appends otherwise, while errors roll
 * a load-more page back. Tapping a card opens the goods detail route, and the header's back
 * control closes the screen.
 */
package com.renvelia.collage.goods.ui.search;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsLiveGoodsListBinding;
import com.renvelia.collage.goods.ui.search.bean.LiveGoodsBean;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;

public class DyGoodsListActvity extends BaseActivityImpl<GoodsLiveGoodsListBinding, DyGoodsListViewModel> implements OnRefreshLoadMoreListener {

    private CommonAdapter mCommonAdapter;
    private ArrayList<LiveGoodsBean.DataBean.PageBean.ResultsBean> liveGoodsBeans;
    private String expires;
    private boolean showLoading = true;
    /**
     * One-based page sent as pageNum. onLoadMore raises it, onRefresh resets it, and it is lowered
     * again when a later page fails.
     */
    private int pageNumber = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_live_goods_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra named expires is later sent as the buyinId parameter and passed as the
            // second argument of the detail route; it stays null if absent.
            expires = intent.getStringExtra("expires");

        }
    }

    @Override
    public void initData() {
        super.initData();
        // This activity is passed to the header, and onClick below handles its left_layout as back
        // navigation.
        getBinding().header.setData("直播间商品列表", R.mipmap.arrow_back, "", 0, "", this);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        liveGoodsBeans = new ArrayList<>();
        mCommonAdapter = new CommonAdapter<LiveGoodsBean.DataBean.PageBean.ResultsBean>(context, liveGoodsBeans, R.layout.goods_live_list_item_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final LiveGoodsBean.DataBean.PageBean.ResultsBean bean, int position, boolean isScrolling) {
                ((TextView) holder.getView(R.id.oldPrice)).getPaint().setFlags(((TextView) holder.getView(R.id.oldPrice)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.setImageByUrl(R.id.icon, bean.getPic());
                holder.setText(R.id.price, bean.getPrice());
                holder.setText(R.id.title, bean.getTitle());
                holder.setText(R.id.oldPrice, "原价" + bean.getOldPrice());
                // The earn label is hidden for an empty commission or one written exactly "0.00"
                // or "0". Otherwise it shows the money field; for example, money "2.3" shows
                // 赚2.3元.
                if(StringUtils.isEmpty(bean.getCommission()) || bean.getCommission().equals("0.00") || bean.getCommission().equals("0")){
                    holder.setVisibility(R.id.money,View.GONE);
                }else {
                    holder.setVisibility(R.id.money,View.VISIBLE);
                    holder.setText(R.id.money,"赚"+bean.getMoney()+"元");
                }
                // The click goes to the whole card view and passes the goods id and the value read
                // from the expires extra.
                holder.itemView.setOnClickListener(view -> RouterUtil.getInstance().toDYGoodsDetail(bean.getGoodsId(), DyGoodsListActvity.this.expires, FromTypeV2.INSTANCE.get默认()));
            }
        };
        getBinding().rl.setLayoutManager(new GridLayoutManager(context, 2));
        getBinding().rl.setAdapter(mCommonAdapter);
        getData();
    }

    public void getData() {
        Request<String> request = NoHttp.createStringRequest("https://api.shop.example" + "/goods/dy/live/goods", RequestMethod.GET);
        request.setConnectTimeout(30 * 1000);
        request.setReadTimeout(30 * 1000);
        request.add("buyinId", expires);
        request.add("pageNum", pageNumber);
        request.add("pageSize", "10");
        // Timeouts are 30 seconds each. The two booleans for the cache-first request are
        // pageNumber == 1 and pageNumber > 1.
        AppApi.getInstance().addRequestUseCacheFirst(this, request,"/goods/dy/live/goods", showLoading, pageNumber == 1, pageNumber > 1, 24, new HttpListener<String>() {
            @Override
            public void onSucceed(String url, String response) {
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                LiveGoodsBean liveGoodsBean = MyGson.getInstance().getGson().fromJson(response, LiveGoodsBean.class);
                // Page 1 clears the grid before adding, so a refresh replaces the rows rather than
                // duplicating them.
                if (pageNumber == 1) {
                    liveGoodsBeans.clear();
                }
                liveGoodsBeans.addAll(liveGoodsBean.getData().getPage().getResults());
                mCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String url, String error) {
                finishRefreshLoadMore(getBinding().refreshLayout, false);
                // Rolls a failed load-more back. For example, failing page 2 returns pageNumber to
                // 1, so the same page is requested next time; page 1 stays at 1.
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                finishRefreshLoadMore(getBinding().refreshLayout, false);
                if (pageNumber > 1) {
                    pageNumber -= 1;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the header's left_layout is handled here, as back navigation; every click goes to
        // the base implementation first.
        if (v.getId() == R.id.left_layout) {
            onBackPressed();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignores load-more while isLoading is set, so pageNumber cannot be raised twice for one
        // request.
        if (isLoading) {
            return;
        }
        isLoading = true;
        pageNumber += 1;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNumber = 1;
        getData();
    }
}
