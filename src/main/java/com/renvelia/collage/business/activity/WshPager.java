/*
 * Shows one page of goods for an activity id and an optional category id, with pull-to-refresh and
 * load-more. initData hooks the refresh layout to this class, builds an adapter over the shared
 * goods list and asks the view model for page 1. Each response comes back through the view model's
 * LiveData, which initViewObservable observes. The observer replaces the list when the page
 * counter is 1 and appends to it otherwise. onRefresh and onLoadMore set the counter before each
 * request, so the observer sees the page that was asked for.
 */
package com.renvelia.collage.business.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.GoodsList;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerWshBinding;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WshPager extends BasePager<PagerWshBinding, WshPagerViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Page number sent as pageNum. The observer also reads it to choose between replacing and
     * appending; after one refresh and two load-mores it is 3.
     */
    private int page = 1;
    private String mId;
    private String mCid;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll), never
     * reassigned.
     */
    private List<GoodsList.Good> goods = new ArrayList<>();
    CommonAdapter mCommonAdapter;

    /**
     * id is sent as the "id" query value and cid as "cid"; WshwAct passes an empty cid when the
     * activity has no categories.
     */
    public WshPager(String id, String cid) {
        mId = id;
        mCid = cid;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_wsh;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().refreshLayout.setOnRefreshListener(this);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        // convert runs for each visible row and fills it from one Good.
        mCommonAdapter = new CommonAdapter<GoodsList.Good>(getContext(), goods, R.layout.goods_item_wsh_page) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsList.Good good, int position, boolean isScrolling) {
                //加载图片
                holder.setImageByUrl(R.id.iv_goods, good.getPic());
                //判断优惠券
                if (StringUtils.isEmpty(good.getCoupon())) {
                    // Rows are recycled, so both branches set visibility; otherwise a hidden or
                    // shown badge would carry over to the next good bound to this holder.
                    holder.setVisibility(R.id.tv_goods_quan, View.GONE);
                } else {
                    holder.setVisibility(R.id.tv_goods_quan, View.VISIBLE);
                    holder.setText(R.id.tv_goods_quan, good.getCoupon());
                }
                //判断福利
                if (StringUtils.isEmpty(good.getWelfare())) {
                    // The welfare text and its icon are hidden or shown together.
                    holder.setVisibility(R.id.welfare, View.GONE);
                    holder.setVisibility(R.id.welfare_img, View.GONE);
                } else {
                    holder.setVisibility(R.id.welfare, View.VISIBLE);
                    holder.setVisibility(R.id.welfare_img, View.VISIBLE);
                    holder.setText(R.id.welfare, good.getWelfare());
                }
                //商品标题
                ((IconTextView) holder.getView(R.id.title_goods)).setTextAndIcon(good.getTitle(), 2, good.getCategoryName());
                //劵后价格
                holder.setText(R.id.iv_price, good.getPrice());
                //原始价格
                holder.setText(R.id.tv_old_price, "原价：" + good.getOldPrice());
                //商品返利
                holder.setText(R.id.tv_goods_zuan, "赚" + good.getMoney() + "元");
                //商品销量
                holder.setText(R.id.tv_sales, good.getSales() == null ? "" : "已售：" + good.getSales() + "件");
                //设置中划线
                TextView mtv = holder.getView(R.id.tv_old_price);
                // Strike-through is added to the existing paint flags of this TextView.
                mtv.getPaint().setFlags(mtv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                //商品点击
                holder.itemView.setOnClickListener(v -> RouterUtil.getInstance().toGoodsDetail("", good.getGoodsSign(), FromTypeV2.INSTANCE.get订单明细(), ""));
            }
        };
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(mCommonAdapter);
        // First load; page is still 1 here, so the observer will replace the list.
        getViewModel().getDatList(page,mId,mCid);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getGoodsList().observe(this, new Observer<GoodsList>() {
            @Override
            public void onChanged(GoodsList goodsList) {
                // Both indicators are finished because the observer cannot tell whether a refresh
                // or a load-more started the request.
                getBinding().refreshLayout.finishRefresh();
                getBinding().refreshLayout.finishLoadMore();
                // Example: a refresh sets page to 1, so the list is cleared and holds up to 10 new
                // rows; a load-more then sets page to 2 and its rows are appended after them.
                if (page == 1) {
                    goods.clear();
                }
                // Null data counts as an error. The rows of later pages stay, and the adapter is
                // notified so that a cleared page 1 is shown.
                if(goodsList.getData()!=null) {
                    goods.addAll(goodsList.getData().getList());
                    // The list is empty only when page 1 came back with no rows, because later
                    // pages are appended to earlier ones; only then is the empty view shown.
                    if(goods.size()==0){
                        //如果为空-显示空页面
                        getBinding().error.setVisibility(View.VISIBLE);
                    }else{
                        getBinding().error.setVisibility(View.GONE);
                    }
                    mCommonAdapter.notifyDataSetChanged();
                }else{
                    //异常页面
                    getBinding().error.setVisibility(View.VISIBLE);
                    mCommonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the observer clear the old rows before adding the new ones.
        page = 1;
        getViewModel().getDatList(page,mId,mCid);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves forward before the request is sent, so page 2 is asked for after page
        // 1 and the observer appends its rows.
        page = page + 1;
        getViewModel().getDatList(page,mId,mCid);
    }
}
