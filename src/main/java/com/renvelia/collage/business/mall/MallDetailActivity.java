/*
 * Shows one mall's header details and a paged two-column grid of its goods, with share and home
 * actions. initView builds the grid adapter and refresh layout, then requests the mall info. The
 * mall-info observer fills the header and resets to page 1 before loading goods. The goods
 * observer clears or appends into the datas list that the adapter renders. The inherited
 * currentPage is moved by refresh, load-more, the offline check and failed results. Share copies a
 * text and requests a mall URL, whose observer passes it, together with the cached mallBean, to
 * H5Util to build and scan an image.
 */
package com.renvelia.collage.business.mall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.BaseBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.MallListBean;
import com.renvelia.collage.base.bean.mall.MallUrlBean;
import com.renvelia.collage.base.callback.CommenCallback;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.ActivityMallDetailBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.dialog.CustomDialog;
import com.renvelia.collage.util.dialog.WxOpenDialog;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.CollectionBiz;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.goods.H5Util;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.util.view.MallAvgType;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class MallDetailActivity extends BaseActivityImpl<ActivityMallDetailBinding, MallDetailViewModel> implements OnRefreshLoadMoreListener {
    /**
     * The adapter renders this list; it is cleared when page 1 arrives and appended to for later
     * pages.
     */
    private final List<GoodsBean> datas = new ArrayList<>();
    private String mall_id;
    private CommonAdapter<GoodsBean> adapter;
    /**
     * First entry of the mall-info list, set only by setMallInfo; it stays null until mall info
     * with a non-empty list arrives, and share returns early while it is null.
     */
    private MallListBean.MallItem mallBean;
    /**
     * initParam overwrites this default with the "fromType" intent extra, and it is passed on when
     * a goods item opens its detail page.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();
    /**
     * A new instance is created for every mall URL result.
     */
    private H5Util h5Util;
    private String businessType = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // This id feeds the mall-look call, the info request, every goods page and the URL
        // request.
        mall_id = getIntent().getStringExtra("mall_id");
        fromType = getIntent().getStringExtra("fromType");
        businessType = getIntent().getStringExtra("businessType");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Status 8904 shows a one-button dialog with the server message that closes the screen. On
        // success the header is filled only for a non-empty list, but goods page 1 loads either
        // way. Any other status is ignored.
        getViewModel().getMallDetailBeanMutaData().observe(this, new Observer<MallListBean>() {
            @Override
            public void onChanged(@Nullable MallListBean mallBean) {
                if (mallBean == null) {
                    return;
                }
                if (mallBean.getStatus() == 8904) {
                    new CustomDialog.Builder(getActivity())
                            .setMainContent(mallBean.getErrorMsg())
                            .setCloseVisible(View.INVISIBLE)
                            .setPositiveBtnText(getString(R.string.sure))
                            .setPositiveClick(new CustomDialog.PositiveClick() {
                                @Override
                                public void onPositive() {
                                    finish();
                                }
                            }).create().show();
                } else if (mallBean.getStatus() == BaseBean.STATUS_SUCCESS) {
                    if (mallBean.getData() != null && !NullUtil.isEmpty(mallBean.getData().getList())) {
                        setMallInfo(mallBean);
                    }
                    // Resetting here makes refreshGoodsInfo clear old items; this first goods
                    // request allows the cache and shows no dialog.
                    currentPage = 1;
                    getGoods(true, false);
                }
            }
        });
        // A null result only resets the layout and toasts. A failed or error result also steps the
        // page back and ends paging, for example a load-more from page 2 to 3 that fails returns
        // currentPage to 2.
        getViewModel().getGoodsListBeanMutableLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean goodsBean) {
                if (goodsBean == null) {
                    resetLayoutState(getBinding().refreshLayout, false);
                    DToast.dataError();
                    return;
                }
                if (goodsBean.getStatus() == BaseBean.STATUS_FAILED || goodsBean.getStatus() == BaseBean.STATUS_ERROR) {
                    resetLayoutState(getBinding().refreshLayout, false);
                    currentPage--;
                    getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    DToast.noMoreData();
                } else {
                    refreshGoodsInfo(goodsBean);
                }
            }
        });
        // A null result, which is what the view model posts on error or failure, only toasts.
        getViewModel().getMallUrlBeanMutableLiveData().observe(this, new Observer<MallUrlBean>() {
            @Override
            public void onChanged(@Nullable MallUrlBean mallUrlBean) {
                if (mallUrlBean == null) {
                    DToast.dataError();
                    return;
                }
                Bundle bundle = new Bundle();
                // The bundle carries the "shop" flag, the cached mall entry and the generated URL
                // into H5Util.
                bundle.putString("flag", "shop");
                bundle.putSerializable("data", mallBean);
                bundle.putString("url", mallUrlBean.getData());
                h5Util = new H5Util(getActivity(), bundle, new CommenCallback() {
                    @Override
                    public void onCallBack() {
                        new WxOpenDialog(context, FromTypeV2.INSTANCE.get优选店铺()).showWxDialog("img");
                    }
                });
                // The image is made before scanImage(2) is called; the callback opens WxOpenDialog
                // with the get优选店铺 origin.
                h5Util.makeH5Image();
                h5Util.scanImage(2);
            }
        });
    }

    /**
     * Reads only the first list entry; the caller guarantees data and a non-empty list.
     */
    private void setMallInfo(MallListBean mallBean) {
        this.mallBean = mallBean.getData().getList().get(0);
        ImageUtil.loadRoundImage(getActivity(), this.mallBean.getImgUrl(), getBinding().ivShop);
        getBinding().tvShopName.setText(this.mallBean.getMallName());
        getBinding().tvShopSign.setText(this.mallBean.getMallTags());
        getBinding().tvShopType.setText(this.mallBean.getCategoryName());
        getBinding().tvSoldNum.setText(this.mallBean.getSoldQuantity());
        getBinding().tvShopRate.setText(this.mallBean.getMallRate());
        getBinding().tvCoupon.setText(this.mallBean.getDiscount());
        // Coupon type 224 selects the first label; any other value shows the second.
        if (this.mallBean.getCouponType() == 224) {
            getBinding().tvCouponType.setText("满减券");
        } else {
            getBinding().tvCouponType.setText("折扣券");
        }
        getBinding().tvGoodsRest.setText(getString(R.string.goods_rest_title, this.mallBean.getSurplus()));
        getBinding().tvDealine.setText(this.mallBean.getValidity());
        MallAvgType.INSTANCE.setAvg(getBinding().tvAvgDesc, this.mallBean.getAvgDesc());
        MallAvgType.INSTANCE.setAvg(getBinding().tvAvgServ, this.mallBean.getAvgServ());
        MallAvgType.INSTANCE.setAvg(getBinding().tvAvgLgst, this.mallBean.getAvgLgst());
        // Sharing stays off until the header has been filled from a mall entry.
        getBinding().tvShare.setEnabled(true);
    }

    /**
     * The layout is reset as a success first. Page 1 clears old items. An empty page toasts and
     * ends paging, while a null data or list leaves items unchanged. Example: page 1 and page 2
     * with 10 items each give 20, and an empty page 3 keeps 20 and disables load-more. The adapter
     * is re-set in every case.
     */
    private void refreshGoodsInfo(GoodsListBean goodsBean) {
        resetLayoutState(getBinding().refreshLayout, true);
        if (currentPage == 1) {
            datas.clear();
        }
        if (goodsBean.getData() != null
                && goodsBean.getData().getList() != null) {
            List<GoodsBean> lists = goodsBean.getData().getList();
            if (lists.size() == 0) {
                DToast.noMoreData();
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                datas.addAll(lists);
            }
        }
        adapter.setData(datas);
    }

    @Override
    public void initView() {
        super.initView();
        // Sends the analytics event and the mall-look call once per screen setup.
        AnalysisUtil.getInstance().send(getString(R.string.mall_detail));
        MallBiz.getInstance().doMallLook(mall_id);
        getBinding().header.setData(getString(R.string.mall_detail_title), R.mipmap.arrow_back, "", 0, "", this);
        getBinding().tvHome.setOnClickListener(this);
        getBinding().tvShare.setOnClickListener(this);
        adapter = new CommonAdapter<GoodsBean>(this, datas, R.layout.item_home_goods_two) {
            @Override
            protected void convert(BaseRecyclerHolder holder, final GoodsBean bean, int position, boolean isScrolling) {
                holder.getView(R.id.divider_dash).setVisibility(View.GONE);
                holder.getView(R.id.tv_option_title).setVisibility(View.GONE);
                ImageView ivGoods = holder.getView(R.id.iv_goods);
                // Square side so two images fit across with 30dp of spacing; on a 1080px screen at
                // density 3, dp2px(30) is 90, giving (1080 - 90) / 2 = 495px.
                int imgWh = (DeviceUtil.getPhoneWid(MallDetailActivity.this.context) - DeviceUtil.dp2px(30)) / 2;
                ViewGroup.LayoutParams lp = ivGoods.getLayoutParams();
                lp.width = imgWh;
                lp.height = imgWh;
                // Rounds only the top corners, with radius 5.
                ImageUtil.loadRoundedCornersImage(ivGoods, bean.getPic(), 5,
                        RoundedCornersTransformation.CornerType.TOP);
                IconTextView goodsTitle = holder.getView(R.id.title_goods);
                goodsTitle.setTextAndIcon(bean.getTitle(), bean.getGoodsSource(), bean.getCategoryName());
                holder.setText(R.id.tv_ticket_price, bean.getCoupon());
                holder.setText(R.id.tv_number, bean.getSubtitle());
                PriceTextView finishPrice = holder.getView(R.id.tv_new_price);
                finishPrice.setSignText("¥");
                finishPrice.setValueText(bean.getPrice());
                ImageView imageCollect = holder.getView(R.id.imageCollect);
                // Read at bind time. It goes stale once the user toggles, which is why the click
                // and its callback below read the state again.
                final boolean isCollected = CollectionBiz.getInstance().isCollectedByGoodsId(bean.getGoodsId());
                imageCollect.setImageResource(isCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.getInstance().toGoodsDetail(bean, fromType, FromTypeV2.INSTANCE.get优选店铺());
                    }
                });
                imageCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                            return;
                        }
                        // Passes the collected state read at click time, not the bind-time value,
                        // so repeated toggles use the current state.
                        GoodsBiz.getInstance().doCollection(bean.getBuyinId(), MallDetailActivity.this.context, bean.getGoodsId(), CollectionBiz.getInstance().isCollectedByGoodsId(bean.getGoodsId()), bean.getPlatformId(), bean.getMallId(), bean.getGoodsSign(), new CommenCallback() {
                            @Override
                            public void onCallBack() {
                                // Reads the state again after the collection call to redraw this
                                // row's icon.
                                boolean currentCollected = CollectionBiz.getInstance().isCollectedByGoodsId(bean.getGoodsId());
                                imageCollect.setImageResource(currentCollected ? R.mipmap.small_collected : R.mipmap.small_uncollected);
                            }
                        });
                    }
                });
            }
        };
        // Two columns, matching the half-width image size above.
        getBinding().myList.setGridParam(this, 2);
        getBinding().myList.setAdapter(adapter);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        // Auto load-more is on, but load-more stays off while the items do not fill the screen.
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Starts the chain: mall info, then goods page 1 from its observer.
        getViewModel().getMallInfo(mall_id);
    }

    /**
     * The back arrow closes the screen, home opens the main page and closes this one, and share
     * runs the copy and URL flow.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_home:
                DLog.d();
                AnalysisUtil.getInstance().send(getString(R.string.mall_home));
                RouterUtil.getInstance().toMainPage();
                finish();
                break;
            case R.id.tv_share:
                // The share event is sent before the login and mallBean checks, so it is recorded
                // even when sharing stops.
                AnalysisUtil.getInstance().send(getString(R.string.mall_share));
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }
                if (mallBean == null) {
                    return;
                }
                // Replaces "无" with "0" in the discount before it is formatted into the copied
                // share text.
                String discount = mallBean.getDiscount().replace("无", "0");
                BaseUtil.getInstance().copyText(getString(R.string.mall_share_content, mallBean.getMallName(), discount), " ", false);
                // The result arrives in the mall URL observer, which reads the same mallBean.
                getViewModel().getMallUrl(mall_id, mallBean.getCouponType());
                break;
        }
    }

    private void getGoods(boolean isCache, boolean isDiaLog) {
        // When offline, no request is sent, the layout state is reset and an advanced page is stepped back.
        if (!NetUtil.isNetWorkConnected(this)) {
            resetLayoutState(getBinding().refreshLayout, false);
            if (currentPage > 1) {
                currentPage--;
            }
            return;
        }
        // The result arrives in the goods observer; isCache and isDiaLog are passed through
        // unchanged.
        getViewModel().getMalLGoods(mall_id, currentPage, isCache, isDiaLog);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; failed results and the offline check step it back.
        currentPage = currentPage + 1;
        isLoading = true;
        getGoods(false, true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes refreshGoodsInfo replace the list instead of appending to it.
        currentPage = 1;
        isRefrshing = true;
        getGoods(false, true);
    }
}
