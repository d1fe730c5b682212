/*
 * Shows a paged, sortable goods list for one shopping platform, picked from the fragment
 * arguments. initView reads the arguments first, because platformId decides which of two item
 * layouts the adapter uses; both adapters render the shared datas list. initData builds the sort
 * tabs and sends the first request. Results come back through the view model's LiveData, observed
 * in initViewObservable, and setGoodsList merges them into datas based on currentPage. Tab changes
 * and search keywords rewrite the sort fields or the keyword, reset currentPage (an inherited
 * field, as is isLoading) to 1, and then reload or re-sort.
 */
package com.renvelia.collage.goods.ui.taobao;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.holder.goods.ListCouponGiftHandler;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsFragmentMallPagerBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.NumberUtil;
import com.renvelia.collage.util.goods.GoodsBiz;
import com.renvelia.collage.util.image.ImageSuffixUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.UserPicUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.text.StringUtils;

import java.util.List;

public class GoodsMallPager extends BasePager<GoodsFragmentMallPagerBinding, GoodsMallPagerViewModel> implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {

    /**
     * Built in initView as one of two anonymous CommonAdapter subclasses, so it exists only after
     * initView has run.
     */
    private CommonAdapter<GoodsBean> adapter;
    /**
     * The most recent page the view model delivered: null for a failed request, possibly empty.
     * setGoodsList reads it, and the Taobao local sort reuses it.
     */
    private List<GoodsBean> goodsListBean;

    /**
     * Current sort direction for the active tab. Selecting tab 3 starts it ascending and any other
     * tab descending; reselecting a tab flips it.
     */
    private boolean isAsc;

    /**
     * The adapter's backing list, which grows page by page. It is cleared only when page 1
     * arrives, and item clicks and collect events index into it.
     */
    private final SetList<GoodsBean> datas = new SetList<>();

