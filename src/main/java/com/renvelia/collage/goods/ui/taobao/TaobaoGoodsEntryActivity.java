/*
 * Shows a goods list under a collapsible header, and lets the user sort it by tab and switch
 * between a single-column list and a two-column grid. initData asks the view model for the list.
 * Each posted TaobaoEntryGoodsListBean is kept in goodsListBean and copied into datas by
 * setGoodsListDataOne or setGoodsListDataTwo, chosen by layoutMode. Selecting a tab sets sortType
 * and orderType and hands the held bean back to the view model, whose result comes back through
 * the same observer. Collect events redraw matching rows, and the app bar offset drives the
 * refresh switch and the toolbar colours.
 */
package com.renvelia.collage.goods.ui.taobao;

import androidx.lifecycle.Observer;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.TaobaoEntryGoodsListBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.base.holder.goods.HolderGoodsTwo;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityTaobaoEntryBinding;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

@Route(path = "/Goods/GoodsTaobaoEntry")
public class TaobaoGoodsEntryActivity extends BaseActivityImpl<GoodsActivityTaobaoEntryBinding, TaobaoGoodsEntryVM>
        implements XTabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener {

    protected int sortType = 0; //  排序类型(0：默认,1:佣金,2:价格,3:销量),默认为0
    /**
     * 1 makes the view model's comparators sort ascending and 0 descending; it is always set as
     * the inverse of isAsc, so isAsc true gives 0.
     */
    protected int orderType = 0;

    /**
     * Direction flag that reselecting a tab flips; it also picks which arrow icon is highlighted.
     */
    private boolean isAsc = false;
    private CommonAdapter<GoodsBean> adapterOne;
    private CommonAdapter<GoodsBean> adapterTwo;
    /**
     * 1 is the single-column layout with adapterOne and 2 is the two-column grid with adapterTwo;
     * the screen starts as the grid.
     */
    private int layoutMode = 2;
    /**
     * Last bean posted by the view model; it is null until the first load and after a failed one,
     * and both list setters do nothing while it is null.
     */
    private TaobaoEntryGoodsListBean goodsListBean;
    /**
     * One list shared by both adapters and their click listeners; it is cleared and refilled on
     * every display, so its positions match adapter positions.
     */
    private SetList<GoodsBean> datas = new SetList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_taobao_entry;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(getBinding().headerToolContainer)
                .statusBarDarkFont(false)
                .init();
    }


    /**
     * 淘宝首页大图高度
     */
    private int imageHeaderBgHeight = 0;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The header image keeps a 1.4 width-to-height ratio, e.g. a 1080 px wide screen gives
        // (int)(1080 / 1.4) = 771; initView reads this value, so it has to be set first.
        imageHeaderBgHeight = (int) (DeviceUtil.getPhoneWid(context) / 1.4F);
        DLog.d("imageHeaderBgHeight = " + imageHeaderBgHeight);
    }

    @Override
    public void initView() {
        super.initView();
        getBinding().imageBack.setOnClickListener(this);
        getBinding().tvTitle.setOnClickListener(this);
        getBinding().rlSearchContainer.setOnClickListener(this);
        SortTab sortTab = new SortTab(context, getBinding().sortTab);
        sortTab.initSortTab();
        getBinding().sortTab.setOnTabSelectedListener(this);
        getBinding().imageChangeOrderType.setOnClickListener(this);
        getBinding().swipeRefresh.setOnRefreshListener(this);
        getBinding().swipeRefresh.setProgressViewOffset(true, 0, 200);

        // All sizes follow screen width: with 1080 px and the 771 px header, the logo width is
        // (int)(1080 / 2.23) = 484, its height 484 / 3 = 161 and its top margin (int)(771 * 0.45)
        // = 346.
        getBinding().imageHeaderBg.getLayoutParams().height = imageHeaderBgHeight;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getBinding().imageHeaderLogo.getLayoutParams();
        layoutParams.width = (int) (DeviceUtil.getPhoneWid(context) / 2.23F);
        layoutParams.height = layoutParams.width / 3;
        layoutParams.topMargin = ((int) (imageHeaderBgHeight * 0.45F));

        getBinding().appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //下拉刷新只能是滑到顶部才生效
                if (verticalOffset >= 0){
                    getBinding().swipeRefresh.setEnabled(true);
                }else {
                    getBinding().swipeRefresh.setEnabled(false);
                }

                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so its absolute value is the distance collapsed.
                int currentOffset = Math.abs(verticalOffset);
                final int totalScrollRange = appBarLayout.getTotalScrollRange();
                int percent = 0;
                // This is checked before the zero case, so a bar with no scroll range (range 0,
                // offset 0) counts as 100 percent and never divides by zero.
                if (currentOffset >= totalScrollRange) {
                    percent = 100;
                } else if (currentOffset == 0) {
                    percent = 0;
                } else {
                    // Example: range 600 and offset -150 give 150 / 600 = 0.25, so percent is 25.
                    float fProgress = currentOffset / (float) totalScrollRange;
                    percent = (int) (fProgress * 100);
                }
                // Skips restyling when the percent has not changed; because lastScrollPercent
                // starts at 0, an event at 0 percent before any scroll changes nothing.
                if (lastScrollPercent == percent) {
                    return;
                }
                lastScrollPercent = percent;
                if (percent > 50) { // 大于百分之50变灰色
                    getBinding().imageBack.setImageResource(R.mipmap.arrow_back);
                    getBinding().tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_2e323a));
                    ImmersionBar.with(context).statusBarDarkFont(true).init();

                } else { // 小于百分之50变白色
                    getBinding().imageBack.setImageResource(R.mipmap.arrow_back_white);
                    getBinding().tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                    ImmersionBar.with(context).statusBarDarkFont(false).init();
                }

                // Maps 0 to 100 percent onto 0 to 255 alpha for a white toolbar background, e.g.
                // 25 percent gives (int)(25 * 2.55F) = 63; the cap keeps the value within
                // Color.argb's 0 to 255 range.
                int alpha = (int) (percent * 2.55F);
                if (alpha > 255){
                    alpha = 255;
                }
                int argb = Color.argb(alpha, 255, 255, 255);
                getBinding().headerToolContainer.setBackgroundColor(argb);
            }
        });
    }

    /**
     * Starts at 0 and is updated only when the percent changes.
     */
    private int lastScrollPercent; // 上一次appBarLayout 滑动百分比

    @Override
    public void initData() {
        super.initData();
        // The first load clears the old cache and does not change page; its result arrives in the
        // observer registered in initViewObservable.
        getViewModel().getGoodsList(true,false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        getViewModel().getTaobaoEntryGoodsListLiveData().observe(this, new Observer<TaobaoEntryGoodsListBean>() {
            @Override
            public void onChanged(@Nullable TaobaoEntryGoodsListBean data) {
                // Null is stored as well, since the view model posts null on failure; the list
                // setters then return early and the rows already shown stay.
                goodsListBean = data;
                // Stops the refresh spinner for both successful and failed loads.
                getBinding().swipeRefresh.setRefreshing(false);
                // create is false here, so the existing adapter is reused when there is one.
                if (layoutMode == 1) {
                    setGoodsListDataOne(false);
                } else {
                    setGoodsListDataTwo(false);
                }
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, new Observer<CollectEventBean>() {
                    @Override
                    public void onChanged(@Nullable CollectEventBean collectEventBean) {

                        if (collectEventBean == null) {
                            return;
                        }
                        // Every row whose id matches is redrawn so its holder can show the new
                        // state; only rows in datas, the list of the current adapter, can be
                        // found.
                        String goodsId = collectEventBean.getGoodsId();
                        collectEventBean.isCollected();
                        for (int i = 0; i < datas.size(); i++) {
                            GoodsBean goodsBean = datas.get(i);
                            if (goodsBean == null) {
                                continue;
                            }
                            if (!goodsBean.getGoodsId().equals(goodsId)) {
                                continue;
                            }
                            // Only the adapter of the current layout is attached, so only that one
                            // is notified.
                            if (layoutMode == 1) {
                                adapterOne.notifyItemChanged(i);
                            } else {
                                adapterTwo.notifyItemChanged(i);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvTitle) { // 点击toolbar的标题, 滚到recyclerView顶部
            // Expands the header and jumps the list to its first row.
            getBinding().appBarLayout.setExpanded(true);
            ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);
        } else if (id == R.id.imageChangeOrderType) { // 列表切换

            // Toggles between 1 and 2 and rebuilds the adapter with create true; if no data has
            // arrived yet, only layoutMode changes and the next load uses the new mode.
            if (layoutMode == 1) {
                layoutMode = 2;
            } else {
                layoutMode = 1;
            }
            if (layoutMode == 1) {
                setGoodsListDataOne(true);
            } else {
                setGoodsListDataTwo(true);
            }

        } else if (id == R.id.rlSearchContainer) { // 跳转到搜索界面
            RouterUtil.getInstance().toGoodsSearchActivity("", GoodsPlatform.TAOBAO);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Tabs without a custom view are ignored, because the arrows and the title live in it.
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }

        int tabIndex = tab.getPosition();
        // The sales tab (index 3) starts with isAsc true, which orderType maps to 0, descending;
        // every other tab starts with isAsc false, which gives orderType 1, ascending. The
        // highlighted arrow follows this: down when isAsc is true, up otherwise.
        isAsc = (tabIndex == 3);
        int upResId = isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked;
        int downResId = isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked;
        changeMark(tab, upResId, downResId);

        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tab_text);
        tvTabTitle.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.sortTab_color));

        // The tab index is passed on unchanged as sortType, so the tab order set up by SortTab has
        // to follow the sort type numbering.
        sortType = tabIndex;
        orderType = isAsc ? 0 : 1;
        currentPage = 1;
        sortGoods();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tab_text);
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);
        tvTabTitle.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_9));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        // A second tap flips the current sort, e.g. on the price tab it goes from orderType 1
        // (ascending) to 0 (descending) and resorts.
        isAsc = !isAsc;
        int upResId = isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked;
        int downResId = isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked;
        changeMark(tab, upResId, downResId);

        orderType = isAsc ? 0 : 1;
        currentPage = 1;
        sortGoods();

    }

    /**
     * Sets both arrow icons inside the tab's custom view; callers choose which of up and down is
     * highlighted.
     */
    private void changeMark(XTabLayout.Tab tab, int upResId, int downResId) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        ImageView ivUp = customView.findViewById(R.id.iv_up);
        ImageView ivDown = customView.findViewById(R.id.iv_down);
        ivUp.setImageResource(upResId);
        ivDown.setImageResource(downResId);
    }

    /**
     * Shows goodsListBean in the single-column layout. It clears datas, builds and attaches a new
     * adapter when none exists or create is true, refills datas from the bean, scrolls to the top
     * and sets the toggle button to the grid icon. The observer calls it with create false and the
     * toggle with create true.
     */
    private void setGoodsListDataOne(boolean create) {
        if (goodsListBean == null) {
            return;
        }
        // Cleared before refilling so that rows from an earlier load or sort do not stay behind.
        datas.clear();
        if (adapterOne == null || create) {
            adapterOne = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_home_goods_one) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean isScrolling) {
                    new HolderGoodsOne(context, holder, data);
                }
            };
            getBinding().recyclerView.setParam(context, 0);// 布局样式一
            getBinding().recyclerView.setAdapter(adapterOne);

            adapterOne.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {

                    // Reads datas at click time, so the position refers to the list as it was last
                    // refilled.
                    GoodsBean goodsBean = datas.get(position);
                    if (goodsBean == null) {
                        return;
                    }
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, "淘宝入口", "");
                }
            });
        }
        // Copies the bean's rows into datas; the view model sorts the bean's own list, and datas
        // holds only the shown rows.
        datas.addAll(goodsListBean.getData());
        adapterOne.setData(datas);
        ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);

        getBinding().imageChangeOrderType.setImageResource(R.mipmap.icon_home_order_two);

    }

    /**
     * Same steps as setGoodsListDataOne, here for the two-column grid with adapterTwo, ending with
     * the list icon on the toggle button.
     */
    private void setGoodsListDataTwo(boolean create) {
        if (goodsListBean == null) {
            return;
        }
        datas.clear();
        if (adapterTwo == null || create) {
            adapterTwo = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_home_goods_two) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean data, int position, boolean isScrolling) {
                    new HolderGoodsTwo(context, holder, data);
                }
            };
            getBinding().recyclerView.setGridParam(context, 2);// 布局样式二
            getBinding().recyclerView.setAdapter(adapterTwo);
            adapterTwo.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    GoodsBean goodsBean = datas.get(position);
                    if (goodsBean == null) {
                        return;
                    }
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, "淘宝入口", "");
                }
            });
        }
        datas.addAll(goodsListBean.getData());
        adapterTwo.setData(datas);
        ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);

        getBinding().imageChangeOrderType.setImageResource(R.mipmap.icon_home_order_one);

    }

    /**
     * 排序列表
     */
    private void sortGoods() {
        // The view model sorts the held bean's list in place and posts it back, so the observer
        // shows the result in the current layoutMode; nothing happens while no bean, or a bean
        // with an empty list, is held.
        getViewModel().sortGoods(goodsListBean, sortType, orderType);
    }

    @Override
    public void onRefresh() {
        // 下拉刷新, 重置sortTab为第一个tab
        XTabLayout.Tab firstTab = getBinding().sortTab.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

}
