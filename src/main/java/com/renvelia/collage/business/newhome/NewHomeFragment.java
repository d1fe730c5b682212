/*
 * Builds the home screen: top, center, ad and member banners, an icon navigation strip, headline
 * and hot-word marquees, a featured-goods block and a category tab pager. initView sets up layouts
 * and listeners before any data exists. initData first paints banners and icons from JSON cached
 * in shared preferences, then asks the view model for fresh data, with some requests delayed
 * through a handler. initViewObservable sends view-model LiveData and LiveEventBus events into the
 * set… methods, and the banner observer writes fresh lists back to the same preference keys
 * initData reads next time. Pull-to-refresh repeats the requests and stops when the
 * refresh-finished event arrives.
 */
package com.renvelia.collage.business.newhome;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.HomeYdBean;
import com.renvelia.collage.base.bean.WebViewParamBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.bean.goods.GoodsBean;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity;
import com.renvelia.collage.business.headline.adapter.MarqueeViewAdapter;
import com.renvelia.collage.business.home.HomeBiz;
import com.renvelia.collage.business.home.adapter.HomeMenuAdapter;
import com.renvelia.collage.business.home.adapter.HomeNavAdapterV2;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.business.home.bean.HomeRollBean;
import com.renvelia.collage.business.newhome.adapter.HuLuVipAdapter;
import com.renvelia.collage.constant.BannerPlace;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.FragmentNewHomeBinding;
import com.renvelia.collage.goods.adapter.holder.HolderPostView;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.ServiceBiz;
import com.renvelia.collage.util.dialog.DialogUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.BannerBiz;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.image.RoundedCornersTransformation;
import com.renvelia.collage.util.image.cache.FileTarget;
import com.renvelia.collage.widget.HomeTopBannerLoader;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.common.ThreadManager;
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 首页
 */
