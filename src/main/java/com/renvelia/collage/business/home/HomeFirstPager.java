/*
 * Drives the home page's recommendation tab: a collapsing header stacked with banner, icon grid,
 * recommended items, coupon and quick-sale blocks, then an endlessly paged goods list sorted by a
 * tab bar. Every block is fetched through the view model, and each LiveData set up in
 * initViewObservable feeds one setter that fills or hides its block. Several blocks sit in
 * ViewStubs that are inflated on the first update, and their views are looked up only after that.
 * The paged list shares currentPage, sortType and orderType between the refresh, load-more and tab
 * callbacks, and a reset to page 1 makes setGoodsListData replace the list and scroll to the top.
 */
package com.renvelia.collage.business.home;

import android.annotation.SuppressLint;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.CollectEventBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsListBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.holder.goods.HolderGoodsOne;
import com.renvelia.collage.base.holder.goods.HolderSuBoom;
import com.renvelia.collage.base.widget.HomeTopBannerLoader;
import com.renvelia.collage.business.home.adapter.HomeMenuAdapter;
import com.renvelia.collage.business.home.bean.BannerBean;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.PagerHomeFirstBinding;
import com.renvelia.collage.goods.ui.superiorgoods.SuperiorGoodsRecommendActivity;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.listener.SimpleOnMultiPurposeListener;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.util.view.ViewHelper;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.MyHScrollView;
import com.renvelia.collage.widget.PriceTextView;
import com.renvelia.collage.widget.RecycleViewDivider;
import com.renvelia.collage.widget.tab.SortTab;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SetList;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 首页-推荐
 */
public class HomeFirstPager extends BasePager<PagerHomeFirstBinding, HomeFirstPagerViewModel> implements MyHScrollView.ScrollViewListener, OnRefreshLoadMoreListener, XTabLayout.OnTabSelectedListener {
    //header事件滑动，切换状态
    public AppBarLayoutStateChangeListener.State state = null;

    /**
     * Backing list of the main goods adapter; page 1 results replace its contents and later pages
     * are appended, and row positions from click and collect events index into it.
     */
    private final SetList<GoodsBean> datas = new SetList<>();
    /**
     * Created once in initView and reused, so later pages only call setData on it instead of
     * building a new adapter.
     */
    private CommonAdapter<GoodsBean> adapter;

    //排序方式，默认为0
    protected int sortType = 0;
    /**
     * Sort direction sent with sortType to getGoodsList: 0 while isAsc is true, 1 otherwise.
     */
    protected int orderType = 0;
    //是否按正序排列，默认是倒序
    private boolean isAsc = false;
    /**
     * Set in initView and cleared to 0 after the first goods response, so the startup time is
     * reported at most once per view creation.
     */
    private long initStartTime;      //初始化开始的时间

    /**
     * 头条产品数据
     */
    private List<HeadLineBean.HeadLineItemBean> headLineItemBeanList = new ArrayList<>();

    private ImageView img3;
    private ImageView img4;
    private ImageView imageRecommend1;
    private ImageView imageRecommend2;
    private ImageView imageRecommend3;
    private ImageView imageRecommend4;
    private TextView tvTitle3;
    private TextView tvTitle4;
    private TextView tvmdzx;
    private TextView tvqdzx;
    private ImageView imgMd;
    private ImageView imgQx;
    private View llRecommendButtonContainer;
    private View rlYpContainer1;
    private View rlYpContainer2;
    private View rlYpContainer3;
    private View rlYpContainer4;
    private TextView tvRecommendTitle1;
    private TextView tvRecommendTitle2;
    private TextView tvRecommendTitle3;
    private TextView tvRecommendTitle4;
    private TextView tvRecommendSubTitle1;
    private TextView tvRecommendSubTitle2;



    private View tvDKQuanMore;
    private RecyclerView horDkTicket;
    private View horDkTicketContainer;


    private View tvDKBoomMore;
    private RecyclerView horDkBoomZone;
    private View horBoomZoneContainer;

    /**
     * 爆品部分
     */
    private LinearLayout layoutProducts;

    /**
     * 活动公告窗
     */
    private XMarqueeView noticeConatiner;


    /**
     * 头条
     */
    private View llHeadLineContainer;
    /**
     * Host fragment passed to the second constructor; it supplies the banner background container
     * and receives headline data, and with the no-arg constructor it stays null and both of those
     * steps are skipped.
     */
    private View ivMoreHeadLines;


    private HomeFragment homeFragment;

    /**
     * Last vertical offset seen from the AppBarLayout, used to drop repeated callbacks with an
     * unchanged offset.
     */
    private int lastOffset = 0;


    public HomeFirstPager() {
    }

    /**
     * Used by the host to hand in the HomeFragment that owns the banner background and the
     * headline view.
     */
    @SuppressLint("ValidFragment")
    public HomeFirstPager(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Wires every listener before any data arrives, since initData and the observers rely on the
     * adapter, refresh layout and tabs existing.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        super.initView();
        // Start of the timing that setGoodsListData reports once the first goods page arrives.
        initStartTime = System.currentTimeMillis();
        AnalysisUtil.getInstance().calculateStartTime();

        needAnim = false;
        binding.imageHomeToTop.setOnClickListener(this);
        binding.hMenu.setScrollViewListener(this);
        new SortTab(getContext(), binding.sortTab).initSortTab();
        binding.sortTab.addOnTabSelectedListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false); //单页不足一页时禁止上拉加载
        //添加事件监听器
        binding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //如果与上次的verticalOffset值一样，则返回，不做后面的UI刷新
                if (verticalOffset == lastOffset) {
                    return;
                }
                // Each new offset is broadcast on HOME_SCROLL_EVENT so other screens can follow
                // the header as it collapses.
                lastOffset = verticalOffset;
                int offset = Math.abs(verticalOffset);
                LiveEventBus
                        .get()
                        .with(BaseEventBus.Tag.HOME_SCROLL_EVENT)
                        .post(verticalOffset);

