/*
 * Shows a paged list of coupon goods with pull-to-refresh, load-more and preloading while rows are
 * bound. Every fetch goes through getGoods, which checks the network and asks CouponViewModel for
 * the page in currentPage. The answer arrives on one LiveData. Its observer either replaces the
 * list for page 1 or appends a later page. On an empty result it shows the no-data view for page
 * 1, or stops load-more and steps the page back for later pages. currentPage, canAutoLoadMore and
 * isLoading are shared by the refresh, load-more, preload and observer paths.
 */
package com.renvelia.collage.business.coupon;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.callback.OnAutoLoadMoreListener;
import com.renvelia.collage.business.coupon.bean.CouponBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityCouponBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.AutoLoadMoreUtil;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivityImpl<ActivityCouponBinding, CouponViewModel> implements OnRefreshLoadMoreListener {
    private CommonAdapter<CouponBean.Coupon> adapter;

    /**
     * Backing list of the adapter: the observer changes it in place and then calls
     * notifyDataSetChanged, so it is never swapped for a new list.
     */
    private final List<CouponBean.Coupon> datas = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏
                .titleBar(getBinding().header)
                .statusBarDarkFont(true)//可以改变，根据标题栏是黑色还是白色改
                .init();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_coupon;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // One observer serves every page, so it relies on currentPage to tell a fresh first page
        // from an appended one.
        getViewModel().getCouponBeanMutableLiveData().observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                // Page 1 replaces the list. datas is cleared only once page 1 is known to have
                // items, so an empty page 1 leaves the old rows under the no-data view.
                if(currentPage==1){
                    boolean isEmpty =couponBean == null || couponBean.getData() == null || NullUtil.isEmpty(couponBean.getData().getList());
                    if(isEmpty){
                        finishRefreshLoadMore(getBinding().refreshLayout,false);
                        EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadError,CouponActivity.this);
                        // Turning off auto load-more here stops row binding from asking for page 2
                        // of an empty list.
                        canAutoLoadMore = false;
                        return;
                    }
                    datas.clear();
                }else{
                    // A null bean lands here as well, because the view model posts null on error
                    // or failure, so a failed later page is treated as the end of the data.
                    boolean isEmpty = couponBean == null || couponBean.getData() == null || NullUtil.isEmpty(couponBean.getData().getList());
                    if(isEmpty){
                        finishRefreshLoadMore(getBinding().refreshLayout,false);
                        getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                        canAutoLoadMore = false;
                        DToast.noMoreData();
                        // Steps back the page advanced in getNextPage. For example, if page 3
                        // comes back empty, currentPage returns to 2, and the next load-more asks
                        // for page 3 again.
                        currentPage-=1;
                        return;
                    }
                }
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                finishRefreshLoadMore(getBinding().refreshLayout,true);
                // couponBean and its data are non-null here, because both empty checks above
                // return early.
                datas.addAll(couponBean.getData().getList());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.app_coupon));
        needAnim = false;
        getBinding().header.setData(getString(R.string.coupon_title), R.mipmap.arrow_back_white, "", 0, "", this);
        // Switches the header to its white, dark-text look after a short delay.
        setDefaultStatusBar(true);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        adapter = new CommonAdapter<CouponBean.Coupon>(getActivity(), datas, R.layout.item_coupon) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final CouponBean.Coupon bean, final int position, boolean isScrolling) {
                // Runs on every row bind with threshold 10. The callback only fetches while
                // canAutoLoadMore is true, which the observer clears on an empty page and
                // onRefresh sets again.
                AutoLoadMoreUtil.getInstance().checkPreLoadMore(getBinding().recyclerView, 10, position, new OnAutoLoadMoreListener() {
                    @Override
                    public void onAutoLoadMore() {
                        if(canAutoLoadMore){
                            getNextPage();
                        }
                    }
                });
                holder.setRoundImageByUrl(R.id.iv_goods, bean.getPic());
                holder.setText(R.id.title_goods, bean.getTitle());
                holder.getView(R.id.ll_zuan).setBackground(GradientDrawableUtil
                        .createGradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,new int[]{0xFFFF26C5,0xFFFF3B89},4.0F));
                ((IconTextView) holder.itemView.findViewById(R.id.tv_subtitle)).setTextAndIcon(bean.getSubtitle(), 2, bean.getCategoryName());
                holder.setTextWithFlag(R.id.tv_old_price, getString(R.string.old_price_sign, bean.getOldPrice()));
                ((PriceTextView)holder.getView(R.id.tv_price)).setValueText(bean.getPrice());
                ((ProgressBar) holder.getView(R.id.rest_rate)).setProgress(bean.getCouponRate());
                // Worked example: a count of 200 with 50 left gives used 150, and 150 × 100 / 200
                // = 75, shown as 75 followed by %. The math is done in double and then cut to int.
                double used = bean.getCouponCount() - bean.getCouponSurplus();
                double total = bean.getCouponCount();
                holder.setText(R.id.tv_remain_count,getString(R.string.coupon_use_rate,(int) (used * 100.0 / total)) + "%");
                ((PriceTextView)holder.getView(R.id.tv_coupon)).setValueText(bean.getCoupon());
                holder.setText(R.id.tv_yongjin, getString(R.string.money_sign_yuan, bean.getMoney()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the goods detail for this row's id.
                        RouterUtil.getInstance().toGoodsDetail(bean.getId(),FromTypeV2.INSTANCE.get物色神券(),"");
                    }
                });
            }
        };
        getBinding().recyclerView.setParam(this, 0);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The first load shows the loading indicator and passes false for isAddToCache; refresh,
        // retry and load-more pass true.
        currentPage=1;
        getGoods(true,false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                finish();
                break;
            // Tapping the error or no-data view retries from page 1 without the loading indicator.
            case R.id.include_load_error:
                currentPage=1;
                isRefrshing=true;
                getGoods(false,true);
                break;
        }
    }

    /**
     * When offline, no request is made: the refresh layout is reset and the no-network view is
     * shown instead.
     */
    private void getGoods(boolean isShowLoading,boolean isAddToCache){
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().refreshLayout,false);
            EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError,getString(R.string.toast_no_net), R.mipmap.no_net, this);
            return;
        }
        getViewModel().getCouponData(isShowLoading,currentPage,isAddToCache);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts paging from page 1 and lets auto load-more run again.
        isRefrshing = true;
        canAutoLoadMore = true;
        currentPage = 1;
        getGoods(false,true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * @param haveData 没有数据
     */
    private void setDefaultStatusBar(final boolean haveData) {
        // The no-argument Handler posts to the thread that calls it, here the main thread during
        // initView, and runs the change after 300 ms. With true, the header gets a white
        // background, black text, the dark back arrow and dark status-bar icons; with false, it
        // gets a transparent background and the white arrow.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().header.setVisibility(View.VISIBLE);
                getBinding().header.setBackgroundColor(ContextCompat.getColor(getActivity(), haveData ? R.color.white : R.color.translate));
                getBinding().header.changeTvColor(haveData ? R.color.black : R.color.translate);
                getBinding().header.changeLeftImage(haveData ?R.mipmap.arrow_back:R.mipmap.arrow_back_white);
                ImmersionBar.with(context).statusBarDarkFont(haveData).init();
            }
        }, 300);
    }

    /**
     * Advances to the next page and requests it. Preload callbacks from several rows can call this
     * in a row, and the isLoading check returns early for all but the first.
     */
    private void getNextPage() {
        if(isLoading){
            return;
        }
        // When offline, getGoods only finishes the footer and shows the no-network view, so the
        // page number stays as it is.
        if (!NetUtil.isNetWorkConnected(this)) {
            isLoading = true;
            getGoods(false,true);
            return;
        }
        // The page is advanced before the request, and the observer steps it back if that page
        // turns out empty.
        currentPage++;
        isLoading = true;
        getGoods(false,true);
    }
}