    /**
     * Numeric sort code sent to the PDD, JD and Douyin requests. onTabSelected maps it from the
     * tab position, and the mapping differs by platform.
     */
    protected int sortName = 0;//排序字段
    /**
     * Used only by the WPH request. The default matches the value tab 0 sets.
     */
    private String wphSortName = "COMMISSION";//唯品会排序字段
    /**
     * For WPH, onTabSelected and onTabReselected invert this value except on tab 3, so for that
     * platform 0 and 1 are not tied to the tab's arrow.
     */
    protected int orderType = 0;//排序方向 0升序，1降序
    /**
     * Replaced by the "type" argument. Bundle.getInt returns 0 when that key is absent.
     */
    private int platformId = GoodsPlatform.PDD;//平台ID
    /**
     * Replaced by "typeItemBeanID", which leaves it null when that key is absent. For PDD, the
     * value "0" selects the request with no category.
     */
    private String type = "0";//分类itemID
    /**
     * Set by search events and sent only in the Douyin request.
     */
    private String title = "";//搜索关键词

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.goods_fragment_mall_pager;
    }

    @Override
    public void initView() {
        super.initView();
        // Turns off the inherited animation flag before any views are set up.
        needAnim = false;
        // Must run before the adapter is chosen below, because platformId is still the PDD default
        // until the arguments are read.
        parseIntent();
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.searh_bg_color));
        getBinding().recyclerView.setPadding(DeviceUtil.dp2px(10), 0, DeviceUtil.dp2px(10), 0);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more fires automatically near the bottom. It is disabled while the content does not
        // fill the screen, so a short first page does not trigger onLoadMore straight away.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The click is handled in onClick, which scrolls back to position 0.
        getBinding().imageHomeToTop.setOnClickListener(this);//回到顶部

        //recyclerView 设置和数据
        if (platformId != GoodsPlatform.PDD) {
            // Adapter for every platform except PDD. convert runs on each bind, so every view
            // state below is set on both branches to avoid leftovers from recycled rows.
            adapter = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_new_home_goods_1) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean item, int position, boolean isScrolling) {
                    ImageView ivGoods = holder.getView(R.id.iv_goods);
                    // getPic() must be non-null because concat is called on it. COVER_400 is
                    // appended to request the sized cover.
                    ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), ivGoods);
                    IconTextView tvTitle = holder.getView(R.id.title_goods);
                    tvTitle.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());
                    //设置优惠券
                    if (item.getPlatformId() == GoodsPlatform.PDD || item.getPlatformId() == GoodsPlatform.TAOBAO) {
                        if (NullUtil.isNull(item.getCouponPrice()) || "0".equals(item.getCouponPrice())) {
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_goods_quan, context.getString(R.string.goods_yuan_quan, item.getCouponPrice()));
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
                        }
                    } else if (item.getPlatformId() == GoodsPlatform.JD || item.getPlatformId() == GoodsPlatform.SUNING || item.getPlatformId() == GoodsPlatform.DOUYIN) {
                        if (NullUtil.isNull(item.getCoupon()) || "0".equals(item.getCoupon())) {
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_goods_quan, context.getString(R.string.goods_yuan_quan, item.getCoupon()));
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (NullUtil.isNull(item.getDiscount()) || "0".equals(item.getDiscount()))
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.GONE);
                        else {
                            // The discount is a fraction scaled by ten for display, so "0.85"
                            // becomes 8.5. If parsing fails, dis stays 1 and the label still
                            // shows.
                            double dis = 1;
                            try {
                                dis = Double.parseDouble(item.getDiscount()) * 10;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            holder.setText(R.id.tv_goods_quan, context.getString(R.string.goods_discount_quan, dis));
                            holder.itemView.findViewById(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
                        }
                    }
                    TextView welfare = holder.getView(R.id.welfare);
                    TextView welfareImg = holder.getView(R.id.welfare_img);

                    // Uses the page's platformId, not the item's: a Taobao page always hides the
                    // welfare line, and other pages show it only when the text is non-empty.
                    if (platformId == GoodsPlatform.TAOBAO) {
                        welfare.setVisibility(View.GONE);
                        welfareImg.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isEmpty(item.getWelfare())) {
                            welfare.setVisibility(View.GONE);
                            welfareImg.setVisibility(View.GONE);

                        } else {
                            welfare.setVisibility(View.VISIBLE);
                            welfareImg.setVisibility(View.VISIBLE);
                            welfare.setText(item.getWelfare());
                        }
                    }



                    //设置原价
                    holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
                    // setFlags replaces every paint flag with strike-through, so anti-aliasing is
                    // switched back on afterwards to keep the old price smooth.
                    TextView tvOldPrice = holder.getView(R.id.tv_old_price);
                    TextPaint paint = tvOldPrice.getPaint();
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    //设置销量
                    if (NullUtil.isNull(item.getSales())) {
                        holder.setVisibility(R.id.tv_sales, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tv_sales, View.VISIBLE);
                        // Sales must parse as a double here. moneyToWan formats the count before
                        // it fills the goods_sales_number_1 string.
                        holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number_1, NumberUtil.moneyToWan(Double.parseDouble(item.getSales()))));
                    }
                    //设置现价
                    TextView ivPrice = holder.getView(R.id.iv_price);

                    ivPrice.setText(item.getPrice());
                    //设置赚
                    TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);
                    // The commission badge shows only when the commission is non-empty and not
                    // numerically zero. Its text is set either way, so a hidden badge still holds
                    // the latest value.
                    if (!StringUtils.isEmpty(item.getCommission()) && Double.parseDouble(item.getCommission()) != 0) {
                        tvGoodsZuan.setVisibility(View.VISIBLE);
                    } else {
                        tvGoodsZuan.setVisibility(View.GONE);
                    }
                    tvGoodsZuan.setText(context.getString(R.string.zuan_rmb, item.getCommission()));

                    //设置人头像
                    LinearLayout personsPic = holder.getView(R.id.lay_persons);
                    // UserPicUtil fills the avatar row, which takes no input from the item.
                    UserPicUtil.setPersonHead(personsPic, context);
                }
            };

        } else {
            // PDD adapter on the second layout. Here the coupon view is always visible with its
            // text from ListCouponGiftHandler, sales are shown raw, and the commission badge is
            // always shown and clickable.
            adapter = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_new_home_goods_2) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean item, int position, boolean isScrolling) {
                    ImageView ivGoods = holder.getView(R.id.iv_goods);
                    ImageUtil.loadRoundImage(context, item.getPic().concat(ImageSuffixUtil.COVER_400), ivGoods);
                    IconTextView tvTitle = holder.getView(R.id.title_goods);
                    tvTitle.setTextAndIcon(item.getTitle(), item.getPlatformId(), item.getCategoryName());
                    //设置原价
                    holder.setText(R.id.tv_old_price, context.getString(R.string.old_price) + item.getOldPrice());
                    TextView tvOldPrice = holder.getView(R.id.tv_old_price);
                    TextPaint paint = tvOldPrice.getPaint();
                    paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    paint.setAntiAlias(true);
                    //设置优惠券/赠品信息
                    ListCouponGiftHandler.handleCouponGiftView((TextView) holder.getView(R.id.tv_goods_quan), item);
                    holder.getView(R.id.tv_goods_quan).setVisibility(View.VISIBLE);
                    //设置销量
                    holder.setText(R.id.tv_sales, context.getString(R.string.goods_sales_number, item.getSales()));
                    //设置现价
                    TextView ivPrice = holder.getView(R.id.iv_price);
                    ivPrice.setText(item.getPrice());
                    //设置赚
                    TextView tvGoodsZuan = holder.getView(R.id.tv_goods_zuan);

                    TextView welfare = holder.getView(R.id.welfare);
                    TextView welfareImg = holder.getView(R.id.welfare_img);

                    if (platformId == GoodsPlatform.TAOBAO) {
                        welfare.setVisibility(View.GONE);
                        welfareImg.setVisibility(View.GONE);
                    } else {
                        if (StringUtils.isEmpty(item.getWelfare())) {
                            welfare.setVisibility(View.GONE);
                            welfareImg.setVisibility(View.GONE);
                        } else {
                            welfare.setVisibility(View.VISIBLE);
                            welfareImg.setVisibility(View.VISIBLE);
                            welfare.setText(item.getWelfare());
                        }
                    }

                    tvGoodsZuan.setText(context.getString(R.string.zuan_rmb, item.getCommission()));
                    // A tap on the commission first requires a login. checkLoginStateAndJump
                    // returning false ends the handler, and otherwise checkAuth runs with the
                    // item, its platform and two empty strings.
                    tvGoodsZuan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!RouterUtil.getInstance().checkLoginStateAndJump()) return;
                            GoodsBiz.getInstance().checkAuth(context, item.getPlatformId(), item, "", "");
                        }
                    });
                }
            };
        }

        //跳转商品详情
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // position indexes datas directly, which is why datas and the adapter's list must
                // stay the same list. The same FromTypeV2 value fills both source arguments.
                RouterUtil.getInstance().toGoodsDetail(datas.get(position), FromTypeV2.INSTANCE.get搜索(), FromTypeV2.INSTANCE.get搜索());
            }
        });
        getBinding().recyclerView.setParam(getActivity(), 0);
        getBinding().recyclerView.setAdapter(adapter);


        //滚动后显示回到顶部按钮
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // The cast assumes a LinearLayoutManager; any exception is caught, so the
                    // button simply stays as it is. The button shows once the first visible
                    // position reaches 7, that is, when the eighth item is at the top, and hides
                    // again below that.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getBinding().recyclerView.getLayoutManager();
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position >= 7) {
                        getBinding().imageHomeToTop.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().imageHomeToTop.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Reads the platform id and category id from the fragment arguments. With no arguments, the
     * PDD default and "0" remain.
     */
    private void parseIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            platformId = bundle.getInt("type");//商品type
            type = bundle.getString("typeItemBeanID");//商品typeItemBeanID
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Suning hides the sort bar, but the tabs below are still built and the listener still
        // registered.
        if (platformId == GoodsPlatform.SUNING) {
            getBinding().sortTab.setVisibility(View.GONE);
        }
        if (platformId == GoodsPlatform.WPH) {
            // WPH gets its own tab set, whose four positions match the sort strings in
            // onTabSelected.
            new SortTab(context, getBinding().sortTab).initNewSortTabVWPH(R.color.color_gray_2, R.color.color_red_1);
        } else {
            new SortTab(context, getBinding().sortTab).initNewSortTab(R.color.color_gray_2, R.color.color_red_1);
        }

        // The listener is attached after the tabs are built. The first load then runs as a refresh
        // with no loading indicator.
        getBinding().sortTab.addOnTabSelectedListener(this);
        getGoods(true, false);

        // Each search keyword replaces title and reloads from page 1. Only the Douyin request
        // actually sends the keyword.
        LiveEventBus.get().with("search_goods_list", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String keyWord) {
                title = keyWord;
                currentPage = 1;
                getGoods(true, false);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取商品列表
     */
    private void getGoods(boolean isRefresh, boolean isShowLoading) {
        // When offline, the load finishes as failed and the network error view uses this fragment
        // as its click target. The page is also stepped back to undo getNextPage's increment: at
        // page 3 it returns to 2, so the next load-more asks for 3 again.
        if (!NetUtil.isNetWorkConnected(context)) {
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
            if (currentPage > 1) currentPage--;
            return;
        }
        // On page 1 the no-more-data state is cleared, so load-more works again after an earlier
        // list ran out.
        if (currentPage == 1)
            getBinding().refreshLayout.resetNoMoreData();

        // One request per platform, 20 items per page where paging applies. Taobao forces page 1
        // because its list is not paged, and getNextPage ends load-more for it. Any platform not
        // listed sends no request.
        switch (platformId) {
            case  GoodsPlatform.PDD:
                getPddGoods(isRefresh, isShowLoading);
                break;
            case  GoodsPlatform.TAOBAO:
                currentPage = 1;
                getViewModel().getTBGoodsList(isRefresh, isShowLoading);
                break;
            case  GoodsPlatform.WPH:
                getViewModel().getGoodsWPHList(type, isRefresh, currentPage, 20, wphSortName, orderType);
                break;
            case  GoodsPlatform.JD:
                getViewModel().getGoodsJDList(type, isRefresh, currentPage, 20, sortName, orderType);
                break;
            case  GoodsPlatform.SUNING:
                getViewModel().getGoodsSNList(type, isRefresh, currentPage, 20);
                break;
            case  GoodsPlatform.DOUYIN:
                getViewModel().getDYWPHList(title, isRefresh, currentPage, 20, sortName, orderType, type);
                break;
        }


    }

    /**
     * 获取拼多多商品分类列表
     */
    private void getPddGoods(boolean isRefresh, boolean isShowLoading) {
        // "0" means no category, so the overload without a type is used.
        if ("0".equals(type)) {
            getViewModel().getGoodsList(sortName, orderType, currentPage, isRefresh, isShowLoading);
        } else {
            getViewModel().getGoodsList(type, sortName, orderType, currentPage, isRefresh, isShowLoading);
        }
    }

    /**
     * 给商品列表排序
     */
    private void sortGoods() {
        // Taobao re-sorts the goods it already holds through the view model. Every other platform
        // asks the server for a freshly sorted page 1 and shows loading.
        if (platformId == GoodsPlatform.TAOBAO) {//淘宝本地排序
            getViewModel().sortGoods(goodsListBean, sortName, orderType);
        } else {//接口返回排序
            getGoods(true, true);
        }
    }

    private void setGoodsList() {
        // An empty result on page 1 shows the empty view. On later pages a failed request (null)
        // ends load-more as failed and steps currentPage back; an empty page falls through to the
        // no-more-data handling below.
        if (NullUtil.isEmpty(goodsListBean)) {
            if (currentPage == 1) { //第一页，显示空页面
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, true, this);
                return;
            } else if (goodsListBean == null) {
                finishRefreshLoadMore(getBinding().refreshLayout, false);
                currentPage--;
                return;
            }
        }
        //隐藏加载失败
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        getBinding().recyclerView.setVisibility(View.VISIBLE);
        getBinding().llBarStick.setVisibility(View.VISIBLE);

        // Reaching this point counts as a successful load. Page 1 then clears datas so the new
        // results replace the old list instead of adding to it.
        finishRefreshLoadMore(getBinding().refreshLayout, true);
        if (currentPage == 1) {
            datas.clear();
        }
        // The page-1 empty case has already returned above, so an empty non-null list here arrives
        // on a later page. It marks the end of the list: load-more is closed with no more data and
        // a toast says so.
        if (NullUtil.isEmpty(goodsListBean)) {
            if (currentPage == 1) {
                String msg = null;
                if (goodsListBean != null) {
                    msg = "";
                }
                DToast.toast(NullUtil.isNull(msg) ? "未搜索到相关商品" : msg);
            } else {
                //加载完毕
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            }
        } else {
            datas.addAll(goodsListBean);
        }
        // Passes the same datas instance every time, which is what item clicks and collect events
        // rely on.
        adapter.setData(datas);
        if (currentPage == 1) {
            // A new page 1, after a refresh, sort or search, starts at the top of the list.
            ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 and shows loading.
        currentPage = 1;
        getGoods(false, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * 获取下一页数据
     */
    private void getNextPage() {
        // Skips the request while isLoading is true, so two quick load-more triggers cannot add 2
        // to currentPage. The flag is set before the increment.
        if (isLoading) return;
        // Taobao has a single page, so load-more ends at once with no request.
        if (platformId == GoodsPlatform.TAOBAO) {
            getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        isLoading = true;
        currentPage++;
        getGoods(false, true);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emission, whether a full page or a re-sorted list, is stored and then merged by
        // setGoodsList.
        getViewModel().getGoodsBeanLiveData().observe(this, new Observer<List<GoodsBean>>() {
            @Override
            public void onChanged(List<GoodsBean> goodsBeans) {
                goodsListBean = goodsBeans;
                setGoodsList();
            }
        });
        // A collect event rebinds every row whose goodsId equals the event's id, so duplicates all
        // refresh. A null event is ignored, and each row's getGoodsId() must be non-null for
        // equals.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(CollectEventBean bean) {
                if (bean == null) return;
                String goodsId = bean.getGoodsId();
                bean.isCollected();
                for (int i = 0; i < datas.size(); i++) {
                    GoodsBean goodsBean = datas.get(i);
                    if (goodsBean != null && goodsBean.getGoodsId().equals(goodsId)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Tapping the error view starts an automatic refresh, which runs onRefresh and reloads
        // page 1.
        if (id == R.id.include_load_error) {//加载失败点，重新进入加载状态
            getBinding().refreshLayout.autoRefresh();
        } else if (id == R.id.imageHomeToTop) {
            getBinding().recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Sets the sort for a new tab. WPH maps positions 0 to 3 to strings. Douyin maps 0→0, 1→2, 2→3
     * and 3→1. Other platforms swap 1 and 2 and keep 0 and 3. Example: a WPH tab 1 selection sets
     * PRICE with isAsc false, giving orderType 1, which the WPH inversion turns into 0.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab == null) return;
        if (tab.getCustomView() == null) return;
        int position = tab.getPosition();
        if (position == 3) {
            isAsc = true;
        } else {
            isAsc = false;
        }
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
        RelativeLayout relative = tab.getCustomView().findViewById(R.id.rl_tab);
        relative.setBackground(TintDrawableUtil.tintDrawable(
                ContextCompat.getDrawable(context,
                        com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context,
                        com.renvelia.collage.base.R.color.color_red_1))));
        tvTitle.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white));
        if (platformId == GoodsPlatform.WPH) {
            switch (position) {
                case  0:
                    wphSortName = "COMMISSION";
                    break;
                case  1:
                    wphSortName = "PRICE";
                    break;
                case  2:
                    wphSortName = "COMM_RATIO";
                    break;
                case  3:
                    wphSortName = "DISCOUNT";
                    break;
            }
        } else  if (platformId == GoodsPlatform.DOUYIN) {
            if (position == 0) {
                sortName = 0;
            } else if (position == 1) {
                sortName = 2;
            } else if (position == 2) {
                sortName = 3;
            } else if (position == 3) {
                sortName = 1;
            }
        } else {
            if (position == 1) {
                sortName = 2;
            } else if (position == 2) {
                sortName = 1;
            } else {
                sortName = position;
            }
        }

        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        // 唯品会除第4个标签外排序方向取反
        if (platformId == GoodsPlatform.WPH && position != 3) {
            orderType = (orderType == 0) ? 1 : 0;
        }
        currentPage = 1;
        sortGoods();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        // Resets the tab to the neutral arrow, grey background and dark text. Unlike the other tab
        // callbacks it has no null check, so the tab needs a custom view.
        RelativeLayout relative = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
        changeMark(tab, R.mipmap.icon_sort);
        relative.setBackground(TintDrawableUtil.tintDrawable(
                ContextCompat.getDrawable(context,
                        com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context,
                        com.renvelia.collage.base.R.color.color_gray_2))));
        tvTitle.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black_303030));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null) return;
        if (tab.getCustomView() == null) return;

        int position = tab.getPosition();
        // Reselecting keeps the sort field and only flips the direction. Example: JD tab 1, first
        // selected descending, becomes ascending with orderType 0. On WPH, tabs other than 3 get
        // the inverted value.
        isAsc = !isAsc;
        RelativeLayout relative = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_text);
        relative.setBackground(TintDrawableUtil.tintDrawable(
                ContextCompat.getDrawable(context,
                        com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context,
                        com.renvelia.collage.base.R.color.color_red_1))));
        tvTitle.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white));
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        if (isAsc) {
            orderType = 0;
        } else {
            orderType = 1;
        }
        // 唯品会除第4个标签外排序方向取反
        if (platformId == GoodsPlatform.WPH && position != 3) {
            orderType = (orderType == 0) ? 1 : 0;
        }
        currentPage = 1;
        sortGoods();
    }

    /**
     * Swaps the arrow icon in the tab's custom view and does nothing for tabs that have none.
     */
    private void changeMark(XTabLayout.Tab tab, int resId) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.iv_sort);
        imageView.setImageResource(resId);
    }

    @Override
    public int initVariableId() {
        return 0;
    }


}