                //根据偏移量，显示或隐藏回到顶部按钮
                if (offset >= appBarLayout.getTotalScrollRange()) {
                    // The header counts as fully collapsed once the absolute offset reaches the
                    // total scroll range, e.g. a 600px range and offset -600; then the back-to-top
                    // button shows and the constant -23333 is also posted on the same tag.
                    binding.imageHomeToTop.setVisibility(View.VISIBLE);
                    LiveEventBus
                            .get()
                            .with(BaseEventBus.Tag.HOME_SCROLL_EVENT)
                            .post(-23333);

                } else {
                    binding.imageHomeToTop.setVisibility(View.GONE);

                }
            }
        });


        // When the pull-to-refresh header starts its animation, the constant 23333 is posted on
        // the same scroll tag as the offsets.
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleOnMultiPurposeListener() {
            @Override
            public void onHeaderStartAnimator(@NonNull RefreshHeader header, int headerHeight, int extendHeight) {
                super.onHeaderStartAnimator(header, headerHeight, extendHeight);
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT).post(23333);
            }
        });


        // Each row is drawn by HolderGoodsOne from its GoodsBean; null entries are left unbound.
        adapter = new CommonAdapter<GoodsBean>(getContext(), datas, R.layout.item_home_goods_one) {

            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean item, int position, boolean isScrolling) {
                if (item == null) {
                    return;
                }
                //加载商品信息
                new HolderGoodsOne(HomeFirstPager.this.context, holder, item);
            }
        };

        binding.listGoods.setParam2(getContext(), 0);
        binding.listGoods.setAdapter(adapter);
        // The clicked position indexes datas directly, which matches the adapter because both
        // share the same list.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //跳转到商品详情
                GoodsBean goodsBean = datas.get(position);
                // Null rows open nothing; non-null ones go to goods detail tagged with the
                // home-recommend source.
                if (goodsBean != null) {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get首页推荐商品(), "");

                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Marks a fresh load and resets paging before any request, so the first goods response is
        // treated as page 1.
        isRefrshing = true;
        currentPage = 1;
        getViewModel().getBannerList(false);            //顶部banner
        getViewModel().getIconList(false);              // 9宫格图标
        getViewModel().getHotActivityData();            //爆品数据

        // Headline and recommended-item requests wait one second on the main thread, so the
        // banner, icon and hot blocks requested just above go out first.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewModel().getHeadLineList(false);   //头条数据
                getViewModel().getYouPinIconList(false);   //优品数据
            }
        }, 1000);


        // A second one-second batch loads the coupon and quick-sale blocks and the first page of
        // goods; currentPage is already 1 when getGoods runs.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewModel().getDkQuanGoodsList(false);   // 得客优惠券数据
                getViewModel().getSuBoomZoneGoodsList(false);   // 速爆专区数据
                // First goods request passes isLoadMore true and no progress dialog.
                getGoods(true, false);
            }
        }, 1000);



    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //顶部广告
        getViewModel().getBannerListLiveData().observe(this, new Observer<BannerBean>() {
            // Each observer forwards its LiveData value, which may be null, to the setter that
            // fills or hides that block.
            @Override
            public void onChanged(@Nullable BannerBean bean) {
                setBannerData(bean);
            }
        });
        //9宫格图标
        getViewModel().getIconListLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean bean) {
                setMenuIconListData(bean);
            }
        });

        //头条数据
        getViewModel().getHeadLineBeanLiveData().observe(this, new Observer<HeadLineBean>() {
            @Override
            public void onChanged(@Nullable HeadLineBean bean) {
                setHeadLinesData(bean);
            }
        });
        //爆品数据
        getViewModel().getHotLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setSuperiorProducts(bean);
            }
        });
        //商品列表数据
        getViewModel().getGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setGoodsListData(bean);
            }

        });
        //优品推荐图标数据
        getViewModel().getYouPinIconListLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(@Nullable IconBean bean) {
                setYouPinMenuIconListData(bean);
            }
        });

        //得客优惠券数据
        getViewModel().getDkQuanGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setDkQuanData(bean);
            }
        });

        //速爆专区数据
        getViewModel().getSuBoomZoneGoodsListBeanLiveData().observe(this, new Observer<GoodsListBean>() {
            @Override
            public void onChanged(@Nullable GoodsListBean bean) {
                setSuBoomZoneData(bean);
            }
        });

        //全局监听商品收藏和取消收藏
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.GOODS_COLLECT_EVENT, CollectEventBean.class)
                .observe(this, new Observer<CollectEventBean>() {
                    @Override
                    public void onChanged(@Nullable CollectEventBean bean) {
                        // A collect or uncollect broadcast rebinds every row whose goodsId equals
                        // the event's, so each copy of that item redraws its state.
                        if (bean == null) {
                            return;
                        }
                        String goodsId = bean.getGoodsId();
                        bean.isCollected();

                        // Scans the whole list rather than stopping at the first match, so
                        // duplicate goods are all refreshed.
                        for (int i = 0; i < datas.size(); i++) {
                            GoodsBean goodsBean = datas.get(i);
                            if (goodsBean == null) {
                                continue;
                            }
                            if (goodsBean.getGoodsId().equals(goodsId)) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                });


        //全局监听退出登录
        LiveEventBus
                .get()
                .with(BaseEventBus.Tag.USER_LOG_OUT, String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String logoutStr) {

                        // On logout every row is rebound so per-user content is redrawn.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    /**
     * Fills the four fixed recommended-item slots from the first four list entries and wires the
     * "more" link that opens SuperiorGoodsRecommendActivity.
     */
    private void setSuperiorProducts(GoodsListBean goodsBeanList) {
        // The stub is inflated only for a non-empty list and only once; later calls reuse the
        // inflated views.
        if (goodsBeanList != null && goodsBeanList.getData() != null && !NullUtil.isEmpty(goodsBeanList.getData().getList())
                && !binding.goodGoods.isInflated()) {
            ViewStub viewStub = binding.goodGoods.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        }
        // Only a null bean or null data stops here; an empty list continues, and then get(0)
        // throws in each slot and the catches skip every slot.
        if (goodsBeanList == null || goodsBeanList.getData() == null) {
            return;
        }
        // Each slot below sits in its own try, so a list with two entries fills slots one and two
        // while the get(2) and get(3) calls throw and those slots stay as they were.
        List<GoodsBean> goodsBeans = goodsBeanList.getData().getList();
        // The old price is shown with a strike-through by adding STRIKE_THRU_TEXT_FLAG to the
        // paint's current flags; the same steps repeat for slots two to four with their own view
        // ids.
        try {
            GoodsBean goodsBean = goodsBeans.get(0);
            ImageView ivGoods = getBinding().getRoot().findViewById(R.id.ivGoodsOne);
            TextView tvGoods = getBinding().getRoot().findViewById(R.id.tvGoodsOne);
            PriceTextView tvPrice = getBinding().getRoot().findViewById(R.id.tvItemPriceOne);
            TextView tvOldPrice = getBinding().getRoot().findViewById(R.id.tvOldPriceOne);
            Glide.with(context).load(goodsBean.getPic()).into(ivGoods);
            tvGoods.setText(goodsBean.getTitle());
            tvPrice.setValueText(goodsBean.getPrice());
            tvOldPrice.setText(goodsBean.getOldPrice());
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().getRoot().findViewById(R.id.layoutOne).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get优品推荐(), "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Second slot, same steps as the first with entry 1.
        try {
            GoodsBean goodsBean = goodsBeans.get(1);

            ImageView ivGoods = getBinding().getRoot().findViewById(R.id.ivGoodsTwo);
            TextView tvGoods = getBinding().getRoot().findViewById(R.id.tvGoodsTwo);
            PriceTextView tvPrice = getBinding().getRoot().findViewById(R.id.tvItemPriceTwo);
            TextView tvOldPrice = getBinding().getRoot().findViewById(R.id.tvOldPriceTwo);
            Glide.with(context).load(goodsBean.getPic()).into(ivGoods);
            tvGoods.setText(goodsBean.getTitle());
            tvPrice.setValueText(goodsBean.getPrice());
            tvOldPrice.setText(goodsBean.getOldPrice());
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().getRoot().findViewById(R.id.layoutTwo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get优品推荐(), "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            GoodsBean goodsBean = goodsBeans.get(2);

            ImageView ivGoods = getBinding().getRoot().findViewById(R.id.ivGoodsThree);
            TextView tvGoods = getBinding().getRoot().findViewById(R.id.tvGoodsThree);
            PriceTextView tvPrice = getBinding().getRoot().findViewById(R.id.tvItemPriceThree);
            TextView tvOldPrice = getBinding().getRoot().findViewById(R.id.tvOldPriceTree);
            Glide.with(context).load(goodsBean.getPic()).into(ivGoods);
            tvGoods.setText(goodsBean.getTitle());
            tvPrice.setValueText(goodsBean.getPrice());
            tvOldPrice.setText(goodsBean.getOldPrice());
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().getRoot().findViewById(R.id.layoutThree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get优品推荐(), "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            GoodsBean goodsBean = goodsBeans.get(3);

            ImageView ivGoods = getBinding().getRoot().findViewById(R.id.ivGoodsFour);
            TextView tvGoods = getBinding().getRoot().findViewById(R.id.tvGoodsFour);
            PriceTextView tvPrice = getBinding().getRoot().findViewById(R.id.tvItemPriceFour);
            TextView tvOldPrice = getBinding().getRoot().findViewById(R.id.tvOldPriceFour);
            Glide.with(context).load(goodsBean.getPic()).into(ivGoods);
            tvGoods.setText(goodsBean.getTitle());
            tvPrice.setValueText(goodsBean.getPrice());
            tvOldPrice.setText(goodsBean.getOldPrice());
            tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            getBinding().getRoot().findViewById(R.id.layoutFour).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.getInstance().toGoodsDetail(goodsBean, FromTypeV2.INSTANCE.get优品推荐(), "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "more" link is wired on every call; if its view is absent the lookup returns null
        // and the catch skips the listener.
        try {
            TextView tvDKQuanMoreY = getBinding().getRoot().findViewById(R.id.tvDKQuanMoreY);
            tvDKQuanMoreY.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeFirstPager.this.context, SuperiorGoodsRecommendActivity.class));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Reloads every block except the hot-activity block at once, without the startup delays, and
     * restarts the goods list from page 1.
     */
    private void refreshAllData(boolean isLoadMore, boolean showProgressDialog) {
        DLog.d("refreshAllData");
        // Resets paging first so the goods response that follows clears the old list instead of
        // appending to it.
        isRefrshing = true;
        currentPage = 1;
        getViewModel().getBannerList(showProgressDialog);            //顶部banner
        getViewModel().getIconList(showProgressDialog);              // 9宫格图标
        getViewModel().getHeadLineList(showProgressDialog);   //头条数据
        getViewModel().getYouPinIconList(showProgressDialog);   //优品数据
        getViewModel().getDkQuanGoodsList(showProgressDialog);   // 得客优惠券数据
        getViewModel().getSuBoomZoneGoodsList(showProgressDialog);   // 速爆专区数据
        // isLoadMore is passed straight through to getGoodsList along with the current sort
        // settings.
        getGoods(isLoadMore, showProgressDialog);
    }


    /**
     * Stops the banner loop and the marquee when the fragment pauses so they do not run off
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        DLog.d();
        if (binding != null) {
            binding.bannerNew.stopLoop(true);
            if (noticeConatiner != null) {
                noticeConatiner.stopFlipping();
            }

        }

    }


    @Override
    public void onResume() {
        super.onResume();
        //仅在可见时开始轮播
        if (isFragmentVisible()) {
            // onResume restarts the banner only if it is not already running, and only while the
            // fragment counts as visible, so a hidden page in a pager stays still.
            DLog.d();
            if (binding != null) {
                if (!binding.bannerNew.isStartFling()) {
                    binding.bannerNew.startLoop();
                }
                if (noticeConatiner != null) {
                    noticeConatiner.startFlipping();
                }
            }
        }
    }

    /**
     * Pager visibility drives the same start and stop as resume and pause; binding is checked
     * because this can be called before the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        DLog.d();

        if (isVisibleToUser) {//可见，执行轮播
            if (binding != null) {
                if (!binding.bannerNew.isStartFling()) {
                    binding.bannerNew.startLoop();
                }
                if (noticeConatiner != null) {
                    noticeConatiner.startFlipping();
                }
            }
        } else { //暂停轮播
            if (binding != null) {
                binding.bannerNew.stopLoop(true);
                if (noticeConatiner != null) {
                    noticeConatiner.stopFlipping();
                }
            }

        }
    }

    /**
     * 首页广告
     */
    private void setBannerData(final BannerBean bannerBean) {
        // A null or empty banner list hides the banner and leaves the background container
        // untouched.
        if (bannerBean == null || NullUtil.isEmpty(bannerBean.getData())) {
            binding.bannerNew.setVisibility(View.GONE);
            return;
        }

        // The banner is shown before the host checks, so without a HomeFragment or its background
        // container it stays visible with its previous content.
        final List<BannerBean.Banner> bannerList = bannerBean.getData();
        binding.bannerNew.setVisibility(View.VISIBLE);

        if (homeFragment == null) {
            return;
        }

        BannerBgContainer bannerBgContainer = homeFragment.getBannerBgContainer();

        if (bannerBgContainer == null) {
            return;
        }


        final LoopLayout loopLayout = binding.bannerNew;

        // Banner height keeps a 1.89:1 ratio to the screen width, e.g. a 1080px wide screen gives
        // (int)(1080 / 1.89) = 571px.
        int screenWidth = DeviceUtil.getPhoneWid(context);

        //按屏幕宽度等比设置高度
        loopLayout.getLayoutParams().height = (int) ((double) screenWidth / 1.89);
        // Image URLs and background URLs are collected in the same order, so position i in the
        // loop matches bannerList entry i.
        ArrayList<BannerInfo> mlists = new ArrayList<>();
        List<String> bgUrls = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            BannerBean.Banner banner = bannerList.get(i);
            mlists.add(new BannerInfo(banner.getUrl(), ""));
            bgUrls.add(banner.getBgUrl());
        }
        //如果只有一张背景图，复制一份
        if (bgUrls.size() == 1) {
            // A single background is doubled, e.g. [bg1] becomes [bg1, bg1], so the container
            // always receives at least two entries.
            bgUrls.addAll(bgUrls);
        }

        bannerBgContainer.setBannerBackBg(context, bgUrls);
        bannerBgContainer.setBackground(null);

        // The old loop is stopped and its views removed before reconfiguring, so a refresh does
        // not stack new slides on old ones.
        loopLayout.stopLoop(true);//先暂停轮播

        //移除所有的轮播
        loopLayout.removeAllViews();
        // Each slide shows for 3000 ms and the change between slides takes 1000 ms.
        loopLayout.setLoop_ms(3000);
        loopLayout.setLoop_duration(1000);
        loopLayout.setScaleAnimation(false);

        loopLayout.setLoop_style(LoopStyle.Empty);

        loopLayout.setIndicatorLocation(IndicatorLocation.Center);

        loopLayout.setOnLoadImageViewListener(new HomeTopBannerLoader());


        // Setup happens in this order: style, indicator and loader first, then initializeData,
        // then the click listener, background container and data, and finally starting the loop.
        loopLayout.initializeData(context);
        loopLayout.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int position, ArrayList<BannerInfo> arrayList) {
                // The click position looks up bannerList, which is in the same order as the
                // slides, and opens the banner's target with the banner source after logging the
                // click.
                BannerBean.Banner banner = bannerList.get(position);
                if (banner != null) {
                    //Banner点击事件上报
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "");
                    RouterUtil.getInstance().toEveryWhere(context, banner.getType(), banner.getContent(), banner.getParams(), banner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });
        loopLayout.setBannerBgContainer(bannerBgContainer);
        loopLayout.setLoopData(mlists);
        // Starts the loop only if it is not already running.
        if (!loopLayout.isStartFling()) {
            loopLayout.startLoop();

        }
    }


    /**
     * 设置9宫格按钮
     *
     * @param bean
     */
    private void setMenuIconListData(IconBean bean) {
        // Only response code 0 with non-empty data is shown; anything else hides the icon strip.
        if (bean == null || bean.getCode() != 0 || NullUtil.isEmpty(bean.getData())) {
            binding.llHorIconContainer.setVisibility(View.GONE);
            return;
        }
        // Only the first data group is used; its icons pass through HomeBiz.getHomeButtons before
        // display.
        IconBean.IconItemBean iconItemBean = bean.getData().get(0);
        List<IconBean.IconsBean> icons = iconItemBean.getIcons();

        if (NullUtil.isEmpty(icons)) {
            binding.llHorIconContainer.setVisibility(View.GONE);
        } else {
            binding.llHorIconContainer.setVisibility(View.VISIBLE);
            List<IconBean.IconsBean> gMenuButtons = HomeBiz.getHomeButtons(icons);
            // Held as a double so the ceil divisions below round up instead of truncating.
            double itemSize = gMenuButtons.size();

            //按规定每页2行5列,可按比例设置编辑
            int ROW = 2;
            // The strip shows five columns' width per screen and two rows, so ten icons make one
            // page.
            int LIE = 5;
            int horSize = 10;
            // Pages and columns round up, e.g. 13 icons give pages = ceil(13/10) = 2 and column =
            // ceil(13/2) = 7.
            int pages = (int) Math.ceil(itemSize / horSize);
            int column = (int) Math.ceil(itemSize / ROW);

            //根据设定的可显示item个数计算item宽度
            int gridWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(90.0f)) / LIE;
            //（item宽度+右边距）*列数
            int allWidth = (gridWidth + DeviceUtil.dp2px(16.0f)) * column;
            // With a 1080px screen where dp2px(90) is 270 and dp2px(16) is 48, each cell is
            // (1080-270)/5 = 162px and the grid is (162+48)*7 = 1470px wide, wider than the
            // screen, so it scrolls inside hMenu.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            binding.gvMenu.setLayoutParams(params);
            binding.gvMenu.setNumColumns(column);
            binding.gvMenu.setColumnWidth(gridWidth);
            binding.gvMenu.setStretchMode(GridView.NO_STRETCH);
            HomeMenuAdapter adapter = new HomeMenuAdapter(context, gMenuButtons);
            binding.gvMenu.setAdapter(adapter);

            // The scroll indicator shows only when the icons fill more than one ten-icon page.
            if (pages > 1) {
                binding.menuIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.menuIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 头条
     *
     * @param headLineBean
     */
    private void setHeadLinesData(final HeadLineBean headLineBean) {
        // Headline data is handed to the host fragment, which draws it; without a host nothing is
        // shown here.
        headLineBean.getData();
        DLog.d("setHeadLinesData");

        binding.viewStubHeadLine.isInflated();

        if (homeFragment != null) {
            homeFragment.setData(headLineBean);
        }

    }


    /**
     * 优品推荐
     *
     * @param bean
     */
    private void setYouPinMenuIconListData(IconBean bean) {
        // Inflates the recommended-menu stub on first use, then looks up its views on every call
        // because the fields are only valid after inflation.
        DLog.d("setYouPinMenuIconListData");
        if (!binding.viewStubRecommendMenu.isInflated()) {
            ViewStub viewStub = binding.viewStubRecommendMenu.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
        }
        llRecommendButtonContainer = getBinding().getRoot().findViewById(R.id.ll_recommend_button_container);
        rlYpContainer1 = getBinding().getRoot().findViewById(R.id.rlYpContainer1);
        rlYpContainer2 = getBinding().getRoot().findViewById(R.id.rlYpContainer2);



        rlYpContainer3 = getBinding().getRoot().findViewById(R.id.rlYpContainer3);
        rlYpContainer4 = getBinding().getRoot().findViewById(R.id.rlYpContainer4);
        tvRecommendTitle1 = getBinding().getRoot().findViewById(R.id.tvRecommendTitle1);
        tvRecommendTitle2 = getBinding().getRoot().findViewById(R.id.tvRecommendTitle2);
        tvRecommendTitle3 = getBinding().getRoot().findViewById(R.id.tvRecommendTitle3);


        tvRecommendTitle4 = getBinding().getRoot().findViewById(R.id.tvRecommendTitle4);
        tvRecommendSubTitle1 = getBinding().getRoot().findViewById(R.id.tvRecommendSubTitle1);
        tvmdzx = getBinding().getRoot().findViewById(R.id.tv_mdzx);
        tvqdzx = getBinding().getRoot().findViewById(R.id.tv_qdzx);
        imgMd = getBinding().getRoot().findViewById(R.id.img_md);

        imgQx = getBinding().getRoot().findViewById(R.id.img_qx);


        tvTitle3 = getBinding().getRoot().findViewById(R.id.tv_title_3);
        tvTitle4 = getBinding().getRoot().findViewById(R.id.tv_title_4);
        img3 = getBinding().getRoot().findViewById(R.id.img_3);
        img4 = getBinding().getRoot().findViewById(R.id.img_4);


        tvRecommendSubTitle2 = getBinding().getRoot().findViewById(R.id.tvRecommendSubTitle2);
        imageRecommend1 = getBinding().getRoot().findViewById(R.id.imageRecommend1);
        imageRecommend2 = getBinding().getRoot().findViewById(R.id.imageRecommend2);
        imageRecommend3 = getBinding().getRoot().findViewById(R.id.imageRecommend3);
        imageRecommend4 = getBinding().getRoot().findViewById(R.id.imageRecommend4);
        // Each failing check hides the whole container and logs which check failed.
        if (bean == null || bean.getCode() != 0 || NullUtil.isEmpty(bean.getData())) {
            llRecommendButtonContainer.setVisibility(View.GONE);
            DLog.d("setYouPinMenuIconListData size == 0");
            return;
        }

        List<IconBean.IconItemBean> item = bean.getData();
        if (item == null) {
            llRecommendButtonContainer.setVisibility(View.GONE);
            DLog.d("setYouPinMenuIconListData item == null");
            return;
        }

        IconBean.IconItemBean iconBean = item.get(0);
        if (iconBean == null) {
            llRecommendButtonContainer.setVisibility(View.GONE);
            DLog.d("setYouPinMenuIconListData iconBean = null");
            return;
        }
        List<IconBean.IconsBean> icons = iconBean.getIcons();


        if (NullUtil.isEmpty(icons)) {
            llRecommendButtonContainer.setVisibility(View.GONE);
            DLog.d("setYouPinMenuIconListData icons.size == 0");
            return;
        }

        // At most the first four icons are kept; the two cards below read only entries 1 and 3 of
        // that list.
        llRecommendButtonContainer.setVisibility(View.VISIBLE);
        if (icons.size() > 4) {
            icons = icons.subList(0, 4);
        }


        // Entry 1 fills the first card's title, label and image and opens its target with the
        // recommended-item source.
        try {
            final IconBean.IconsBean iconsBean2 = icons.get(1);
            rlYpContainer1.setVisibility(View.VISIBLE);

            tvRecommendTitle1.setText(iconsBean2.getName());

            tvmdzx.setText(iconsBean2.getName());

            ImageUtil.loadImage(context, iconsBean2.getUrl(), imgMd);
            rlYpContainer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RouterUtil.getInstance().toEveryWhere(HomeFirstPager.this.context, iconsBean2.getType() + "", iconsBean2.getContent(),
                            iconsBean2.getParams(), iconsBean2.getSchemeUrl(), FromTypeV2.INSTANCE.get优品推荐());
                }
            });
        } catch (Exception e) {
            // If the list has fewer than two icons the catch makes the card INVISIBLE, which keeps
            // its space in the layout.
            e.printStackTrace();
            rlYpContainer1.setVisibility(View.INVISIBLE);
        }



        // Entry 3 sets only the image of the second card and opens its target with the default
        // source; a list of fewer than four icons makes this card INVISIBLE.
        try {
            IconBean.IconsBean iconsBean5 = icons.get(3);
            rlYpContainer2.setVisibility(View.VISIBLE);

            ImageUtil.loadImage(context, iconsBean5.getUrl(), img3);
            rlYpContainer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterUtil.getInstance().toEveryWhere(HomeFirstPager.this.context, iconsBean5.getType() + "", iconsBean5.getContent(),
                            iconsBean5.getParams(), iconsBean5.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            rlYpContainer2.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Fills the coupon block with at most two goods, while a click hands the full list to the
     * coupon screen.
     */
    private void setDkQuanData(GoodsListBean bean) {
        DLog.d("setDkQuanData");
        // Views are looked up and the "more" click is wired only on the first inflation; later
        // calls reuse the stored fields.
        if (!binding.viewStubDkCoupon.isInflated()) {
            ViewStub viewStub = binding.viewStubDkCoupon.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
            tvDKQuanMore = getBinding().getRoot().findViewById(R.id.tvDKQuanMore);
            horDkTicketContainer = getBinding().getRoot().findViewById(R.id.horDkTicketContainer);
            horDkTicket = (RecyclerView) getBinding().getRoot().findViewById(R.id.horDkTicket);
            tvDKQuanMore.setOnClickListener(this);
        }

        // Any non-zero code or empty list hides the block and returns.
        if (bean == null || bean.getCode() != 0 || bean.getData() == null || NullUtil.isEmpty(bean.getData().getList())) {
            horDkTicketContainer.setVisibility(View.GONE);
            DLog.d("setDkQuanData data == null");
            return;
        }
        GoodsListBean.GoodsDataBean dataBean = bean.getData();

        horDkTicketContainer.setVisibility(View.VISIBLE);

        final List<GoodsBean> dkQuanBeanList = dataBean.getList();

        // Copies at most the first two entries; for a one-item list the get(1) throws into its
        // catch and the copy holds one item.
        final List<GoodsBean> tempDkQuanBeanList = new ArrayList<>();

        try {
            tempDkQuanBeanList.add(dkQuanBeanList.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            tempDkQuanBeanList.add(dkQuanBeanList.get(1));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each row shows cover and icon images with rounded top corners, title, price,
        // struck-through old price, expected earnings, count and coupon value.
        CommonAdapter<GoodsBean> adapter = new CommonAdapter<GoodsBean>(context, tempDkQuanBeanList, R.layout.item_home_dk_quan_item) {
            @Override
            protected void convert(final BaseRecyclerHolder holder, GoodsBean dkQuanBean, int position, boolean isScrolling) {
                if (dkQuanBean == null) {
                    return;
                }
                //优惠券图片
                ImageUtil.loadRoundedCornersImage((ImageView) holder.getView(R.id.imageDkQuanCover), dkQuanBean.getPic(), 5, RoundedCornersTransformation.CornerType.TOP);
                //商品标题
                ((IconTextView) holder.getView(R.id.tvItemTitle)).setText(dkQuanBean.getTitle());
                //售价
                PriceTextView itemPriceTv = (PriceTextView) holder.getView(R.id.tvItemPrice);

                ImageUtil.loadRoundedCornersImage((ImageView) holder.getView(R.id.img_icon), dkQuanBean.getIcon(), 5, RoundedCornersTransformation.CornerType.TOP);

                ((TextView) holder.getView(R.id.tv_sold_num)).setText(dkQuanBean.getSubtitle());

                itemPriceTv.setValueText(dkQuanBean.getPrice());
                //预估赚钱
                TextView tvYugz = (TextView) holder.getView(R.id.tvYuGuZuanNumber);
                // 原价
                TextView tvOldPrice = (TextView) holder.getView(R.id.tvOldPrice);
                // The old price gets a text prefix and the strike-through flag is added to the
                // paint's existing flags.
                tvOldPrice.setText("原价" + dkQuanBean.getOldPrice());

                tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                tvYugz.setText(HomeFirstPager.this.getString(R.string.home_goods_item_yujizhuan, dkQuanBean.getMoney()));

                ((TextView) holder.getView(R.id.tvItemCount)).setText(dkQuanBean.getShow());

                ((TextView) holder.getView(R.id.tvItemQuanPrice)).setText( dkQuanBean.getCoupon());
            }
        };

        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The position from the two-item adapter is passed with the full list, so it still
                // points at the same item there.
                RouterUtil.getInstance().toDkCouponActivity(dkQuanBeanList, position);
            }
        });

        // A new adapter and layout manager are set on each update, so the rows always match the
        // latest response.
        horDkTicket.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // The divider is added only when none exists, because this method runs on every LiveData
        // update and would otherwise stack spacing.
        if (horDkTicket.getItemDecorationCount() == 0) {
            horDkTicket.addItemDecoration(new RecycleViewDivider(getParentActivity(), 0, DeviceUtil.dp2px(8), ContextCompat.getColor(context, R.color.gray_f7)));
        }

        horDkTicket.setAdapter(adapter);
    }


    /**
     * Shows the quick-sale goods in a horizontal row, inflating its stub and wiring the "more"
     * click only the first time.
     */
    private void setSuBoomZoneData(GoodsListBean bean) {
        DLog.d("setSuBoomZoneData");
        if (!binding.viewStubSuBoom.isInflated()) {
            ViewStub viewStub = binding.viewStubSuBoom.getViewStub();
            if (viewStub != null) {
                viewStub.inflate();
            }
            tvDKBoomMore = getBinding().getRoot().findViewById(R.id.tvDKBoomMore);
            horBoomZoneContainer = getBinding().getRoot().findViewById(R.id.horBoomZoneContainer);
            horDkBoomZone = (RecyclerView) getBinding().getRoot().findViewById(R.id.horDkBoomZone);
            tvDKBoomMore.setOnClickListener(this);

        }

        // Any non-zero code or empty list hides the block and returns.
        if (bean == null || bean.getCode() != 0 || bean.getData() == null || NullUtil.isEmpty(bean.getData().getList())) {
            horBoomZoneContainer.setVisibility(View.GONE);
            DLog.d("setSuBoomZoneData data == null");
            return;
        }

        GoodsListBean.GoodsDataBean dataBean = bean.getData();

        horBoomZoneContainer.setVisibility(View.VISIBLE);

        final List<GoodsBean> dkBoomBeanList = dataBean.getList();
        // Unlike the coupon block, every returned item is shown; each row is drawn by HolderSuBoom
        // with its position and scroll state.
        CommonAdapter<GoodsBean> mHorAdapter = new CommonAdapter<GoodsBean>(context, dkBoomBeanList, R.layout.my_base_item_home_dk_du_boom_item) {
            @Override
            protected void convert(BaseRecyclerHolder holder, GoodsBean item, int position, boolean isScrolling) {
                if (item == null) {
                    return;
                }
                new HolderSuBoom(HomeFirstPager.this.context, holder, item, position, isScrolling);
            }
        };

        // The click position indexes the same list the adapter was built from.
        mHorAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                RouterUtil.getInstance().toGoodsDetail(dkBoomBeanList.get(position), FromTypeV2.INSTANCE.get速爆专区(), "");
            }
        });

        horDkBoomZone.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        horDkBoomZone.setAdapter(mHorAdapter);

    }

    /**
     * Ends the refresh or load-more state, then replaces the goods list on page 1 or appends to it
     * on later pages.
     */
    private void setGoodsListData(GoodsListBean bean) {
        DLog.d("setGoodsListData");

        // Reports the startup time once, adding 500 ms before rounding down to whole seconds, e.g.
        // 2300 ms becomes 2800 ms and is sent as "2s".
        if (this.initStartTime > 0) {
            long costTime = System.currentTimeMillis() - this.initStartTime + 500;
            // Times of 30 s or more are dropped instead of reported, but the start time is cleared
            // either way.
            if (costTime < 1000 * 30) {
                String totalCost = (costTime / 1000) + "s";
                AnalysisUtil.getInstance().send(context.getString(R.string.home_init_time_consume_id), totalCost);
            }
            this.initStartTime = 0;
        }
        // A failed or empty response, on any page, ends loading with the "no more data" state and
        // shows a toast.
        if (bean == null || bean.getCode() != 0 || bean.getData() == null || NullUtil.isEmpty(bean.getData().getList())) {
            finishRefreshLoadMore(binding.refreshLayout, false);
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            DToast.noMoreData();
            DLog.d("setGoodsListData data == null");
            return;
        }
        finishRefreshLoadMore(binding.refreshLayout, true);


        // Page 1 clears old rows before adding, so refreshes and sort changes replace the list
        // instead of extending it.
        if (currentPage == 1) {
            //第一页时清空旧数据
            datas.clear();
        }
        datas.addAll(bean.getData().getList());
        adapter.setData(datas);
        // Scrolls to the top only after page-1 data is set, so a new sort or refresh starts at the
        // first item.
        if (currentPage == 1) {
            scrollToTop();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pager_home_first;
    }

    /**
     * 0 means no data-binding variable is bound for this pager.
     */
    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Back-to-top also expands the app bar, because scrolling the list alone would leave
            // the header collapsed.
            case R.id.imageHomeToTop://回到顶部
                getBinding().appbarLayout.setExpanded(true);
                scrollToTop();
                break;
            // The error view triggers autoRefresh, which reaches onRefresh through the refresh
            // listener.
            case R.id.include_load_error:
                binding.refreshLayout.autoRefresh();
                break;
            // Both "more" links log an event before opening their full list screen.
            case R.id.tvDKBoomMore:
                AnalysisUtil.getInstance().send(getString(R.string.dk_su_boom_more));
                RouterUtil.getInstance().toHomeGoodsListActivity(2, "速爆专区", FromTypeV2.INSTANCE.get速爆专区(), "");
                break;
            case R.id.tvDKQuanMore:
                AnalysisUtil.getInstance().send(context.getString(R.string.dk_coupon_more));
                RouterUtil.getInstance().toDkCouponListActivity();
                break;
            default:
                break;
        }
    }


    /**
     * 开始重新排序商品
     */
    public void sortGoods() {
        // Uses the sort fields set by the tab callbacks and the currentPage they reset to 1.
        getGoods(true, true);
    }

    @Override
    public void onScrollChanged(MyHScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Scroll progress is x over the scrollable range, e.g. x = 150 with a 600px range gives
        // 0.25 for the indicator.
        float scrollerProgress = (float) x / scrollView.getScrollRange();
        binding.menuIndicator.menuScroll(scrollerProgress);
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads every block with a progress dialog and re-enables auto
        // load-more.
        isRefrshing = true;
        canAutoLoadMore = true;
        refreshAllData(false, true);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more only requests the next goods page; other blocks are untouched.
        getNextPageGoods();
    }

    /**
     * 获取下一页商品
     */
    private void getNextPageGoods() {
        // Skips while isLoading is set, so a second load-more trigger does not advance currentPage
        // twice.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The page number is raised before the request, so the response sees currentPage above 1
        // and appends.
        currentPage = currentPage + 1;
        getGoods(false, true);
        DLog.d("加载下一页：" + currentPage);
    }

    /**
     * Single entry point for goods requests; the current sort, direction and page are read at call
     * time.
     */
    private void getGoods(boolean isLoadMore, boolean showProgressDialog) {
        getViewModel().getGoodsList(sortType, orderType, currentPage, isLoadMore, showProgressDialog);
    }


    /**
     * 滚动到顶
     */
    public void scrollToTop() {
        // Scrolls the goods list to position 0.
        ViewHelper.getInstance().scrollToPosition(binding.listGoods, 0, 0);
    }

    public void expandAppBar() {
        binding.appbarLayout.setExpanded(true);
    }

    /**
     * Starts the refresh layout's animated refresh, which ends in onRefresh.
     */
    public void refresh() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 切换角色，刷新所有数据
     */
    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // After a role change data is reloaded only while this page is visible.
        if (isFragmentVisible()) {
            refreshAllData(true, true);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Tabs without a custom view are ignored, since the arrows and label live in it.
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        int position = tab.getPosition();
        goodsSortEvent(tab.getPosition());

        // Only position 3 starts ascending; every other tab starts descending.
        isAsc = position == 3 ? true : false;

        // Ascending shows the down arrow checked and the up arrow unchecked; descending shows the
        // reverse.
        changeMark(tab, isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked,
                isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked);

        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);

        // The tab position is used directly as the sort type, and paging restarts at page 1 so the
        // response replaces the list.
        sortType = position;
        orderType = isAsc ? 0 : 1;
        currentPage = 1;
        sortGoods();
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

        if (tab == null || tab.getCustomView() == null) {
            return;
        }


        TextView textView = tab.getCustomView().findViewById(R.id.tab_text);

        // The tab losing selection gets both arrows unchecked and grey text.
        changeMark(tab, R.mipmap.arrow_up_unchecked, R.mipmap.arrow_down_unchecked);

        textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_9));


    }

    /**
     * Tapping the selected tab again flips the direction without changing sortType, then reloads
     * from page 1.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        goodsSortEvent(tab.getPosition());
        // Flips from the current direction, e.g. reselecting tab 0 (descending) makes it ascending
        // and sets orderType to 0.
        isAsc = !isAsc;

        changeMark(tab, isAsc ? R.mipmap.arrow_up_unchecked : R.mipmap.arrow_up_checked,
                isAsc ? R.mipmap.arrow_down_checked : R.mipmap.arrow_down_unchecked);

        orderType = isAsc ? 0 : 1;
        currentPage = 1;
        sortGoods();
    }

    /**
     * Sets the up and down arrow images inside a tab's custom view; a tab without one is skipped.
     */
    private void changeMark(XTabLayout.Tab tab, int upResId, int downResId) {
        View tabView = tab.getCustomView();
        if (tabView == null) {
            return;
        }
        ImageView upImageView = tabView.findViewById(R.id.iv_up);
        ImageView downImageView = tabView.findViewById(R.id.iv_down);

        upImageView.setImageResource(upResId);
        downImageView.setImageResource(downResId);

    }


    /**
     * Sends one analytics event per sort tab position from 0 to 3; any other position sends
     * nothing.
     */
    private void goodsSortEvent(int position) {
        switch (position) {
            case 0: {
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_comp));
                break;
            }
            case 1: {
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_rewards));
                break;
            }
            case 2: {
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_price));
                break;
            }
            case 3: {
                AnalysisUtil.getInstance().send(getString(R.string.goods_sort_sales));
                break;
            }
        }

    }
}
