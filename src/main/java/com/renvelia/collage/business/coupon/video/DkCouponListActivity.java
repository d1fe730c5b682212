/*
 * Shows a two-column grid of goods for the coupon flow, paged with pull-to-refresh and automatic
 * load-more. initData and onRefresh ask the view model for page 1, and onLoadMore asks for the
 * next page. The view model posts each result to a LiveData that initViewObservable observes. The
 * observer reads the shared currentPage to decide whether to clear the list and refill it or to
 * append, and it rolls currentPage back when a later page comes back empty. goodsItemBeanList
 * backs the adapter and is also handed whole to the router when an item is tapped.
 */
package com.renvelia.collage.business.coupon.video;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.databinding.ActivityDkCouponListBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.widget.itemdecoration.BaseDivider;
import com.renvelia.libmvvmframe.widget.itemdecoration.Divider;
import com.renvelia.libmvvmframe.widget.itemdecoration.DividerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc：代开优惠券，商品列表
 */
public class DkCouponListActivity extends BaseActivityImpl<ActivityDkCouponListBinding, DkCouponListViewModel>
        implements OnRefreshLoadMoreListener {


    private CommonAdapter<GoodsBean> commonAdapter;
    /**
     * Backing list shared by reference with commonAdapter; it is only changed in place with clear
     * and addAll, then notifyDataSetChanged, so the adapter always sees the current items.
     */
    private List<GoodsBean> goodsItemBeanList = new ArrayList<>();


    @Override
    public void initParam() {
        super.initParam();
        needAnim = true;
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().header.setData(getString(R.string.live_dk_coupon_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().header.setRecyclerView(getBinding().recyclerView);
        //设置中心点击，滑动到顶部
        getBinding().header.setEnableClickCenterScrollToTop(true);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Load-more stays off while the items don't fill the screen, so a short first page does
        // not at once trigger a request for page 2.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Each cover is a square half of the screen width after 40 dp of margins; e.g. a 1080 px
        // wide screen with dp2px(40) = 120 gives (1080 - 120) >> 1 = 480 px. It is computed once
        // and captured by the adapter.
        final int coverWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(40)) >> 1;
        //设置商品适配器
        commonAdapter = new CommonAdapter<GoodsBean>(context, goodsItemBeanList, R.layout.item_dk_quan_list_item) {
            @Override
            protected void convert(BaseRecyclerHolder baseRecyclerHolder, final GoodsBean goodsItemBean, final int position, boolean isScrolling) {
                ImageView coverView = baseRecyclerHolder.getView(R.id.imageDkQuanCover);
                // Width and height are set on every bind because holders are recycled, keeping
                // every cover square at the shared size.
                coverView.getLayoutParams().width = coverWidth;
                coverView.getLayoutParams().height = coverWidth;
                //加载图片
                ImageUtil.loadRoundedCornersImage(coverView, goodsItemBean.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);

                //商品标题
                IconTextView textView = baseRecyclerHolder.getView(R.id.tvItemTitle);
                textView.setTextAndIcon(goodsItemBean.getTitle(), goodsItemBean.getGoodsSource(), goodsItemBean.getCategoryName());


                ((PriceTextView) baseRecyclerHolder.getView(R.id.tvItemPrice)).setValueText(goodsItemBean.getPrice());
                //销量
                ((TextView) baseRecyclerHolder.getView(R.id.tvItemCount)).setText(goodsItemBean.getShow());
                //优惠券
                ((TextView) baseRecyclerHolder.getView(R.id.tvItemQuanPrice)).setText(goodsItemBean.getCoupon());
                //预计赚
                ((TextView) baseRecyclerHolder.getView(R.id.tvYuGuZuanNumber)).setText(getString(R.string.home_goods_item_yujizhuan, goodsItemBean.getMoney()));

                //点击效果
                baseRecyclerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole list and the tapped position are passed, so the next screen
                        // receives every loaded item, not only the tapped one.
                        if (goodsItemBean != null) {
                            //跳转到优惠券页
                            RouterUtil.getInstance().toDkCouponActivity(goodsItemBeanList, position);

                        }
                    }
                });

            }
        };
        getBinding().recyclerView.setAdapter(commonAdapter);
        // Two columns; this must match the % 2 in GridItemDecoration, which picks each item's side
        // line by column.
        getBinding().recyclerView.setGridParam(context, 2);
        getBinding().recyclerView.addItemDecoration(new GridItemDecoration(context));
    }


    @Override
    public void initData() {
        super.initData();

        //获取商品列表
        currentPage = 1;
        // The first load passes isFirstRequest true and isCacheFirst false, unlike refresh and
        // load-more, which pass false and true.
        getViewModel().getDkQuanGoodsList(currentPage, true, false);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getDkQuanGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(GoodsListBean goodsListBean) {
                // currentPage is set before each request, so here it tells whether this result
                // answers a refresh (page 1) or a load-more.
                if (currentPage == 1) {
                    //刷新的请求
                    if (goodsListBean == null
                            || goodsListBean.getData() == null
                            || goodsListBean.getData().getList() == null) {
                        // A refresh whose list is null keeps the old items and shows the no-data
                        // view only when nothing is loaded yet. An empty but non-null list falls
                        // through instead, clears the items and shows an empty grid.
                        finishRefreshLoadMore(getBinding().refreshLayout, false);

                        if (goodsItemBeanList.size() == 0)
                            EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError, DkCouponListActivity.this);

                        return;
                    }

                    //清空列表
                    goodsItemBeanList.clear();

                } else {    //加载更多的请求
                    // For later pages an empty list also counts as the end of the data.
                    if (goodsListBean == null
                            || goodsListBean.getData() == null
                            || goodsListBean.getData().getList() == null
                            || goodsListBean.getData().getList().size() == 0) {
                        finishRefreshLoadMore(getBinding().refreshLayout, false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        DToast.noMoreData();
                        // Undoes the increment from onLoadMore, so currentPage again names the
                        // last page that returned items.
                        currentPage--;
                        return;
                    }
                }

                // Reached only with a non-null list: hides any error view, ends the refresh or
                // load-more as successful, then appends.
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout, true);

                //添加新数据
                goodsItemBeanList.addAll(goodsListBean.getData().getList());

                //需要展示的DataList
                commonAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the observer sees the page being loaded; e.g. after
        // page 2 it becomes 3, and drops back to 2 if page 3 comes back empty.
        ++currentPage;
        //获取真实数据
        getViewModel().getDkQuanGoodsList(currentPage, false, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the observer clear the list when the result arrives instead of
        // appending to it.
        currentPage = 1;
        getViewModel().getDkQuanGoodsList(currentPage, false, true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            // Tapping the error or no-data view starts the refresh layout's refresh, which reaches
            // onRefresh and reloads page 1.
            case R.id.include_load_error: {
                //刷新
                getBinding().refreshLayout.autoRefresh();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dk_coupon_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * 商品分隔线修饰类
     */
    private class GridItemDecoration extends BaseDivider {
        public GridItemDecoration(Context context) {
            super(context);
        }

        @Override
        public Divider getDivider(int itemPosition) {
//          两列网格：在每个item的左侧或右侧及底部添加灰色分割线
            switch (itemPosition % 2) {
                case 0:
//                  第一列item的右侧添加分割线
                    return new DividerBuilder().setRightSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 5f, 0, 0)
                            .setBottomSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 10f, 0, 0)
                            .create();
                case 1:
//                  第二列item的左侧添加分割线
                    return new DividerBuilder().setLeftSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 5f, 0, 0)
                            .setBottomSideLine(true, ContextCompat.getColor(DkCouponListActivity.this.context, R.color.gray_f7), 10f, 0, 0)
                            .create();
                default:
                    // Not reached for non-negative positions, since % 2 then yields only 0 or 1.
                    return null;
            }
        }
    }

}
