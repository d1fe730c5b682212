/*
 * Shows a product search page for one shopping platform: with no keyword it shows stored search
 * history, hot keyword chips and a hot product list, and with a keyword it pages through search
 * results. Fragment arguments pick the platform and an optional starting keyword, the view model
 * fetches data, and LiveData observers push each response into the adapters. Every new search sets
 * keyWord and then calls reSearchGoods, which resets the page to 1 and calls getGoods, while
 * load-more goes through getNextPage instead. Sort tabs, the coupon switch and event-bus messages
 * from the surrounding screen all write the shared request fields (sortName, orderType,
 * couponStatus) before searching again. History is a JSON list of strings kept in shared
 * preferences under the key last_search.
 */
package com.renvelia.collage.goods.ui.search;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.goods.HotTypeBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsPdd;
import com.renvelia.collage.base.holder.goods.HolderNewGoods22;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsFragmentSearchBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Search results pager that also serves as the refresh/load-more listener for its refresh layout
 * and as the selection listener for its sort tabs.
 */
public class GoodsSearchPager extends BasePager<GoodsFragmentSearchBinding, GoodsSearchPagerViewModel>
        implements OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {
    /**
     * Drives the hot product list; its backing list is hotGoods until an observer replaces the
     * data.
     */
    private CommonAdapter<GoodsBean> hotGoodsAdapter;
    /**
     * Result adapter; its row layout and holder are fixed in initView from platformId, so the
     * platform must be known before initView builds it.
     */
    private CommonAdapter<GoodsBean> adapter;
    private final List<GoodsBean> hotGoods = new ArrayList<>();//火爆商品数据
    /**
     * Accumulates every loaded page; it is cleared only when page 1 arrives or when the search is
     * cleared.
     */
    private final List<GoodsBean> datas = new ArrayList<>();//条件筛选出来的实际数据
    /**
     * Latest search response; its list id is passed back into the next non-Douyin request, and an
     * empty string is sent while it is null.
     */
    private GoodsListBean goodsListBean; //JSON 数据
    private int couponStatus;//0是不限，1是有券
    /**
     * Sort field sent with each request, set by onTabSelected from the tab position.
     */
    protected int sortName=0;
    /**
     * 0 when isAsc is true and 1 otherwise, recomputed on every tab select or reselect.
     */
    protected int orderType=0;
    private boolean isAsc;
    /**
     * Defaults to PDD and is replaced by the "type" argument in parseIntent.
     */
    private int platformId = GoodsPlatform.PDD;
    /**
     * Current search term; an empty or null value means no search runs and the history panel is
     * shown.
     */
    private String keyWord = "";
    private String lastSearchKeyWord = "";
    /**
     * Set once onViewCreated has run, so onVisible does not rebuild the history before the view
     * exists.
     */
    private boolean inited = false;
    /**
     * Stays null until a non-empty history has been shown once; it is then cleared when the
     * history becomes empty.
     */
    private CommonAdapter<String> historyAdapter = null;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.goods_fragment_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        needAnim = false;
        // Runs first because platformId and keyWord decide which adapter and row layout are built
        // below.
        parseIntent();
        getBinding().recyclerView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.searh_bg_color));
        getBinding().recyclerView.setPadding(DeviceUtil.dp2px(10),0,DeviceUtil.dp2px(10),0);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more fires on its own near the list end, but not while the content is shorter than
        // the screen.
        getBinding().refreshLayout.setEnableAutoLoadMore(true);
        getBinding().refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Clicks on the delete icon land in onClick, which wipes the stored history.
        getBinding().ivDel.setOnClickListener(this);

        getBinding().crvHotAllNet.setLayoutManager(new LinearLayoutManager(context));
        hotGoodsAdapter = new CommonAdapter<GoodsBean>(context, hotGoods, R.layout.base_goods_search_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean item, int position, boolean isScrolling) {
                ImageUtil.loadImage(item.getPic(), (ImageView) holder.getView(R.id.iv_good));
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.iv_price, item.getPrice());
                // WPH rows hide the sales count; other platforms show it, or an empty text when
                // sales is null.
                if (platformId == GoodsPlatform.WPH) {
                    holder.getView(R.id.tv_sales).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_sales).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_sales, item.getSales() == null ? "" : item.getSales() + "人已经购买");
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouterUtil.getInstance().toGoodsDetail(item, FromTypeV2.INSTANCE.get默认(), FromTypeV2.INSTANCE.get默认());
                    }
                });
            }
        };
        getBinding().crvHotAllNet.setAdapter(hotGoodsAdapter);
        // The adapter is picked once here: PDD uses HolderGoodsPdd with its own layout, and every
        // other platform uses HolderNewGoods22.
        if (platformId == GoodsPlatform.PDD) {
            adapter = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_new_home_goods_2) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean bean, int position, boolean isScrolling) {
                    new HolderGoodsPdd(context, holder, bean);
                }
            };
        } else {
            adapter = new CommonAdapter<GoodsBean>(context, datas, R.layout.item_search_pager_good) {
                @Override
                protected void convert(BaseRecyclerHolder holder, GoodsBean bean, int position, boolean isScrolling) {
                    new HolderNewGoods22(context, holder, bean);
                }
            };
        }
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                GoodsBean goodsBean = datas.get(position);
                // 这里再次过滤一下拼多多活动商品添加进的值
                if (goodsBean.getType() == 2) {
                    if (goodsBean.getActivityTags() != null && (goodsBean.getActivityTags().contains(11462) || goodsBean.getActivityTags().contains(10851))) {
                        if (goodsBean.getActivityTags().contains(11462)) {
                            // Tag 11462 asks for link kind 25 and opens it with web-view kind 26;
                            // the return stops the 10851 request from also running.
                            ServiceBiz.getInstance().getPddShareLink(context, goodsBean.getGoodsSign(),25, true, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String link) {
                                    WebViewParamBean bean = new WebViewParamBean("", link, true, 26, true, false, false);
                                    RouterUtil.getInstance().toWebView(bean);
                                    return null;
                                }
                            });
                            return;
                        }
                        // Reached only for tag 10851 without 11462, using link kind 1 and web-view
                        // kind 2.
                        ServiceBiz.getInstance().getPddShareLink(context, goodsBean.getGoodsSign(), 1, true, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String link) {
                                WebViewParamBean bean = new WebViewParamBean("", link, true, 2, true, false, false);
                                RouterUtil.getInstance().toWebView(bean);
                                return null;
                            }
                        });
                    } else {
                        // Type 2 items without either tag, like every other type, open the goods
                        // detail page with the search origin.
                        RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get搜索(), FromTypeV2.INSTANCE.get搜索());
                    }
                } else {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get搜索(), FromTypeV2.INSTANCE.get搜索());
                }
            }
        });
        getBinding().recyclerView.setParam(getActivity(),0);
        getBinding().recyclerView.setAdapter(adapter);
        // Toggling the coupon filter sets couponStatus, recolours the label and restarts from page
        // 1; reSearchGoods does nothing while there is no keyword.
        getBinding().couponSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    couponStatus = 1;
                    getBinding().couponSwitch.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    couponStatus = 0;
                    getBinding().couponSwitch.setTextColor(ContextCompat.getColor(context, R.color.black_303030));
                }
                reSearchGoods(true);
            }
        });
    }

    /**
     * Without arguments the defaults stay: PDD and an empty keyword. A bundle lacking "keyWord"
     * leaves keyWord null, which the NullUtil checks treat as no keyword.
     */
    private void parseIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            platformId = bundle.getInt("type");
            keyWord = bundle.getString("keyWord");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Hot keyword chips and the hot product list are requested up front for every platform;
        // their results arrive through the observers in initViewObservable.
        getViewModel().getKeyWords(platformId);
        getViewModel().getGoodsHotAllNet(platformId + "", 1);
        initHistoryTypes();
        // A keyword passed in arguments starts a search at once and is pushed to the front of the
        // saved history.
        if (!NullUtil.isNull(keyWord)) {
            reSearchGoods(true);
            saveLastSearch();
        }
        // WPH and Douyin hide the coupon switch; for Douyin couponStatus is also never sent, since
        // getGoods uses a separate request there.
        if (platformId == GoodsPlatform.WPH || platformId == GoodsPlatform.DOUYIN) {
            getBinding().couponSwitch.setVisibility(View.GONE);
        }

        // Each platform gets its own sort tab set, and onTabSelected maps the tab positions of
        // these sets to sortName.
        if (platformId == GoodsPlatform.WPH) {
            new SortTab(context, getBinding().sortTab).initNewSortTabVWPHSearch(R.color.color_gray_2, R.color.color_red_1);
        } else if (platformId == GoodsPlatform.DOUYIN) {
            new SortTab(context, getBinding().sortTab).initNewSortTab2(R.color.color_gray_2, R.color.color_red_1);
        } else {
            new SortTab(context, getBinding().sortTab).initNewSortTab(R.color.color_gray_2, R.color.color_red_1);
        }
        // The listener is added after the tabs are built, so building them does not itself start a
        // search.
        getBinding().sortTab.addOnTabSelectedListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inited = true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (inited) {
            initHistoryTypes();
        }
    }

    /**
     * Builds the hot keyword chips in a wrapping flexbox and shows the history area only while no
     * keyword is set.
     */
    private void initTypes(List<HotTypeBean.KeyWord> hotTypes) {
        if (NullUtil.isNull(keyWord)) {
            getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
        } else {
            getBinding().scrollHistoryContainer.setVisibility(View.GONE);
        }
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        getBinding().gvGoodsHot.setLayoutManager(layoutManager);
        getBinding().gvGoodsHot.setAdapter(new CommonAdapter<HotTypeBean.KeyWord>(
                context, hotTypes, R.layout.goods_item_search_rb) {
            @Override
            protected void convert(BaseRecyclerHolder holder, HotTypeBean.KeyWord item, int position, boolean isScrolling) {
                // Only the first three chips (positions 0, 1 and 2) show the fire icon.
                if (position < 3) {
                    holder.setVisibility(R.id.serch_fire_icon, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.serch_fire_icon, View.GONE);
                }
                TextView textView = holder.itemView.findViewById(R.id.tv_type);
                String temp = item.getName();
                // Names longer than 10 characters are cut to their first 10 plus "...", so a
                // 12-character name shows as 13 characters.
                if (temp != null && temp.length() > 10) {
                    temp = temp.substring(0, 10) + "...";
                }
                textView.setText(temp);
                textView.setTextColor(ContextCompat.getColor(context, R.color.text_212121));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These two chip names open fixed activity pages through toEveryWhere
                        // instead of searching.
                        if (item.getName().equals("千万补贴")) {
                            RouterUtil.getInstance().toEveryWhere(context, "千万补贴", "2", "pdd_activity", "{\"type\":1,\"shareType\":2}", "", FromTypeV2.INSTANCE.getBanner());
                        } else if (item.getName().equals("千万神券")) {
                            RouterUtil.getInstance().toEveryWhere(context, "千万神券", "2", "pdd_activity", "{\"type\":35,\"shareType\":34,\"jumpType\":1}", "", FromTypeV2.INSTANCE.getBanner());
                        } else {
                            // keyWord changes before the scheme check, so it holds the chip name
                            // even when no search follows.
                            keyWord = item.getName();
                            // Searching only runs when isOriginalHandleAndJump returns true; the
                            // search text is then broadcast so the search box shows the chip name,
                            // and the term is saved to history.
                            if (RouterUtil.getInstance().isOriginalHandleAndJump(context, item.getSchemeUrl())) {
                                LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_TEXT_REFRESH).post(keyWord);
                                reSearchGoods(true);
                                saveLastSearch();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the saved history and, if it parses to a non-empty list, rebuilds the history chips
     * with a new adapter; for a missing, empty or empty-list value it only clears an existing
     * adapter.
     */
    private void initHistoryTypes() {
        String last = SPUtil.getString("last_search");
        if (!TextUtils.isEmpty(last)) {
            last = last.trim(); // 去掉两边空格
            List<String> historyList = MyGson.getInstance().getGson().fromJson(last, new TypeToken<List<String>>() {}.getType());
            if (!NullUtil.isEmpty(historyList)) {
                if (NullUtil.isNull(keyWord)) {
                    getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
                } else {
                    getBinding().scrollHistoryContainer.setVisibility(View.GONE);
                }
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                getBinding().gvGoodsHistory.setLayoutManager(layoutManager);
                historyAdapter = new CommonAdapter<String>(context, historyList, R.layout.goods_item_search_rb) {
                    @Override
                    protected void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                        TextView textView = holder.itemView.findViewById(R.id.tv_type);
                        String temp = item;
                        // Same 10-character cut as the hot chips, e.g. an 11-character entry shows
                        // its first 10 plus "...".
                        if (temp != null && temp.length() > 10) {
                            temp = temp.substring(0, 10) + "...";
                        }
                        textView.setText(temp);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.text_212121));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clicking a history chip searches again but does not call
                                // saveLastSearch, so the order of the saved history stays as it
                                // is.
                                keyWord = item;
                                LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_TEXT_REFRESH).post(keyWord);
                                reSearchGoods(true);
                            }
                        });
                    }
                };
                getBinding().gvGoodsHistory.setAdapter(historyAdapter);
                getBinding().gvGoodsHistory.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (historyAdapter != null) {
            historyAdapter.setData(null);
        }
    }

    /**
     * Sends one page request for keyWord and currentPage, with a page size of 20; refresh tells
     * the view model whether this is a new search or an appended page.
     */
    private void getGoods(boolean refresh) {
        if (!NetUtil.isNetWorkConnected(context)) {
            if (!refresh) {
                // The page advanced by getNextPage was not requested, so step back to it.
                currentPage--;
            }
            // Offline, the refresh/load animation ends as failed and the network error view is
            // shown; tapping it reaches onClick, which starts autoRefresh.
            finishRefreshLoadMore(getBinding().refreshLayout, false);
            EmptyViewUtil.getInstance().showNetErrorView(getBinding().includeLoadError, this);
            return;
        }
        // Page 1 clears the "no more data" state left by an earlier search, so load-more works
        // again.
        if (currentPage == 1) {
            getBinding().refreshLayout.resetNoMoreData();
        }
        //搜索
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_CLOSE_SOFTWORD).post(true);
        // Douyin uses its own request without coupon filter or list id; every other platform also
        // sends couponStatus and the previous list id.
        if(platformId==GoodsPlatform.DOUYIN){
            getViewModel().getDyGoodsList(keyWord,currentPage,20,sortName,orderType,refresh);
        }else {
            getViewModel().getGoodsList(platformId, keyWord, couponStatus, currentPage, 20, sortName,orderType, goodsListBean == null ? "" : goodsListBean.getListId(), refresh);
        }
    }


    /**
     * 加载商品数据之后，将对应商品展示出来
     */
    private void setGoodsList() {
        // An empty or missing result on page 1 shows the empty/error view; on a later page it only
        // marks the list as fully loaded. The history area is hidden in both cases.
        if (goodsListBean == null
                || goodsListBean.getData() == null
                || NullUtil.isEmpty(goodsListBean.getData().getList())) {
            if (currentPage == 1) {
                getBinding().refreshLayout.resetNoMoreData();
                finishRefreshLoadMore(getBinding().refreshLayout, true);
                EmptyViewUtil.getInstance().showLoadErrorAuto(getBinding().includeLoadError, true, GoodsSearchPager.this);
            } else {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
            }
            getBinding().scrollHistoryContainer.setVisibility(View.GONE);
            return;
        }
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        getBinding().scrollHistoryContainer.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.VISIBLE);
        getBinding().llBarStick.setVisibility(View.VISIBLE);
        finishRefreshLoadMore(getBinding().refreshLayout, true);
        // Page 1 replaces the accumulated rows; later pages append to them.
        if (currentPage == 1) {
            datas.clear();
        }
        // A response with items but a code other than 0 adds nothing: page 1 shows the server
        // message, or a fixed fallback text when it is empty, and later pages stop load-more.
        if (goodsListBean != null && goodsListBean.getCode() == 0
                && goodsListBean.getData() != null && !NullUtil.isEmpty(goodsListBean.getData().getList())) {
            datas.addAll(goodsListBean.getData().getList());
        } else {
            if (currentPage == 1) {
                String errorMsg = goodsListBean != null ? goodsListBean.getErrorMsg() : null;
                DToast.toast(NullUtil.isNull(errorMsg) ? "未搜索到相关商品" : errorMsg);
            } else {
                getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                DToast.noMoreData();
            }
        }
        adapter.setData(datas);
        // A fresh search scrolls back to the first row so the new results start at the top.
        if (currentPage == 1) {
            ViewHelper.getInstance().scrollToPosition(getBinding().recyclerView, 0, 0);
        }
    }

    /**
     * Every new search goes through here: with no keyword it does nothing, otherwise it resets to
     * page 1 before requesting.
     */
    private void reSearchGoods(boolean refresh) {
        if (!NullUtil.isNull(keyWord)) {
            currentPage = 1;
            getGoods(refresh);
        }
    }

    /**
     * Moves keyWord to the front of the stored history, dropping any earlier copy, and keeps at
     * most 10 entries. For example, ["a","b","c"] with keyword "b" becomes ["b","a","c"]; with ten
     * entries and a new word, the eleventh (oldest) is dropped.
     */
    private void saveLastSearch() {
        String last = SPUtil.getString("last_search");
        List<String> historyList = new ArrayList<>();
        if (!TextUtils.isEmpty(last)) {
            last = last.trim(); // 去掉两边空格
            historyList = MyGson.getInstance().getGson().fromJson(last, new TypeToken<List<String>>() {}.getType());
        }
        lastSearchKeyWord = keyWord;
        historyList.remove(lastSearchKeyWord);
        // An empty keyword is removed from the list but never added.
        if (!TextUtils.isEmpty(lastSearchKeyWord)) {
            historyList.add(0, lastSearchKeyWord);
        }
        if (historyList.size() > 10) { // 只保留最近十个就行了
            historyList = historyList.subList(0, 10);
        }
        SPUtil.putString("last_search", MyGson.getInstance().getGson().toJson(historyList));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With no keyword there is nothing to reload, so the pull-to-refresh animation just ends.
        if (NullUtil.isNull(keyWord)) {
            finishRefreshLoadMore(getBinding().refreshLayout, true);
        } else {
            reSearchGoods(true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getNextPage();
    }

    /**
     * The isLoading guard keeps a second load-more from bumping the page again while one is still
     * running.
     */
    private void getNextPage() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        currentPage++;
        getGoods(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Hot products: an empty list shows the no-data view on a white background inside the hot
        // section, and tapping it reloads through onClick.
        getViewModel().getGoodsBeanLiveData().observe(this, new Observer<List<GoodsBean>>() {
            @Override
            public void onChanged(List<GoodsBean> goodsBeans) {
                if (NullUtil.isEmpty(goodsBeans)) {
                    EmptyViewUtil.getInstance().showNoDataView(getBinding().includeLoadErrorHuobao, GoodsSearchPager.this);
                    getBinding().includeLoadErrorHuobao.setBackgroundResource(R.color.white);
                } else {
                    EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadErrorHuobao);
                }
                hotGoodsAdapter.setData(goodsBeans);
            }
        });

        // Hot keywords rebuild the chip list; a null response leaves the current chips as they
        // are.
        getViewModel().getHotTypeBeanMutableLiveData().observe(this, new Observer<HotTypeBean>() {
            @Override
            public void onChanged(HotTypeBean hotTypeBean) {
                if (hotTypeBean != null) {
                    initTypes(hotTypeBean.getData());
                }
            }
        });


        // Each search response is stored before setGoodsList reads it, and an "inv_banner" success
        // message is posted first.
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(GoodsListBean goodsListBean) {
                GoodsSearchPager.this.goodsListBean = goodsListBean;
                LiveEventBus.get().with("inv_banner").post("success");
                setGoodsList();//请求结束
            }
        });

        // Collection changes elsewhere refresh the matching rows, so each holder rebinds with the
        // current collected state; every row with that goods id is updated.
        LiveEventBus.get().with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class).observe(this, new Observer<CollectEventBean>() {
            @Override
            public void onChanged(CollectEventBean collectEventBean) {
                if (collectEventBean == null) {
                    return;
                }
                String goodsId = collectEventBean.getGoodsId();
                collectEventBean.isCollected();
                for (int i = 0; i < datas.size(); i++) {
                    GoodsBean goodsBean = datas.get(i);
                    if (goodsBean != null && goodsBean.getGoodsId().equals(goodsId)) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        });

        // A clear message resets the pager to its no-keyword state: both keywords emptied, results
        // hidden and the history panel shown again.
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_CLEAR_DATA, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    return;
                }
                lastSearchKeyWord = "";
                keyWord = "";
                datas.clear();
                adapter.notifyDataSetChanged();
                getBinding().llBarStick.setVisibility(View.GONE);
                getBinding().recyclerView.setVisibility(View.GONE);
                EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
                getBinding().scrollHistoryContainer.setVisibility(View.VISIBLE);
                getBinding().rlHistoryConainer.setVisibility(View.VISIBLE);
                initHistoryTypes();
            }
        });

        // Keywords broadcast from the search box are acted on only while this pager is visible to
        // the user; a non-empty word searches from page 1 and is saved to history.
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_SEARCH_DATA, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String word) {
                if (!getUserVisibleHint()) { // 不可见的时候
                    return;
                }
                if (!NullUtil.isNull(word)) {
                    keyWord = word;
                    reSearchGoods(true);
                    saveLastSearch();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Clearing the history stores an empty string, so initHistoryTypes then finds nothing and
        // clears the chip adapter.
        if (id == R.id.iv_del) {
            SPUtil.putString("last_search", "");
            getBinding().gvGoodsHistory.setVisibility(View.GONE);
            initHistoryTypes();
        } else if (id == R.id.include_load_error) {
            getBinding().refreshLayout.autoRefresh();
        } else if (id == R.id.include_load_error_huobao) {
            getViewModel().getGoodsHotAllNet(platformId + "", 1);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        int position = tab.getPosition();
        // Only the tab at position 3 starts ascending; every other tab starts descending.
        isAsc = position == 3;
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.rl_tab);
        relativeLayout.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.color_red_1))));
        textView.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white));
        // Position 1 maps to sortName 2, position 2 maps to 3 on WPH and 1 elsewhere, and every
        // other position is used as is, e.g. position 3 gives sortName 3 and orderType 0.
        if(position==1) sortName=2;
        else if(position==2) {
            if(platformId==GoodsPlatform.WPH) {
                sortName=3;
            }else {
                sortName=1;
            }
        } else sortName=position;
        if(isAsc)orderType=0;else orderType=1;
        reSearchGoods(true);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        changeMark(tab, R.mipmap.icon_sort);
        relativeLayout.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.color_gray_2))));
        textView.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.black_303030));
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        isAsc = !isAsc;
        RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.rl_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
        relativeLayout.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, com.renvelia.collage.base.R.drawable.shape_15dp_black),
                ColorStateList.valueOf(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.color_red_1))));
        textView.setTextColor(ContextCompat.getColor(context, com.renvelia.collage.base.R.color.white));
        changeMark(tab, isAsc ? R.mipmap.icon_sort_down : R.mipmap.icon_sort_up);
        if(isAsc) orderType=0;else orderType=1;

        currentPage = 1;
        reSearchGoods(true);
    }

    /**
     * Swaps the sort arrow icon inside the tab's custom view; tabs without a custom view are left
     * untouched.
     */
    private void changeMark(XTabLayout.Tab tab, int resId) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.iv_sort);
        imageView.setImageResource(resId);
    }
}