public class NewHomeFragment
        extends BaseFragmentImpl<FragmentNewHomeBinding, NewHomeFragmentViewModel>
        implements XTabLayout.OnTabSelectedListener,
        OnRefreshLoadMoreListener {


    //公告栏
    private XMarqueeView xMarqueeView;

    /**
     * Holds the items shown by the notice marquee. Each non-empty headline result clears and
     * refills this same list, so the marquee adapter built on it keeps one list instance.
     */
    private List<HeadLineBean.HeadLineItemBean> headLineItemBeanList = new ArrayList<>();
    /**
     * Holds the category list behind the tabs. Once it is non-empty, setTabClass ignores later
     * results and refreshAllData stops asking for categories, so tabs are built once per fragment
     * instance.
     */
    private List<GoodsTypeBean.TypeItemBean> typeItemBeanList = new ArrayList<>();
    /**
     * Holds one NewHomePager per category, in the same order as typeItemBeanList and the tabs, so
     * page index, tab index and category index match.
     */
    private List<BasePager> pagers = new ArrayList<>();
    /**
     * Set to the selected page in onPageSelected. changeTabItemColor reads the pager's current
     * item itself instead of this field.
     */
    private int currentItem = 0;

    //  头部公告
    private XMarqueeViewAdapter<String> marqueeViewAdapter;
    /**
     * Read by the hot-word adapter's onBindView. setHotData replaces it with the latest list
     * before restarting the marquee.
     */
    private List<String> hotContents = new ArrayList<>();
    /**
     * Created on the first non-empty headline result and reused after that through setData.
     */
    private MarqueeViewAdapter marqueeViewAdapter2;

    /**
     * Last app bar offset handled. It starts at 1, a value an AppBarLayout offset cannot take
     * because offsets run from 0 down to minus the scroll range, so the first callback is always
     * processed.
     */
    private int currentOffset = 1;

    /**
     * Created lazily by getHandler. The delayed requests in initData go through it, and onDestroy
     * clears what is still pending.
     */
    private Handler mHandler;

    /**
     * Built in initView over the fragment's root view; setSuperExplosionData fills and styles it
     * for both the super and the ten-million variants.
     */
    private HolderPostView holderPostView;

    /**
     * Assigned only in initIconView. setMenuIconListData refreshes it only when it is not null.
     */
    private HomeMenuAdapter homeMenuAdapter;

    /**
     * Creates the handler on first use. The no-argument Handler binds to the looper of the calling
     * thread, which is the main thread when initData calls this.
     */
    private Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_home;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // ImmersionBar.setTitleBar adjusts the search bar for the status bar so it sits below it
        // in the immersive layout.
        ImmersionBar.setTitleBar(this.getParentActivity(), getBinding().linerSearch  );
        // Both banners get size, loop timing and image loader here, before any data. setBannerData
        // and setBannerCenter then only supply images and click handling.
        initBannerView();
        initBannerCenter();
        getBinding().searchFilds.setOnClickListener(this);
        getBinding().llLeft.setOnClickListener(this);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is on, while manual and automatic load-more are off, so onLoadMore has
        // nothing to serve.
        getBinding().refreshLayout.setEnableRefresh(true);
        getBinding().refreshLayout.setEnableAutoLoadMore(false);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().ivMsg.setOnClickListener(this);
        getBinding().ivRightGo.setOnClickListener(this);

        // Posts true on a move and false on lift or cancel to the "home_float_show_hidden" event,
        // so observers can react while a drag is in progress. Returning false leaves the touch for
        // the coordinator's children to handle.
        getBinding().coordinator.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        LiveEventBus.get().with("home_float_show_hidden").post(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        LiveEventBus.get().with("home_float_show_hidden").post(true);
                        break;
                }
                return false;
            }
        });
        getBinding().homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener fires repeatedly with the same offset while the bar is still;
                // repeats are dropped so the top event is not posted again and again.
                if (currentOffset == verticalOffset) {
                    return;
                }
                currentOffset = verticalOffset;
                // Fully collapsed means the offset equals minus the total scroll range. With a
                // range of 300, an offset of -300 posts true, and -120 or 0 posts false.
                if (getBinding().homeAppbarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_TO_TOP_EVENT).post(true);
                } else {
                    LiveEventBus.get().with(BaseEventBus.Tag.HOME_TO_TOP_EVENT).post(false);
                }
            }
        });


        // Depends on getView() being non-null, which holds once the fragment's view has been
        // created before initView runs.
        holderPostView = new HolderPostView(context, getView());
        // Moves the indicator line under the horizontal nav list in proportion to how far the list
        // has scrolled.
        getBinding().navRecview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取滚动范围
                int tmp = getBinding().navRecview.computeHorizontalScrollRange();
                // A non-positive range counts as 0, which makes the ratio below fall back to 0.
                int mScrollRange = (tmp <= 0) ? 0 : tmp;
                //获取滚动距离
                int mScrollOffset = getBinding().navRecview.computeHorizontalScrollOffset();
                //获取展示宽度
                int mScrollExtent = getBinding().navRecview.computeHorizontalScrollExtent();
                //计算比例
                double rate = (mScrollRange - mScrollExtent) > 0
                        ? (double) mScrollOffset / (double) (mScrollRange - mScrollExtent) : 0;
                //根据容器宽度 计算指示器移动的距离
                float max =  getBinding().rlIndicator.getWidth() - getBinding().mainLine.getWidth();
                getBinding().mainLine.setTranslationX(max * (float) rate);

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Sent first and without delay, ahead of the cached-data painting below.
        getViewModel().queryYxxShopKeeper();
        // Banner lists cached by the banner observer are decoded and passed to the same setters
        // live data uses, so last session's banners show before the network answers. setBannerData
        // hides the banner when NullUtil.isEmpty reports the list empty.
        String spHeadBanner = SPUtil.getString("sp_home_head_banner");
        List<BannerBean.Banner> spHeadBannerBean = MyGson.getInstance().getGson().fromJson(spHeadBanner, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        setBannerData(spHeadBannerBean);

        String spHeadBannerBg = SPUtil.getString("sp_home_head_banner_bg");
        List<BannerBean.Banner> spHeadBannerBgBean = MyGson.getInstance().getGson().fromJson(spHeadBannerBg, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        setBannerBg(spHeadBannerBgBean);

        // Builds the nav strip from the icon JSON that the icon observer stores under
        // "sp_home_icons".
        initNav();

        // setHuLuVip takes the head banner list plus two grid lists. Each grid list counts only
        // when it has exactly two entries.
        String spHuLuVip14Head = SPUtil.getString("sp_home_vip_head");
        List<BannerBean.Banner> vip14HeadBean = MyGson.getInstance().getGson().fromJson(spHuLuVip14Head, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        String spHuLuVip14 = SPUtil.getString("sp_home_vip_1");
        List<BannerBean.Banner> vip14Bean = MyGson.getInstance().getGson().fromJson(spHuLuVip14, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        String spHuLuVip13 = SPUtil.getString("sp_home_vip_2");
        List<BannerBean.Banner> vip13Bean = MyGson.getInstance().getGson().fromJson(spHuLuVip13, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        setHuLuVip(vip14HeadBean, vip14Bean, vip13Bean);

        String spHuLuBanner = SPUtil.getString("sp_home_center_banner");
        List<BannerBean.Banner> centerBannerBean = MyGson.getInstance().getGson().fromJson(spHuLuBanner, new TypeToken<List<BannerBean.Banner>>() {
        }.getType());
        setBannerCenter(centerBannerBean);

        // Fresh icon and guide-dialog requests. Their results arrive through the LiveData observed
        // in initViewObservable.
        getViewModel().getIconList();
        getViewModel().getGuideShow();
        // The banner response comes back as a sticky BANNER_DATA event for the HOME place and is
        // split into sub-places by the observer in initViewObservable.
        BannerBiz.getBannerList(getContext(), true, false, BannerPlace.HOME);

        // The remaining requests are delayed by 200, 300, 400 and 500 ms. They run on mHandler so
        // that onDestroy can cancel any that have not fired yet.
        getHandler().postDelayed(() -> {
            //公告
            getViewModel().getHeadLineList(true);
        }, 200);
        getHandler().postDelayed(() -> {
            //查询活动状态
            getViewModel().getTenMillionState();
        }, 300);

        getHandler().postDelayed(() -> {
            //底部分类列表
            getViewModel().getGoodsTypeList(false, false);
        }, 400);
        getHandler().postDelayed(() -> {
            //跑马灯 热门
            getViewModel().getGoodsRolls();
        }, 500);

    }

    /**
     * 刷新所有数据
     */
    private void refreshAllData() {
        // Repeats the initData requests without delays. The category list is fetched only while no
        // tabs exist, since tabs are built once.
        getViewModel().queryYxxShopKeeper();
        BannerBiz.getBannerList(getContext(), true, false, BannerPlace.HOME);
        getViewModel().getIconList();
        getViewModel().getHeadLineList(true);

        if (NullUtil.isEmpty(typeItemBeanList)) {
            getViewModel().getGoodsTypeList(false, false);
        }

        getViewModel().getTenMillionState();
        getViewModel().getGoodsRolls();

        // Tells the category pages to reload their own lists. The refresh indicator ends when
        // HOME_FRAGMENT_REFRESH_FIN is posted back.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_PAGER_REFRESH).post(true);

        // Rebuilds the nav strip from whatever icon JSON is cached at this moment.
        initNav();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Search, chain change and messages each call checkLoginStateAndJump first and stop when
        // it returns false. The headline entry does not.
        switch (v.getId()) {
            case R.id.search_filds://搜索

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                AnalysisUtil.getInstance().send(context.getString(R.string.app_home_search_click));

                RouterUtil.getInstance().toGoodsSearchActivity("", 2);

                break;
            // The load-error view gets this fragment as its click listener in setTabClass, so
            // tapping it lands here and retries the category request.
            case R.id.include_load_error:
                AnalysisUtil.getInstance().send(context.getString(R.string.home_data_error_reload_btn));
                getViewModel().getGoodsTypeList(false, false);
                break;
            case R.id.ll_left://切换链接

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                AnalysisUtil.getInstance().send(context.getString(R.string.home_change_chain_btn));
                RouterUtil.getInstance().toChainChangeActivity();
                break;
            case R.id.iv_right_go://头条
                AnalysisUtil.getInstance().send(context.getString(R.string.home_headline_btn));

                RouterUtil.getInstance().toHeadLineActivity();
                break;
            case R.id.iv_msg://消息

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                AnalysisUtil.getInstance().send(context.getString(R.string.home_message_btn));
                RouterUtil.getInstance().toMessageBoxActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeSticky also delivers the last BANNER_DATA value posted before this observer
        // registered, so a banner response that arrived earlier is not lost.
        LiveEventBus.get().with(BaseEventBus.Tag.BANNER_DATA, BannerBiz.BannerPost.class)
                .observeSticky(this, new Observer<BannerBiz.BannerPost>() {
                    @Override
                    public void onChanged(BannerBiz.BannerPost bannerPost) {
                        if (bannerPost == null) {
                            return;
                        }
                        // BannerBiz posts results for several places on one tag, and only HOME
                        // results are handled here.
                        if (bannerPost.getPlaceId() != BannerPlace.HOME) {
                            return;
                        }
                        BannerBean bannerBean = bannerPost.getBannerBean();
                        List<BannerBean.Banner> data = bannerBean.getData();
                        Log.e("dev", "...." + data.toString());
                        //首页banner
                        List<BannerBean.Banner> bannerHead = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_HEAD, data);
                        //banner 背景
                        List<BannerBean.Banner> bannerHeadBg = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_HEAD_BG, data);
                        //中部banner
                        List<BannerBean.Banner> bannerCenter = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_MIDDLE, data);
                        //专享头部
                        List<BannerBean.Banner> vip14Head = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_AD_CENTER_HEAD, data);
                        //专享宫格
                        List<BannerBean.Banner> vip14 = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_AD_CENTER_1, data);
                        List<BannerBean.Banner> vip13 = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_AD_CENTER_2, data);
                        // 广告图片
                        List<BannerBean.Banner> spAd = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_BANNER_ICON_MIDDLE, data);

                        // The live lists go through the same setters as the cached lists in
                        // initData and replace what the cache painted.
                        setBannerData(bannerHead);
                        setBannerBg(bannerHeadBg);
                        setBannerCenter(bannerCenter);

                        setHuLuVip(vip14Head, vip14, vip13);
                        // 初始化广告图片
                        initAdImage(spAd);

                       // The list banners are not shown here. They are stored as a BannerBean JSON
                       // under "sp_home_list_banner", and HOME_LIST_BANNER_DATA is posted so
                       // whoever shows them can reread that key.
                       List<BannerBean.Banner> spHomeBanner = BannerBiz.getBannerBySubPlaceId(BannerPlace.HOME_LIST, data);
                        BannerBean bb = new BannerBean();
                        bb.setData(spHomeBanner);
                        String impressionImgData = MyGson.getInstance().getGson().toJson(bb);
                        SPUtil.putString("sp_home_list_banner", impressionImgData);
                        LiveEventBus.get().with(BaseEventBus.Tag.HOME_LIST_BANNER_DATA).post(true);
                        // The cache is written on the IO thread under the keys initData reads. The
                        // ad-image list is not among them, so the ad card appears only once live
                        // data arrives.
                        ThreadManager.getIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                SPUtil.putString("sp_home_head_banner", MyGson.getInstance().getGson().toJson(bannerHead));
                                SPUtil.putString("sp_home_head_banner_bg", MyGson.getInstance().getGson().toJson(bannerHeadBg));
                                SPUtil.putString("sp_home_center_banner", MyGson.getInstance().getGson().toJson(bannerCenter));
                                SPUtil.putString("sp_home_vip_1", MyGson.getInstance().getGson().toJson(vip14));
                                SPUtil.putString("sp_home_vip_2", MyGson.getInstance().getGson().toJson(vip13));
                                SPUtil.putString("sp_home_vip_head", MyGson.getInstance().getGson().toJson(vip14Head));
                            }
                        });
                    }
                });
        // Any HOME_SCROLL_EVENT value expands the app bar. Exceptions are caught and printed so a
        // layout problem does not crash the observer.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT, Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer integer) {
                        try {
                            moveAppBarLayout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        //获取热词
        getViewModel().getHomeRollBeanMutableLiveData().observe(this, new Observer<HomeRollBean>() {
            @Override
            public void onChanged(HomeRollBean homeRollBean) {

                // A null result leaves the current hot words in place.
                if (homeRollBean != null) {
                    setHotData(homeRollBean.getData());//热门搜索关键字
                }
            }
        });

        //获取icons
        getViewModel().getIconListLiveData().observe(this, new Observer<IconBean>() {
            @Override
            public void onChanged(IconBean iconBean) {
                try {
                    // Uses the icons of the first entry only. Any exception, such as null data or
                    // an empty list, falls back to setMenuIconListData(null), which hides the icon
                    // container.
                    IconBean.IconItemBean itemBean = iconBean.getData().get(0);
                    List<IconBean.IconsBean> icons = itemBean.getIcons();
                    setMenuIconListData(icons); //功能按钮
                    // The icons cached here are what initNav and initIconView read, so the nav
                    // strip shows them on the next build.
                    SPUtil.putString("sp_home_icons", MyGson.getInstance().getGson().toJson(icons));
                } catch (Exception e) {
                    e.printStackTrace();
                    setMenuIconListData(null);
                }
            }
        });

        // 引导提示对话框
        getViewModel().getHomeYdBeanMutableLiveData().observe(this, new Observer<HomeYdBean>() {
            @Override
            public void onChanged(HomeYdBean homeYdBean) {
                try {
                    // The guide dialog opens only when isShow equals "1". A missing field throws,
                    // is caught, and no dialog is shown.
                    if (homeYdBean.getData().getIsShow().equals("1")) {
                        DialogUtil.homeYD(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //公告
        getViewModel().getHeadLineBeanLiveData().observe(this, new Observer<HeadLineBean>() {
            @Override
            public void onChanged(HeadLineBean headLineBean) {
                // The notice bar is shown only for a result with code 0 and non-empty data. Any
                // other result, including null, hides the bar.
                if (headLineBean != null &&
                        headLineBean.getCode() == 0 &&
                        !NullUtil.isEmpty(headLineBean.getData())) {
                    //展示公告
                    getView().findViewById(R.id.layout_tob).setVisibility(View.VISIBLE);
                    // The marquee view is looked up each time from the fragment's root view rather
                    // than from the binding.
                    xMarqueeView = getView().findViewById(R.id.notice_conatiner);

                    headLineItemBeanList.clear();
                    headLineItemBeanList.addAll(headLineBean.getData());
                    if (marqueeViewAdapter2 == null) {
                        marqueeViewAdapter2 = new MarqueeViewAdapter(headLineItemBeanList, context);
                        xMarqueeView.setAdapter(marqueeViewAdapter2);
                    } else {
                        marqueeViewAdapter2.setData(headLineItemBeanList);
                    }
                } else {
                    getView().findViewById(R.id.layout_tob).setVisibility(View.GONE);
                }
            }
        });

        //查询活动状态
        getViewModel().getTenMillionStateMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The activity state picks which list fills the featured block: true requests
                // recommended goods page 1, false requests the super explosion list. Each result
                // reaches setSuperExplosionData through its own LiveData below.
                if (aBoolean) {
                    getViewModel().getRecommendGoodsList(1);
                } else {
                    getViewModel().getSuBoomZoneGoodsList(false);
                }
            }
        });

        //获取超级爆品数据
        getViewModel().getSuBoomZoneGoodsListBeanLiveData().observe(this, new Observer<List<GoodListEntity<GoodsBean>>>() {
            @Override
            public void onChanged(List<GoodListEntity<GoodsBean>> goodListEntities) {
                //超级爆品
                setSuperExplosionData(goodListEntities, true);
            }
        });

        // The ten-million list shares holderPostView with the super explosion list. The false flag
        // gives it the plain styling and the share-link click.
        getViewModel().getTenMillionDataMutableLiveData().observe(this, new Observer<List<GoodListEntity<GoodsBean>>>() {
            @Override
            public void onChanged(List<GoodListEntity<GoodsBean>> goodListEntities) {
                setSuperExplosionData(goodListEntities, false);
            }
        });


        getViewModel().getGoodsTypeBeanMutableLiveData().observe(this, new Observer<GoodsTypeBean>() {
            @Override
            public void onChanged(GoodsTypeBean goodsTypeBean) {
                // Both empty and failed results go to setTabClass, which decides whether to show
                // the error view.
                setTabClass(goodsTypeBean);//底部分类
            }
        });

        //未读消息
        LiveEventBus.get().with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer s) {
                        // Null and negative counts become 0, counts above 99 show as "99", and the
                        // badge is hidden at 0. Example: 150 shows "99", 5 shows "5", -3 hides the
                        // badge.
                        int count = s == null ? 0 : s;
                        if (count < 0) {
                            count = 0;
                        }
                        getBinding().tvUnread.setText(count > 99 ? "99" : count + "");
                        getBinding().tvUnread.setVisibility((count <= 0) ? View.GONE : View.VISIBLE);
                    }
                });
        //获取未读消息总数
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class)
                .observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String tags) {
                        // The posted tags string goes to the view model as is. Being sticky, a
                        // value posted before this fragment observed still triggers one fetch.
                        getViewModel().getMsgUnReadCount(tags);
                    }
                });
        //刷新结束
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_FRAGMENT_REFRESH_FIN, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean flag) {
                        // Stops the refresh header, with flag passed as the success state.
                        // setTabClass posts false here when the category load comes back empty.
                        finishRefreshLoadMore(getBinding().refreshLayout, flag);
                    }
                });

    }

    /**
     * Expands the app bar with animation. Then, posted to run after the current layout pass, it
     * installs a drag callback whose canDrag returns true, so the bar can be dragged by touch.
     * Exceptions are printed and ignored.
     */
    private void moveAppBarLayout() {
        try {
            getBinding().homeAppbarLayout.setExpanded(true, true);
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) getBinding().homeAppbarLayout.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                getBinding().homeAppbarLayout.post(
                        new Runnable() {
                            @Override
                            public void run() {
                                appBarLayoutBehavior.setDragCallback(
                                        new AppBarLayout.Behavior.DragCallback() {
                                            @Override
                                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                                return true;
                                            }
                                        });
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主页分类
     */
    private void setTabClass(GoodsTypeBean data) {

        // An empty or null result shows the no-data error view, and ends the refresh with false,
        // only when no tabs exist yet. If tabs were built before, they are kept as they are.
        if (data == null || NullUtil.isEmpty(data.getData())) {
            if (NullUtil.isEmpty(typeItemBeanList)) {
                LiveEventBus.get().with(BaseEventBus.Tag.HOME_FRAGMENT_REFRESH_FIN).post(false);
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError,
                        getString(R.string.base_no_data), R.mipmap.no_data, this);
            }
            return;
        }

        // Later non-empty results are ignored once tabs exist. The tabs and pages built the first
        // time stay until the fragment is recreated.
        if (!NullUtil.isEmpty(typeItemBeanList)) {
            return;
        }

        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        typeItemBeanList.clear();
        pagers.clear();
        typeItemBeanList.addAll(data.getData());

        for (int i = 0; typeItemBeanList != null && i < typeItemBeanList.size(); i++) {
            GoodsTypeBean.TypeItemBean itemBean = typeItemBeanList.get(i);
            // Each page gets its category in the "type" argument as a Serializable; NewHomePager
            // reads its own category from there.
            NewHomePager newHomePager = new NewHomePager();
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", itemBean);
            newHomePager.setArguments(bundle);
            pagers.add(newHomePager);
        }

        getBinding().homePager.setViews(getChildFragmentManager(), pagers);
        // Keeps one page on each side of the current one alive, so neighbouring categories do not
        // reload on a single swipe.
        getBinding().homePager.setOffscreenPageLimit(1);
        getBinding().homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recolors the tabs, scrolls the tab strip back to its start and logs the category
                // name. The analytics call is wrapped so an index or name problem cannot break
                // page selection.
                currentItem = position;
                changeTabItemColor();
                getBinding().tabMainClass.scrollTo(0, 0);
                try {
                    AnalysisUtil.getInstance().send(getString(R.string.home_goods_first_type_btn),
                            typeItemBeanList.get(position).getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager creates default tabs from the pager, and removeAllTabs clears them
        // right after, so the custom tabs added below are the only ones left. Reversing these two
        // lines would delete the custom tabs.
        getBinding().tabMainClass.setupWithViewPager(getBinding().homePager);
        getBinding().tabMainClass.removeAllTabs();

        for (int i = 0; typeItemBeanList != null && i < typeItemBeanList.size(); i++) {
            GoodsTypeBean.TypeItemBean itemBean = typeItemBeanList.get(i);
            XTabLayout.Tab tabiTem = getBinding().tabMainClass.newTab();

            View viewRoot = View.inflate(getContext(), R.layout.item_new_home_tab, null);
            TextView tvName = viewRoot.findViewById(R.id.tv_new_tab);
            TextView tvDes = viewRoot.findViewById(R.id.tv_tab_description);
            tvName.setText(itemBean.getName());

            // A missing subtitle makes the description INVISIBLE rather than GONE, so it still
            // takes its space and tab names stay at the same height.
            if (NullUtil.isNull(itemBean.getSubTitle())) {
                tvDes.setVisibility(View.INVISIBLE);
            } else {
                tvDes.setVisibility(View.VISIBLE);
            }
            tvDes.setText(itemBean.getSubTitle() == null ? "" : itemBean.getSubTitle());
            tvName.getPaint().setFakeBoldText(true);

            // The pager starts on page 0, so only the first tab is drawn in the selected style
            // here. Later changes are redrawn by changeTabItemColor.
            if (i == 0) {//默认第一个是选中
                tvDes.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black),
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1))));
                tvDes.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvName.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.color_red_1));
            } else {
                tvName.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black));
                tvDes.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black),
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))));
                tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_gray_1));
            }
            tabiTem.setCustomView(viewRoot);

            getBinding().tabMainClass.addTab(tabiTem);
        }

        getBinding().tabMainClass.scrollTo(0, 0);
        // Selecting a tab moves the pager in onTabSelected, and a page change recolors the tabs
        // through the page listener, which keeps the two in step.
        getBinding().tabMainClass.setOnTabSelectedListener(this);

    }

    /**
     * Does nothing until the category pages exist. Otherwise it expands the app bar, tells the
     * pages to scroll to top, selects the first page and starts a refresh after 100 ms, which
     * calls onRefresh.
     */
    public void selectFirstAndScrollTop() {
        if(pagers.size()==0){
            return;
        }
        moveAppBarLayout();
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_DOUBLE_TO_TOP_EVENT).post(true);
        if (getBinding() != null && getBinding().homePager != null) {
            getBinding().homePager.setCurrentItem(0);
        }
        getBinding().refreshLayout.autoRefresh(100);
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The tab position is used as the page index, which works because tabs and pages are built
        // from the same list in the same order.
        getBinding().homePager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Redraws every tab: the tab at the pager's current item gets red title and red pill, the rest
     * get black title and transparent pill. The local currentItem shadows the field and comes from
     * the pager. Tabs without a custom view or title are skipped.
     */
    private void changeTabItemColor() {
        XTabLayout tabMainClass = getBinding().tabMainClass;
        int tabCount = tabMainClass.getTabCount();
        int currentItem = getBinding().homePager.getCurrentItem();
        for (int i = 0; i < tabCount; i++) {
            XTabLayout.Tab tab = tabMainClass.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View customView = tab.getCustomView();
            if (customView == null) {
                continue;
            }
            TextView tvTitle = customView.findViewById(R.id.tv_new_tab);
            TextView tvDes = customView.findViewById(R.id.tv_tab_description);
            if (tvTitle == null) {
                continue;
            }
            tvTitle.getPaint().setFakeBoldText(true);
            if (i == currentItem) {//选中
                tvDes.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black),
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_red_1))));
                tvDes.setTextColor(ContextCompat.getColor(context, R.color.white));
                tvTitle.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.color_red_1));
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black));
                tvDes.setBackground(TintDrawableUtil.tintDrawable(ContextCompat.getDrawable(context, R.drawable.shape_15dp_black),
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))));
                tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_gray_1));
            }
        }
    }


    /**
     * Builds the member section: a looping header banner plus a two-column grid.
     */
    private void setHuLuVip(final List<BannerBean.Banner> adHead, List<BannerBean.Banner> vip14Data,
                            List<BannerBean.Banner> vip13Data) {

        List<BannerBean.Banner> gridData = new ArrayList<>();
        // Each grid list is added only if it has exactly two entries, so the grid holds 0, 2 or 4
        // items. Example: 3 entries in vip14Data and 2 in vip13Data leave just vip13Data's two.
        if (!NullUtil.isEmpty(vip14Data) && vip14Data.size() == 2) {
            gridData.addAll(vip14Data);
        }
        if (!NullUtil.isEmpty(vip13Data) && vip13Data.size() == 2) {
            gridData.addAll(vip13Data);
        }


        // The whole section hides only when both the header list and the grid are empty. Otherwise
        // each part hides or shows on its own.
        if (NullUtil.isEmpty(adHead) && NullUtil.isEmpty(gridData)) {
            getBinding().rlHuluVip.setVisibility(View.GONE);
        } else {
            getBinding().rlHuluVip.setVisibility(View.VISIBLE);
        }

        if (NullUtil.isEmpty(adHead)) {
            getBinding().bannerAdHead.setVisibility(View.GONE);
        } else {
            getBinding().bannerAdHead.setVisibility(View.VISIBLE);
        }
        if (NullUtil.isEmpty(gridData)) {
            getBinding().gvHuluVip.setVisibility(View.GONE);
        } else {
            getBinding().gvHuluVip.setVisibility(View.VISIBLE);
        }


        // Header size is screen width minus 12 dp, at an aspect of 3.184. Example: a 1080 px
        // screen at density 3 gives 1080 - 36 = 1044 px wide and 1044 / 3.184 ≈ 327.9, cast to 327
        // px high.
        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(12);
        int height = (int) (width / 3.184);
        LoopLayout bannerHead = getBinding().bannerAdHead;
        bannerHead.getLayoutParams().width = width;
        bannerHead.getLayoutParams().height = height;


        ArrayList<BannerInfo> mainAd = new ArrayList<>();
        if (!NullUtil.isEmpty(adHead)) {
            for (BannerBean.Banner banner : adHead) {
                mainAd.add(new BannerInfo(banner.getUrl(), ""));
            }
        }

        // The loop is stopped and its views removed before reconfiguring, because this method runs
        // again for cached data and live data. initializeData has to follow the setters and come
        // before setLoopData.
        bannerHead.stopLoop(true);
        bannerHead.removeAllViews();
        bannerHead.setLoop_ms(3000);
        bannerHead.setLoop_duration(1000);
        bannerHead.setScaleAnimation(false);
        bannerHead.setLoop_style(LoopStyle.Empty);
        bannerHead.setIndicatorLocation(IndicatorLocation.Center);
        bannerHead.setOnLoadImageViewListener(new HomeTopBannerLoader(width, height, 0));
        bannerHead.initializeData(context);
        bannerHead.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int i, ArrayList<BannerInfo> arrayList) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;


                // Index i matches adHead because mainAd was built from adHead in the same order.
                BannerBean.Banner bannerBean = adHead.get(i);
                if (bannerBean != null) {

                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click),
                            "首页广告头部");
                    RouterUtil.getInstance().toEveryWhere(context, bannerBean.getTitle(),
                            bannerBean.getType(), bannerBean.getContent(), bannerBean.getParams(),
                            bannerBean.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });
        bannerHead.setLoopData(mainAd);

        // Starts the loop only if it is not already running, so repeat calls do not start a second
        // loop.
        if (!bannerHead.isStartFling()) {
            bannerHead.startLoop();
        }


        // Each grid column is half of the screen width minus 24 dp. At 1080 px and density 3 that
        // is (1080 - 72) / 2 = 504 px, and NO_STRETCH keeps it at exactly that width.
        int width2 = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(12 * 2)) / 2;
        getBinding().gvHuluVip.setNumColumns(2);//表格列数
        getBinding().gvHuluVip.setColumnWidth(width2);//表格宽度
        getBinding().gvHuluVip.setStretchMode(GridView.NO_STRETCH);//表格拉伸模式，
        getBinding().gvHuluVip.setAdapter(new HuLuVipAdapter(context, width2, gridData));
    }

    /**
     * Sets up the top banner once: full width minus 24 dp, height width / 2.69, a number indicator
     * on the right. Example: 1008 px wide gives 1008 / 2.69 ≈ 374.7, cast to 374 px.
     */
    private void initBannerView() {

        getBinding().bannerNew.setVisibility(View.VISIBLE);
        LoopLayout banner = getBinding().bannerNew;

        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(12 * 2);
        int height = (int) (width / 2.69);
        banner.getLayoutParams().height = height;

        banner.stopLoop(true);
        banner.removeAllViews();
        banner.setLoop_ms(3000);
        banner.setLoop_duration(1000);
        banner.setScaleAnimation(false);
        banner.setNumberIndicator(true);
        banner.setLoop_style(LoopStyle.Empty);
        banner.setIndicatorLocation(IndicatorLocation.Right);
        banner.setOnLoadImageViewListener(new HomeTopBannerLoader(width, height));
        banner.initializeData(context);

    }

    /**
     * Only the first entry is used. An empty list leaves whatever image the background already
     * shows.
     */
    private void setBannerBg(List<BannerBean.Banner> urls) {

        if (!NullUtil.isEmpty(urls)) {
            BannerBean.Banner bean = urls.get(0);
            // PREFER_RGB_565 decodes at 2 bytes per pixel instead of 4. The placeholder and error
            // image keep a default background while loading or when the URL fails.
            Glide.with(context)
                    .load(bean.getUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.default_banner_bg)
                            .error(R.mipmap.default_banner_bg)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .into(getBinding().bannerBgContainer);

        }

    }

    private void setBannerData(final List<BannerBean.Banner> banners) {
        // An empty list hides the banner but leaves its loop setup from initBannerView in place
        // for the next non-empty list.
        if (NullUtil.isEmpty(banners)) {
            getBinding().bannerNew.setVisibility(View.GONE);
            return;
        }
        getBinding().bannerNew.setVisibility(View.VISIBLE);
        ArrayList<BannerInfo> mainAd = new ArrayList<>();
        for (BannerBean.Banner banner : banners) {
            mainAd.add(new BannerInfo(banner.getUrl(), ""));
        }

        getBinding().bannerNew.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int i, ArrayList<BannerInfo> arrayList) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click),
                        "首页顶部banner");
                // Index i matches banners because mainAd was built from banners in the same order.
                BannerBean.Banner bean = banners.get(i);
                if (bean != null) {
                    RouterUtil.getInstance().toEveryWhere(context, bean.getTitle(),
                            bean.getType(), bean.getContent(), bean.getParams(),
                            bean.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });

        getBinding().bannerNew.setLoopData(mainAd);
        if (!getBinding().bannerNew.isStartFling()) {
            getBinding().bannerNew.startLoop();
        }
    }

    /**
     * Sets up the five-column icon grid from cached icons filtered by HomeBiz.getHomeButtons. Page
     * count is ceil(total / 15): 17 buttons give 2 pages and show the indicator, 15 give 1 and
     * hide it. With no buttons, totalSize is set to 15, which counts as one page.
     */
    private void initIconView() {
        List<IconBean.IconsBean> icons = null;
        int totalSize;
        int maxItem = 15;//每页显示15个
        int itemSpace = 10;
        int colWidth;
        GridView gvMenu = getBinding().gvMenu;
        //有ICON的话显示ICON容器
        String icon = SPUtil.getString("sp_home_icons");
        icons = MyGson.getInstance().getGson().fromJson(icon, new TypeToken<List<IconBean.IconsBean>>() {
        }.getType());
        List<IconBean.IconsBean> buttons = HomeBiz.getHomeButtons(icons);
        if (NullUtil.isEmpty(buttons)) {
            getBinding().llHorIconContainer.setVisibility(View.GONE);
            totalSize = 15;
        } else {
            getBinding().llHorIconContainer.setVisibility(View.VISIBLE);
            totalSize = buttons.size();
        }
        int pageTotalSize;
        pageTotalSize = (int) Math.ceil(totalSize / (double) maxItem);
        // Column width is screen width minus 60 dp, split five ways. The grid width adds 10 dp
        // spacing per column. Example at 1080 px, density 3: (1080 - 180) / 5 = 180 px columns,
        // grid width (180 + 30) * 5 = 1050 px.
        colWidth = (DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(30 * 2)) / 5;

        int width = (colWidth + DeviceUtil.dp2px(itemSpace)) * 5;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        gvMenu.setLayoutParams(lp);
        gvMenu.setNumColumns(5);//表格列数
        gvMenu.setColumnWidth(colWidth);//表格宽度
        gvMenu.setStretchMode(GridView.NO_STRETCH);//表格拉伸模式，

        homeMenuAdapter = new HomeMenuAdapter(context, buttons);
        gvMenu.setAdapter(homeMenuAdapter);

        if (pageTotalSize > 1) {
            getBinding().menuIndicator.setVisibility(View.VISIBLE);
        } else {
            getBinding().menuIndicator.setVisibility(View.GONE);
        }

        // The menu's margins drop to 0 when there are no buttons so the empty area takes no space.
        // The cast fails if the parent's layout params are not MarginLayoutParams, which is why it
        // is guarded.
        try {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getBinding().hMenu
                    .getLayoutParams();
            if (NullUtil.isEmpty(buttons)) {
                params.bottomMargin = DeviceUtil.dp2px(0);
                params.topMargin = DeviceUtil.dp2px(0);
            } else {
                params.bottomMargin = DeviceUtil.dp2px(10);
            }
            getBinding().hMenu.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns early when no icons are cached, leaving any strip built earlier as it is. Otherwise
     * it builds a new two-row horizontal grid adapter each call.
     */
    private void initNav() {
        List<IconBean.IconsBean> icons = null;
        //有ICON的话显示ICON容器
        String icon = SPUtil.getString("sp_home_icons");
        icons = MyGson.getInstance().getGson().fromJson(icon, new TypeToken<List<IconBean.IconsBean>>() {
        }.getType());

        if (icons==null||icons.size()==0){
            return;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        getBinding().navRecview.setLayoutManager(layoutManager);
        HomeNavAdapterV2 homeNavAdapterV2 = new HomeNavAdapterV2();
        homeNavAdapterV2.setNewData(icons);
        getBinding().navRecview.setAdapter(homeNavAdapterV2);
        homeNavAdapterV2.notifyDataSetChanged();
        homeNavAdapterV2.setOnItemOnClick(new HomeNavAdapterV2.onItemOnClick() {
            @Override
            public void onItemClick(IconBean.IconsBean iconsBean) {
                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;
                // The type is turned into a String because toEveryWhere takes it as one. The icon
                // name is used both as the title and as the analytics label.
                String type = String.valueOf( iconsBean.getType());
                String title = iconsBean.getName();
                String content = iconsBean.getContent();
                String params = iconsBean.getParams();
                String schemeUrl = iconsBean.getSchemeUrl();
                AnalysisUtil.getInstance().send(context.getString(R.string.home_icon_btn), title);
                RouterUtil.getInstance().toEveryWhere(context, title, type, content,
                        params , schemeUrl, FromTypeV2.INSTANCE.get默认());

            }
        });
    }

    /**
     * 功能按钮
     */
    private void setMenuIconListData(List<IconBean.IconsBean> iconsBeanList) {
        // An empty list hides the icon container. A non-empty list shows it, and the grid adapter
        // is refreshed only if initIconView created one.
        if (NullUtil.isEmpty(iconsBeanList)) {
            getBinding().llHorIconContainer.setVisibility(View.GONE);
            return;
        }
        getBinding().llHorIconContainer.setVisibility(View.VISIBLE);
        List<IconBean.IconsBean> buttons=HomeBiz.getHomeButtons(iconsBeanList);
        if (homeMenuAdapter != null) {
            homeMenuAdapter.refreshData(buttons);
        }

    }

    /**
     * 热门搜索关键字
     */
    private void setHotData(final List<String> contents) {
        // An empty list returns at once, keeping the previous hot words and leaving the marquee
        // running.
        if (NullUtil.isEmpty(contents)) {
            return;
        }
        SPUtil.beanToJsonWriteShare("sp_home_search_xmarquee", contents);
        hotContents = contents;
        // Flipping stops before the data changes and starts again at the end, so the marquee does
        // not bind views while the list is being replaced.
        getBinding().searchConatiner.stopFlipping();
        if (marqueeViewAdapter == null) {
            marqueeViewAdapter = new XMarqueeViewAdapter<String>(contents) {
                @Override
                public View onCreateView(XMarqueeView parent) {
                    return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_headline_marqueeview_item, null);
                }

                @Override
                public void onBindView(View holderView, View contentView, int index) {
                    // Guards against an index from the marquee beyond the current hotContents.
                    if (index >= hotContents.size()) {
                        return;
                    }
                    String text = hotContents.get(index);
                    TextView textView = contentView.findViewById(R.id.textView);
                    textView.setText(text);
                }
            };
            getBinding().searchConatiner.setAdapter(marqueeViewAdapter);
        } else {
            marqueeViewAdapter.setData(contents);
        }
        getBinding().searchConatiner.startFlipping();
    }

    private void setSuperExplosionData(List<GoodListEntity<GoodsBean>> data, final boolean isSuper) {
        // An empty list returns without touching the block, so the previous content and styling
        // stay.
        if (NullUtil.isEmpty(data)) {
            return;
        }

        holderPostView.setData(data);
        // Both gradient stops are opaque white, so they give a plain white fill.
        holderPostView.setBackgroundDrawable(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{Color.WHITE, Color.WHITE}, DeviceUtil.dp2px(12)));

        // isSuper picks both the styling (white text on a red "more" button with a white arrow, or
        // gray text with no icon) and where the "more" click goes.
        if (isSuper) {
            holderPostView.setTitle(R.string.home_super_explosion);
            holderPostView.setRightTitle(R.string.home_today_sale);
            holderPostView.setPostMoreTextColor(ContextCompat.getColor(context, R.color.white));
            holderPostView.setPostMoreBackground(GradientDrawableUtil.createDrawableRed2());
            holderPostView.showRightIcon(R.mipmap.icon_arrow_more_white);

        } else {
            holderPostView.setTitle(R.string.home_ten_million_title);
            holderPostView.setRightTitle(R.string.home_more);
            holderPostView.setPostMoreTextColor(ContextCompat.getColor(context, R.color.color_gray_5));
            holderPostView.setPostMoreBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{Color.WHITE, Color.WHITE}, 0));
            holderPostView.showRightIcon(0);
        }
        holderPostView.setClickMore(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                // Returns when DToast.checkNoNet() reports no network, so no page is opened
                // offline.
                if (DToast.checkNoNet()) {
                    return;
                }

                if (isSuper) {//爆品
                    RouterUtil.getInstance().toMeetingPlaceActivity("H5", "", "");
                } else {
                    // The ten-million path fetches a share link asynchronously and opens it in the
                    // web view once invoke receives the URL. Exceptions thrown while starting the
                    // request are printed.
                    if (RouterUtil.getInstance().hadLogin()) {
                        try {
                            ServiceBiz.getInstance().getPddShareLink(context,1, true, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String url) {
                                    WebViewParamBean param = new WebViewParamBean("",url, true,
                                            2, true, true, false);
                                    RouterUtil.getInstance().toWebView(param);
                                    return null;
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        });


    }

    /**
     * Sets up the center banner once: width minus 24 dp, height width / 3.656, centered indicator.
     * Example: 1008 px wide gives 1008 / 3.656 ≈ 275.7, cast to 275 px.
     */
    private void initBannerCenter() {
        LoopLayout banner = getBinding().bannerAd1;
        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(12 * 2);
        int height = (int) (width / 3.656);
        banner.getLayoutParams().height = height;

        banner.stopLoop(true);
        banner.removeAllViews();
        banner.setLoop_ms(3000);
        banner.setLoop_duration(1000);
        banner.setScaleAnimation(false);
        banner.setLoop_style(LoopStyle.Empty);
        banner.setIndicatorLocation(IndicatorLocation.Center);
        banner.setOnLoadImageViewListener(new HomeTopBannerLoader(width, height));
        banner.initializeData(context);
    }

    private void setBannerCenter(final List<BannerBean.Banner> banners) {
        if (NullUtil.isEmpty(banners)) {
            getBinding().bannerAd1.setVisibility(View.GONE);
            return;
        }
        getBinding().bannerAd1.setVisibility(View.VISIBLE);
        LoopLayout banner = getBinding().bannerAd1;
        ArrayList<BannerInfo> mainAd = new ArrayList<>();
        for (BannerBean.Banner banner1 : banners) {
            mainAd.add(new BannerInfo(banner1.getUrl(), ""));
        }

        banner.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int i, ArrayList<BannerInfo> arrayList) {

                if (!RouterUtil.getInstance().checkLoginStateAndJump())
                    return;

                // Index i matches banners because mainAd was built from the list in the same
                // order.
                BannerBean.Banner bean = banners.get(i);
                if (bean != null) {
                    AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "首页");

                    RouterUtil.getInstance().toEveryWhere(context, bean.getTitle(),
                            bean.getType(), bean.getContent(), bean.getParams(),
                            bean.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });
        banner.setLoopData(mainAd);
        if (!banner.isStartFling()) {
            banner.startLoop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again and no tabs exist yet, the category request is
        // retried.
        if (hidden) {
        } else {
            if (NullUtil.isEmpty(typeItemBeanList)) {
                getViewModel().getGoodsTypeList(false, false);
            }

        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();

        // Only icons and banners are requested again when the role changes. The other sections
        // keep their current data.
        getViewModel().getIconList();
        BannerBiz.getBannerList(getContext(), true, false, BannerPlace.HOME);
    }

    private void initAdImage(List<BannerBean.Banner> spAd) {
        GifImageView imageView = getBinding().ivAd;
        CardView cv = getBinding().cvAd;
        // An empty list hides the ad card. Otherwise the card and image are sized to width minus
        // 24 dp at an aspect of 4.035, for example 1008 px wide and 249 px high.
        if (NullUtil.isEmpty(spAd)) {
            cv.setVisibility(View.GONE);
            return;
        }
        cv.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams cardParams = cv.getLayoutParams();

        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(12 * 2);
        int height = (int) (width / 4.035);
        cardParams.height = height;
        cardParams.width = width;

        ViewGroup.LayoutParams imgParams = imageView.getLayoutParams();
        imgParams.height = height;
        imgParams.width = width;
        BannerBean.Banner banner = spAd.get(0);
        // A null first entry returns after sizing, so the card stays visible without an image or
        // click handler.
        if (banner == null) {
            return;
        }
        String imgUrl = banner.getUrl();
        // The ".gif" suffix is checked in lowercase, so "ad.GIF" also takes the GIF path. That
        // path downloads the file and plays it with a GifDrawable. Other URLs load as a still
        // image with 4 dp rounded corners.
        if (!NullUtil.isNull(imgUrl) && imgUrl.toLowerCase(Locale.ROOT).endsWith(".gif")) {

            Glide.with(context)
                    .downloadOnly()
                    .load(imgUrl)
                    .into(new FileTarget() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            super.onResourceReady(resource, transition);
                            try {
                                // An IOException while decoding the file is printed and the image
                                // view is left unchanged.
                                GifDrawable drawable = new GifDrawable(resource);
                                imageView.setImageDrawable(drawable);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {

            ImageUtil.loadWHRoundedCornersImage(imageView, imgUrl, 0,
                    DeviceUtil.dp2px(4)
                    , RoundedCornersTransformation.CornerType.ALL, width, height);
        }
        // Unlike the banners, this click does not call checkLoginStateAndJump before routing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.getInstance().toEveryWhere(context, banner.getTitle(),
                        banner.getType(), banner.getContent(), banner.getParams(),
                        banner.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());

            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Marks the refresh as running in the base class field, then reloads everything, expands
        // the app bar and asks the floating view to reload its data.
        isRefrshing = true;
        refreshAllData();
        moveAppBarLayout();
        LiveEventBus.get().with("float_view_data_refresh").post(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Removes the delayed requests from initData that have not fired yet, so they do not
            // reach the view model after the fragment is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }
}
