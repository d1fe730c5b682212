/*
 * Shows a paged, pull-to-refresh list of shops, where each row draws three sized image tiles, a
 * coupon badge, three rating labels, up to three goods previews and a sold count. initView
 * computes the tile sizes and builds the adapter over the shared datas list. initData asks the
 * view model for the current page, and the view model's LiveData hands each result to setMallInfo.
 * setMallInfo clears datas on page one, appends later pages and pushes the list back to the
 * adapter. Refresh resets currentPage to 1 and load-more increments it; getShopList then requests
 * that page, or shows a no-network view when offline.
 */
package com.renvelia.collage.business.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMallBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.CommonUtil;
import com.renvelia.collage.util.view.MallAvgType;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseActivityImpl<ActivityMallBinding, MallViewModel> implements OnRefreshLoadMoreListener {

    private CommonAdapter<MallListBean.MallItem> adapter;
    /**
     * Backing list for the adapter; setMallInfo clears or extends it and passes it back to the
     * adapter after every result.
     */
    private final List<MallListBean.MallItem> datas = new ArrayList<>();
    /**
     * Tile edge lengths in pixels, set once in initView and applied to every bound row.
     */
    private int bigLeftSize = 0;
    private int smallTopSize = 0;
    private int smallBottomSize = 0;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Bound to this activity's lifecycle, so results only reach setMallInfo while the screen
        // is active.
        this.getViewModel().getMallListBeanMutableData().observe(this, new Observer<MallListBean>() {
            @Override
            public void onChanged(MallListBean mallListBean) {
                setMallInfo(mallListBean);
            }
        });
    }

    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(this.getString(R.string.home_mall));
        // One third of the offset screen width; if getWidthPxWithOffset(72) returns 960, each
        // small tile is 320 px.
        bigLeftSize = (int) ((DeviceUtil.getWidthPxWithOffset(72) / 3f));
        smallTopSize = bigLeftSize;
        smallBottomSize = bigLeftSize;
        // The big tile spans two small tiles plus a 10 dp gap; with 320 px tiles and dp2px(10)
        // giving 30, it becomes 670 px.
        this.bigLeftSize = bigLeftSize * 2 + DeviceUtil.dp2px(10);
        DLog.d(smallTopSize + ", " + bigLeftSize);

        this.getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        this.getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Passing this as the listener routes header taps into onClick.
        this.getBinding().header.setData(this.getString(R.string.shop_title), R.mipmap.arrow_back, "", 0, "", this);
        this.getBinding().header.setEnableClickCenterScrollToTop(true).setRecyclerView(this.getBinding().refresh.recyclerView);

        // Rows are reused, so convert sets sizes, texts and visibility on every bind rather than
        // only on first creation.
        this.adapter = new CommonAdapter<MallListBean.MallItem>(MallActivity.this, datas, R.layout.item_mall) {
            @Override
            protected void convert(BaseRecyclerHolder holder, MallListBean.MallItem bean, int position, boolean isScrolling) {
                RelativeLayout bigLeftContainer = holder.getView(R.id.rlBigLeftContainer);
                RelativeLayout smallTopContainer = holder.getView(R.id.rlSmallTopContainer);
                RelativeLayout smallBottomContainer = holder.getView(R.id.rlSmallBottomContainer);

                // The sizes depend only on screen width, so every row gets the same values.
                bigLeftContainer.getLayoutParams().width = bigLeftSize;
                bigLeftContainer.getLayoutParams().height = bigLeftSize;

                smallTopContainer.getLayoutParams().width = smallTopSize;
                smallTopContainer.getLayoutParams().height = smallTopSize;

                smallBottomContainer.getLayoutParams().width = smallBottomSize;
                smallBottomContainer.getLayoutParams().height = smallBottomSize;

                holder.setRoundImageByUrl(R.id.iv_shop, bean.getImgUrl());
                holder.setText(R.id.tv_shop_name, bean.getMallName());
                holder.setText(R.id.tv_shop_sign, bean.getMallTags());
                holder.setText(R.id.tv_shop_type, bean.getCategoryName());

                //优惠券展示
                LinearLayout couponContainer = holder.getView(R.id.llCouponContainer);
                TextView shopCoupon = holder.getView(R.id.tv_shop_coupon);
                // Types 224 and 225 each pick a unit suffix for the discount; any other nonzero
                // type shows the bare discount.
                int couponType = bean.getCouponType();
                String couponTypeStr = "";
                if (couponType == 224) {
                    couponTypeStr = "元";
                } else if (couponType == 225) {
                    couponTypeStr = "折";
                }
                // A zero type or a discount that NullUtil treats as null hides the badge; type 225
                // with discount 8 shows 8 followed by the 225 suffix.
                if (couponType == 0 || NullUtil.isNull(bean.getDiscount())) {
                    couponContainer.setVisibility(View.GONE);
                } else {
                    couponContainer.setVisibility(View.VISIBLE);
                    shopCoupon.setText(bean.getDiscount() + couponTypeStr);
                }

                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_desc), bean.getAvgDesc());
                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_serv), bean.getAvgServ());
                MallAvgType.INSTANCE.setAvg((TextView) holder.getView(R.id.tv_avg_lgst), bean.getAvgLgst());

                //前三个商品信息
                List<MallListBean.GoodsListItem> goodsList = bean.getGoodsList();
                // Three fixed preview slots: with two goods, slots one and two are filled and slot
                // three is hidden, and a null list hides all three.
                if (goodsList != null) {
                    if (!NullUtil.isEmpty(goodsList)) {
                        setGoodsInfo(holder, goodsList, R.id.top1_goods, 0, R.id.top1_price);
                    } else {
                        clearGoodsInfo(holder, R.id.top1_goods, R.id.top1_price);
                    }
                    if (goodsList.size() >= 2) {
                        setGoodsInfo(holder, goodsList, R.id.top2_goods, 1, R.id.top2_price);
                    } else {
                        clearGoodsInfo(holder, R.id.top2_goods, R.id.top2_price);
                    }
                    if (goodsList.size() >= 3) {
                        setGoodsInfo(holder, goodsList, R.id.top3_goods, 2, R.id.top3_price);
                    } else {
                        clearGoodsInfo(holder, R.id.top3_goods, R.id.top3_price);
                    }
                } else {
                    clearGoodsInfo(holder, R.id.top1_goods, R.id.top1_price);
                    clearGoodsInfo(holder, R.id.top2_goods, R.id.top2_price);
                    clearGoodsInfo(holder, R.id.top3_goods, R.id.top3_price);
                }
                // The sold quantity is formatted into a string resource before the highlight
                // bounds are searched for.
                String tempSeeNum = MallActivity.this.getString(R.string.mall_see_num_title, bean.getSoldQuantity());
                // The red span runs from just after the first 期 to just before the first 人 in the
                // formatted text.
                holder.setText(R.id.tv_watch_num, CommonUtil.getInstance().resetColor(MallActivity.this.getActivity(), tempSeeNum, tempSeeNum.indexOf("期") + 1, tempSeeNum.indexOf("人"), R.color.red));
                // Opens the shop detail page for this row's mallId.
                holder.setOnClickListener(R.id.tv_to_mall, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转商家详情页
                        RouterUtil.getInstance().toMallDetailActivity(bean.getMallId(), FromTypeV2.INSTANCE.get优选店铺(), "");
                    }
                });
            }
        };
        this.getBinding().refresh.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.getBinding().refresh.refreshLayout.setEnableAutoLoadMore(true);
        this.getBinding().refresh.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.getBinding().refresh.recyclerView.setParam(this, 0);
        this.getBinding().refresh.recyclerView.setAdapter(this.adapter);
    }

    public void initData() {
        super.initData();
        // The first request uses the inherited currentPage with the first-load flag set.
        this.getViewModel().getMallList(currentPage, true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * Callers check the list size before this, so index is always below it; both views are made
     * visible again because a reused row may have hidden them.
     */
    private void setGoodsInfo(BaseRecyclerHolder holder, List<MallListBean.GoodsListItem> list, int goodsRes, int index, int priceRes) {
        MallListBean.GoodsListItem bean = list.get(index);
        holder.getView(goodsRes).setVisibility(View.VISIBLE);
        holder.getView(priceRes).setVisibility(View.VISIBLE);
        holder.setRoundImageByUrl(goodsRes, bean.getGoodsImageUrl());
        holder.setText(priceRes, getString(R.string.money_sign, bean.getMinGroupPrice()));
        // Each tap opens the goods detail page for the goods bound at this index.
        holder.setOnClickListener(goodsRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.getInstance().toGoodsDetail(bean.getGoodsId(), FromTypeV2.INSTANCE.get优选店铺(), "");
            }
        });
    }

    /**
     * Hides an unused goods slot so it shows nothing and takes no taps.
     */
    private void clearGoodsInfo(BaseRecyclerHolder holder, int goodsRes, int priceRes) {
        // INVISIBLE keeps the slot's space, so rows with fewer goods keep the same layout as full
        // ones.
        holder.getView(goodsRes).setVisibility(View.INVISIBLE);
        holder.getView(priceRes).setVisibility(View.INVISIBLE);
    }

    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                this.finish();
                break;
            // autoRefresh fires onRefresh through the registered listener, which reloads page one.
            case R.id.include_load_error:
                this.getBinding().refresh.refreshLayout.autoRefresh();
        }
    }

    /**
     * When offline, the list is emptied and the layout is reset as failed before the no-network
     * view is shown; otherwise the view model fetches currentPage.
     */
    private void getShopList(boolean isFirst, boolean isRefresh) {
        if (!NetUtil.isNetWorkConnected(this)) {
            datas.clear();
            adapter.setData(datas);
            resetLayoutState(this.getBinding().refresh.refreshLayout, false);
            EmptyViewUtil.getInstance().showLoadErrorView(this.getBinding().refresh.includeLoadError, this.getString(R.string.toast_no_net), R.mipmap.no_net, this);
        } else {
            getViewModel().getMallList(currentPage, isFirst);
        }
    }

    /**
     * Runs for every LiveData value, so it relies on currentPage still naming the page that was
     * requested.
     */
    private void setMallInfo(MallListBean bean) {
        // Page one replaces the list instead of adding to it, which keeps a refresh from
        // duplicating rows.
        if (this.currentPage == 1) {
            this.datas.clear();
        }

        // A result only counts as data when the bean, its data and its list are all present and
        // the list is non-empty.
        if (bean != null && bean.getData() != null && !NullUtil.isEmpty(bean.getData().getList())) {
            this.resetLayoutState(this.getBinding().refresh.refreshLayout, true);
            List<MallListBean.MallItem> beanList = bean.getData().getList();
            boolean noData = this.currentPage == 1 && NullUtil.isEmpty(beanList);
            if (noData) {
                EmptyViewUtil.getInstance().showLoadErrorView(this.getBinding().refresh.includeLoadError, this.getString(R.string.data_no), R.mipmap.no_data, this);
            }

            if (!NullUtil.isEmpty(beanList)) {
                // Later pages are appended after earlier ones, in server order.
                this.datas.addAll(beanList);
            } else {
                this.canAutoLoadMore = false;
            }
        } else {
            // An empty or missing result on page one shows the empty view and hides the list; on
            // later pages it ends load-more and shows a no-more-data toast.
            this.resetLayoutState(this.getBinding().refresh.refreshLayout, false);
            if (this.currentPage == 1) {
                EmptyViewUtil.getInstance().showLoadErrorView(this.getBinding().refresh.includeLoadError, this.getString(R.string.data_no), R.mipmap.no_data, this);
                this.getBinding().refresh.recyclerView.setVisibility(View.GONE);
            } else {
                this.getBinding().refresh.refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            }
        }

        // Called on every path so the adapter always reflects the cleared or extended list.
        this.adapter.setData(this.datas);
    }

    /**
     * Resetting currentPage to 1 is what makes setMallInfo clear the old rows.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefrshing = true;
        this.canAutoLoadMore = true;
        this.currentPage = 1;
        this.getShopList(false, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.getNextPage();
    }

    /**
     * The isLoading guard drops a load-more while one is already marked in progress; the page is
     * advanced before the request so the result is tagged with the new page.
     */
    private void getNextPage() {
        if (this.isLoading) {
            return;
        }
        ++this.currentPage;
        this.isLoading = true;
        this.getShopList(false, true);
    }
}
