/*
 * Shows a mall screen with a full-width top image, a shop header and a two-column grid of goods
 * that loads more pages as the user scrolls. initView sets up the list and asks the view model for
 * the shop. When the shop arrives, its observer fills the header and requests the first goods
 * page, and each goods result is then appended by the second observer. shopEntityList is shared by
 * the adapter, the span lookup and item clicks: index 0 holds the shop header and goods follow in
 * load order. Scrolling drives a fade from the top image to an opaque white title bar.
 */
package com.renvelia.collage.business.mall;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.entity.FreeGoodsEntity;
import com.renvelia.collage.base.adapter.entity.OfficeShopEntity;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.mall.OfficeShopBean;
import com.renvelia.collage.base.widget.OfficeSourceSavePop;
import com.renvelia.collage.business.mall.adapter.OfficeShopAdapter;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityOfficalMallBinding;
import com.renvelia.collage.util.common.BaseUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 公司提供商城
 * </pre>
 */
public class OfficalMallActivity extends BaseActivityImpl<ActivityOfficalMallBinding, OfficalMallViewModel> implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    private OfficeShopAdapter shopAdapter;
    /**
     * Backing list for the adapter; index 0 holds the shop header once it has loaded, and each
     * goods page is appended after it.
     */
    private List<OfficeShopEntity> shopEntityList = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    /**
     * Running total of vertical scroll in pixels, summed from each onScrolled dy; both fades below
     * read it.
     */
    private int mDistance = 0;
    //---------标头渐变相关------------------------
    private int maxDistance = 425;

    //来源类型
    private String fromType = FromTypeV2.INSTANCE.get默认();
    //业务类型
    private String businessType = "";

    @Override
    public void initParam() {
        super.initParam();
        // A missing extra leaves the default source type
        // set on the field.
        String fromTypeExtra = getIntent().getStringExtra("fromType");
        if (fromTypeExtra != null) {
            fromType = fromTypeExtra;
        }
        businessType = getIntent().getStringExtra("businessType");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().header)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        AnalysisUtil.getInstance().send(getString(R.string.mine_office_mall));
        getBinding().header.setData(getString(R.string.officel_shop_title), R.mipmap.arrow_back_white, "", 0, "", this);
        // Pull-to-refresh is off, so only load-more at the bottom fetches data, and load-more
        // stays off while the list is shorter than the screen.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnLoadMoreListener(this);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //顶部图片宽高都设为屏幕宽度
        int phoneWid = DeviceUtil.getPhoneWid(context);
        // The top image is square at screen width, for example 1080 by 1080 on a 1080-pixel-wide
        // screen.
        getBinding().ivTop.getLayoutParams().width = phoneWid;
        getBinding().ivTop.getLayoutParams().height = phoneWid;

        //设置大分类RecyclerView
        shopAdapter = new OfficeShopAdapter(shopEntityList, context, this);
        shopAdapter.setOnItemClickListener(this);
        gridLayoutManager = new GridLayoutManager(context, 2);
        getBinding().officeShop.setLayoutManager(gridLayoutManager);
        getBinding().officeShop.setEnableScrollStopGlide(context);
        // The span lookup is set before the adapter is attached so header rows take the full width
        // from the first layout.
        setGridLayoutManagerConfig();
        getBinding().officeShop.setAdapter(shopAdapter);
        getBinding().officeShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动时调用
                mDistance += dy;
                //当滑出的距离小于定义的最大距离时改变Toolbar背景颜色
                float scale = mDistance / (maxDistance * 1.5f);
                scale = (scale > 1) ? 1 : scale;
                DLog.d(scale);
                //设置顶部图片透明度
                getBinding().ivTop.setAlpha(1 - scale);
                //修改状态栏颜色
                if (scale > 0.5f)
                    ImmersionBar.with(context)
                            .statusBarDarkFont(true)
                            .init();
                else
                    ImmersionBar.with(context)
                            .statusBarDarkFont(false)
                            .init();

                // Same example: alphaProgress is 212.5 * 0.6 / 425 = 0.3, giving alpha 76, so the
                // header is a faint white and the title a faint black, and the dark back arrow is
                // used because 0.3 is not below 0.2; the arrow switches at about 142 px.
                float alphaProgress = mDistance * 0.6f / maxDistance;
                int alpha = (int) (255 * alphaProgress);
                if (alpha >= 255) {
                    alpha = 255;
                }
                int argb = Color.argb(alpha, 255, 255, 255);
                getBinding().header.setBackgroundColor(argb);
                int image = alphaProgress < 0.2 ? R.mipmap.arrow_back_white : R.mipmap.arrow_back;
                getBinding().header.changeLeftImage(image);
                getBinding().header.changeTitleColor(Color.argb(alpha, 0, 0, 0));
            }
        });

        // Only the shop is requested here; the first goods page waits for the shop observer so the
        // header entry is in the list before any goods are added.
        getViewModel().getOfficeShop();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //商城信息
        getViewModel().getOfficeShopBean().observe(OfficalMallActivity.this, new Observer<OfficeShopBean>() {
            @Override
            public void onChanged(OfficeShopBean bean) {
                // A null bean, which the view model posts on any shop request error, stops here,
                // so no goods are requested either.
                if (bean == null || bean.getData() == null) {
                    return;
                } else {
                    shop = bean.getData();
                    // Any exception while parsing the color string is caught, leaving the current
                    // background and letting the image, header and goods request still run.
                    try {
                        getBinding().getRoot().setBackgroundColor(BaseUtil.getInstance().parseColor(shop.getBgColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageUtil.loadImage(shop.getBgImg(), getBinding().ivTop);
                    setShopInfo(shop);
                    // This starts the goods paging with the current page; later pages are
                    // requested from onLoadMore.
                    getViewModel().getMallGoods(currentPage);
                }
            }
        });

        //素材商城
        getViewModel().getGoodsListBeanMutableLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(GoodsListBean goodsListBean) {
                // A null goods bean is ignored. The bean's status is not read here, so a failure
                // bean from the view model goes through the same empty check as a real response.
                if (goodsListBean != null) {
                    boolean isEmpty = goodsListBean.getData() == null || NullUtil.isEmpty(goodsListBean.getData().getList());
                    // Example: page 1 with no list resets the layout in its empty state; page 3
                    // with no list ends load-more with no more data and shows a toast, keeping the
                    // goods already shown.
                    if (currentPage == 1 && isEmpty) { //第一页空数据显示空页面
                        resetLayoutState(getBinding().refreshLayout, false);
                    } else { //不是第一页需要判断是否加载过来的数据为空，是直接显示没有更多
                        resetLayoutState(getBinding().refreshLayout, true);
                        if (isEmpty) { //请求数据是空直接显示没有更多
                            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                            DToast.noMoreData();
                            return;
                        }
                        List<GoodsBean> datas = goodsListBean.getData().getList();
                        if (!NullUtil.isEmpty(datas)) {
                            setGoodsInfo(datas);
                        }
                    }
                }
            }
        });
    }

    private void setGridLayoutManagerConfig() {
        // 设置rv的grid属性
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Goods take one of the two columns, so they sit two per row; the header and any
                // other type span both columns.
                if (shopEntityList.get(position).getItemType() == FreeGoodsEntity.TYPE_GOODS_ITEM) {
                    return 1; //商品两个一行
                } else {
                    return 2; //其他一个一行
                }
            }
        });
    }

    /**
     * Last shop loaded; null until the first shop response, and read by the download and copy-link
     * clicks.
     */
    private OfficeShopBean.Shop shop;

    /**
     * The first call adds the header at index 0, notifies the insert and scrolls to the top; later
     * calls keep the list and only rebind position 0 after the new shop is set on the adapter.
     */
    private void setShopInfo(OfficeShopBean.Shop data) {
        shopAdapter.setShopBean(data);
        if (!NullUtil.isEmpty(shopEntityList)) {
            shopAdapter.notifyItemChanged(0);
        } else {
            if (!NullUtil.isEmpty(shopEntityList)) {
                shopEntityList.clear();
                shopAdapter.notifyDataSetChanged();
            }
            shopEntityList.add(new OfficeShopEntity(FreeGoodsEntity.TYPE_HEADER, data));
            setGridLayoutManagerConfig();
            shopAdapter.notifyItemInserted(0);
            ViewHelper.getInstance().scrollToPosition(getBinding().officeShop, 0, 0);
        }
    }

    private void setGoodsInfo(List<GoodsBean> datas) {
        // Example: with the header and 10 goods the list has 11 entries, so a 10-item page is
        // inserted at positions 11 to 20 with a single range notification.
        int startPosition = shopEntityList.size();
        int itemCount = 0;
        for (GoodsBean data : datas) {
            shopEntityList.add(new OfficeShopEntity(FreeGoodsEntity.TYPE_GOODS_ITEM, data));
            itemCount++;
        }
        setGridLayoutManagerConfig();
        shopAdapter.notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_offical_mall;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.tv_down_load:
                // Saving needs a loaded shop with a download image; otherwise a toast is shown and
                // no permission is requested.
                if (shop == null || NullUtil.isEmpty(shop.getDownImg())) {
                    DToast.toast(R.string.toast_no_source_save);
                    return;
                }

                // Write-storage permission is asked first; on grant the save popup opens at the
                // bottom with the current shop, and on denial a toast is shown and the app's
                // permission settings page is opened.
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            if (b) {
                                OfficeSourceSavePop pop = new OfficeSourceSavePop(getActivity(), shop);
                                pop.showAtLocation(getBinding().getRoot(), Gravity.BOTTOM, 0, 0);
                            } else {
                                DToast.toast(R.string.toast_no_sd_permission);
                                AndPermission.with(context)
                                        .runtime()
                                        .setting()
                                        .start(0);
                            }
                        });
                break;
            case R.id.tv_link_copy:
                // Before the shop loads this click does nothing; afterwards it logs an event and
                // copies the shop's WpUrl.
                if (shop != null) {
                    AnalysisUtil.getInstance().send(getString(R.string.office_mall_link_copy));
                    BaseUtil.getInstance().copyText(shop.getWpUrl(), getString(R.string.copy_success), true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter is raised before the request, so the goods observer sees the new page
        // number when it chooses between the empty-page and no-more-data cases.
        isLoading = true;
        currentPage++;
        getViewModel().getMallGoods(currentPage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes shopEntityList directly; only goods entries open a detail page, and
        // a tap on the header does nothing.
        int type = shopEntityList.get(position).getItemType();
        Object object = shopEntityList.get(position).getData();
        //跳转相应详情
        if (type == FreeGoodsEntity.TYPE_GOODS_ITEM) {
            //0是地推物料，否则是我的地推物料
            if (GlobalConstant.currentFragmentIndex == 0) {
                // The detail page gets this screen's source type plus a second source chosen by
                // the global fragment index: 0 picks one value, and any other index picks the
                // other.
                RouterUtil.getInstance().toGoodsDetail((GoodsBean) object, fromType, FromTypeV2.INSTANCE.get地推物料());
            } else {
                RouterUtil.getInstance().toGoodsDetail((GoodsBean) object, fromType, FromTypeV2.INSTANCE.get我的地推物料());
            }
        }
    }
}
