/*
 * Runs the home screen: a collapsing app bar over a tabbed pager of goods categories, a rotating
 * search-hint marquee, a headline marquee, a category popup grid, and two bottom tip bars.
 * Observers registered in initViewObservable take data from the ViewModel's LiveData and from
 * event-bus messages, then fill the pager and tabs, the marquees and the tip bars. Scroll offsets,
 * app bar state changes, page selection and the popup each switch between a light look (whiteIcon)
 * and a dark look (darkIcon). The current look is kept in currentIsDarkMode, and
 * changeTabItemColor reapplies it to the tab texts. Showing or resuming the fragment starts
 * analytics timing, and hiding or pausing it ends that timing.
 */
package com.renvelia.collage.business.home;

import android.annotation.SuppressLint;
import androidx.lifecycle.Observer;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseFragmentImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.goods.GoodsTypeBean;
import com.renvelia.collage.base.bean.goods.taobao.auth.TaobaoAuthBean;
import com.renvelia.collage.business.headline.adapter.MarqueeViewAdapter;
import com.renvelia.collage.business.home.bean.BottomTipsBean;
import com.renvelia.collage.business.home.bean.HeadLineBean;
import com.renvelia.collage.business.home.bean.HomeRollBean;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.databinding.FragmentHomeBinding;
import com.renvelia.collage.listener.AppBarLayoutStateChangeListener;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragmentImpl<FragmentHomeBinding, HomeFragmentViewModel> implements XTabLayout.OnTabSelectedListener {
    /**
     * One page per category, at the same index as its title in titles and its bean in
     * typeItemBeanList; all three are rebuilt together in setPagersData.
     */
    private List<BasePager> pagers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Categories from the last non-empty response. While this list is empty, showing the fragment
     * reloads the categories and the all-type popup refuses to open.
     */
    private List<GoodsTypeBean.TypeItemBean> typeItemBeanList = new ArrayList<>();
    /**
     * Created on the first popup open and reused after that; later opens toggle it.
     */
    private PopupWindow allTypePop;
    private BannerBgContainer bannerBgContainer;
    public BottomTipsBean bottomTipsBean;
    /**
     * Last value received from HOME_SCROLL_EVENT, with null stored as 0; the values -23333 and
     * 23333 are handled separately from the threshold test.
     */
    private int offset;
    /**
     * Threshold compared against the absolute offset; each scroll event resets it to 500 on the
     * first page and 200 on any other page.
     */
    private int MAX_OFFSET = 500;
    /**
     * Whether the previous offset was at or past MAX_OFFSET, so the look and the app bar change
     * only when the threshold is crossed, not on every scroll event.
     */
    private boolean currentMaxOffset = false;
    /**
     * Set true by darkIcon and darkIcon3 and false by whiteIcon; it picks the status bar font when
     * the fragment is shown again and the tab text colors in changeTabItemColor.
     */
    private boolean currentIsDarkMode = false;
    /**
     * Selected page index, updated in onPageSelected; 0 is the HomeFirstPager page.
     */
    private int currentItem = 0;
    /**
     * Time of the last real app bar move, used by moveAppBarLayout to drop requests that come
     * within 100 ms.
     */
    private long lastMoveTimeMills = 0;
    private AppBarLayoutStateChangeListener.State appBarState;
    /**
     * Last expanded value sent to the app bar; it starts true, so an early request to expand is
     * ignored as a repeat.
     */
    private boolean expandedLastState = true;
    public TaobaoAuthBean taobaoAuthBean;
    private CustomDialog authDialog;
    /**
     * True while the app bar is collapsed; onPageSelected uses it to choose the dark or light
     * look.
     */
    private boolean isTob;
    private XMarqueeView xMarqueeView;
    /**
     * Backing list shared with marqueeViewAdapter2; it is cleared and refilled in place instead of
     * being replaced.
     */
    private List<HeadLineBean.HeadLineItemBean> headLineItemBeanList = new ArrayList<>();
    /**
     * Search-hint marquee adapter, created by the first non-empty setHotData call and fed new data
     * after that.
     */
    private XMarqueeViewAdapter<String> marqueeViewAdapter;
    private MarqueeViewAdapter marqueeViewAdapter2;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Maps scroll offsets to a look and an app bar state. Example: on page 1, MAX_OFFSET is
        // 200; offset 250 calls darkIcon and collapses once, and a later offset of 150 calls
        // darkIcon and expands, then clears currentMaxOffset.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_SCROLL_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                if (currentItem == 0) {
                    MAX_OFFSET = 500;
                } else {
                    MAX_OFFSET = 200;
                }
                offset = integer == null ? 0 : integer;
                // This sentinel forces the dark look and collapses the bar without checking the
                // threshold, and it leaves currentMaxOffset unchanged.
                if (offset == -23333) {
                    darkIcon();
                    moveAppBarLayout(false);
                } else if (offset == 23333) {
                    if (currentItem == 0) {
                        whiteIcon();
                    } else {
                        whiteIcon();
                    }
                    moveAppBarLayout(true);
                } else if (Math.abs(offset) >= MAX_OFFSET) {
                    // Restyles only on the first event past the threshold; further large offsets
                    // just keep the flag set.
                    if (!currentMaxOffset) {
                        darkIcon();
                        moveAppBarLayout(false);
                    }
                    currentMaxOffset = true;
                } else {
                    // Returning below the threshold gives the first page the light look and keeps
                    // other pages dark, then expands the bar.
                    if (currentMaxOffset) {
                        if (currentItem == 0) {
                            whiteIcon();
                        } else {
                            darkIcon();
                        }
                        moveAppBarLayout(true);
                    }
                    currentMaxOffset = false;
                }
            }
        });
        getViewModel().getHomeRollBeanMutableLiveData().observe(this, new Observer<HomeRollBean>() {
            @Override
            public void onChanged(@Nullable HomeRollBean homeRollBean) {
                if (homeRollBean != null) {
                    setHotData(homeRollBean.getData());
                }
            }
        });
        // Null or empty category data is handled inside setPagersData, which may show the error
        // view.
        getViewModel().getGoodsTypeBeanMutableLiveData().observe(this, new Observer<GoodsTypeBean>() {
            @Override
            public void onChanged(@Nullable GoodsTypeBean goodsTypeBean) {
                setPagersData(goodsTypeBean);
            }
        });
        getViewModel().getBottomTipsBeanLiveData().observe(this, new Observer<BottomTipsBean>() {
            @Override
            public void onChanged(@Nullable BottomTipsBean bottomTipsBean) {
                // The bean is kept in the field because setBottomGongGaoData reads the field, not
                // the LiveData.
                HomeFragment.this.bottomTipsBean = bottomTipsBean;
                setBottomGongGaoData();
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.MESSAGE_UN_READ_COUNT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer count) {
                // Null and negative counts become 0, which hides the badge; any count over 99
                // shows as "99". Example: 150 shows "99", and 5 shows "5".
                int unReadMsg = count == null ? 0 : count;
                if (unReadMsg < 0) {
                    unReadMsg = 0;
                }

                getBinding().tvUnread.setText(unReadMsg > 99 ? "99" : unReadMsg + "");
                getBinding().tvUnread.setVisibility(unReadMsg <= 0 ? View.GONE : View.VISIBLE);
            }
        });
        // Sticky observation also delivers the last value posted before this observer was
        // registered; that value is passed to the ViewModel's unread-count request.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String activityCreate) {
                getViewModel().getMsgUnReadCount(activityCreate);
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.APP_BACK_FRONT_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer frontOrBack) {
                // 0 stops the search-hint flipping, any other non-null value restarts it, and null
                // is ignored.
                if (frontOrBack != null) {
                    if (frontOrBack == 0) {
                        if (getBinding() != null && getBinding().searchConatiner != null) {
                            getBinding().searchConatiner.stopFlipping();
                        }
                    } else {
                        if (getBinding() != null && getBinding().searchConatiner != null) {
                            getBinding().searchConatiner.startFlipping();
                        }
                    }
                }
            }
        });
        getViewModel().getTaobaoAuthBeanMutableLiveData().observe(this, new Observer<TaobaoAuthBean>() {
            @Override
            public void onChanged(@Nullable TaobaoAuthBean taobaoAuthBean) {
                // Stored before recomputing the tip because setBottomTaobaoAuthTips reads the
                // field.
                HomeFragment.this.taobaoAuthBean = taobaoAuthBean;
                setBottomTaobaoAuthTips();
            }
        });
        getViewModel().getHeadLineBeanLiveData().observe(this, new Observer<HeadLineBean>() {
            @Override
            public void onChanged(@Nullable HeadLineBean headLineBean) {
                // The headline marquee is shown only for code 0 with non-empty data, and otherwise
                // hidden; the adapter is created on the first show and refreshed through setData
                // afterwards. The view is looked up through getView(), which must be non-null when
                // data arrives.
                if (headLineBean != null && headLineBean.getCode() == 0 && !NullUtil.isEmpty(headLineBean.getData())) {
                    xMarqueeView = getView().findViewById(R.id.notice_conatiner);
                    xMarqueeView.setVisibility(View.VISIBLE);
                    headLineItemBeanList.clear();
                    headLineItemBeanList.addAll(headLineBean.getData());
                    if (marqueeViewAdapter2 == null) {
                        marqueeViewAdapter2 = new MarqueeViewAdapter(headLineItemBeanList, context);
                        xMarqueeView.setAdapter(marqueeViewAdapter2);
                    } else {
                        marqueeViewAdapter2.setData(headLineItemBeanList);
                    }
                } else {
                    xMarqueeView = getView().findViewById(R.id.notice_conatiner);
                    xMarqueeView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DLog.d();
        if (!hidden) {
            // Retries the category load with both flags true, the same call the load-error retry
            // makes, but only when nothing has loaded yet.
            if (NullUtil.isEmpty(typeItemBeanList)) {
                getViewModel().getGoodsTypeList(true, true);
            }
            // Restores the status bar font that matches the look active before the fragment was
            // hidden.
            if (currentIsDarkMode) {
                ImmersionBar.with(getParentActivity()).statusBarDarkFont(true).init();
            } else {
                ImmersionBar.with(getParentActivity()).statusBarDarkFont(false).init();
            }
            getViewModel().checkTabobaoAuthState();
            AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_home_id), "");
        } else {
            // An open popup is closed on hide; its dismiss listener then restores the look.
            if (allTypePop != null && allTypePop.isShowing()) {
                allTypePop.dismiss();
            }
            AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_home_id), "");
        }
    }

    private void setHotData(final List<String> contents) {
        // An empty or null list leaves the current hints and the flipping as they are.
        if (NullUtil.isEmpty(contents)) {
            return;
        }
        // Flipping is stopped while the adapter or its data changes and is restarted at the end.
        getBinding().searchConatiner.stopFlipping();
        if (marqueeViewAdapter == null) {
            marqueeViewAdapter = new XMarqueeViewAdapter<String>(contents) {
                @Override
                public View onCreateView(XMarqueeView parent) {
                    int layoutId = R.layout.home_headline_marqueeview_item;
                    return LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
                }

                @Override
                public void onBindView(View parent, View rootView, int position) {
                    // Skips positions past the end of the captured contents list instead of
                    // throwing.
                    if (position >= contents.size()) {
                        return;
                    }
                    String content = contents.get(position);
                    TextView textView = rootView.findViewById(R.id.textView);
                    textView.setText(content);
                }
            };
            getBinding().searchConatiner.setAdapter(marqueeViewAdapter);
        } else {
            marqueeViewAdapter.setData(contents);
        }
        getBinding().searchConatiner.startFlipping();
    }

    // Expands or collapses the app bar, ignoring repeats and calls within 100 ms of the last move
    private void moveAppBarLayout(boolean expandedLastState) {
        // A request within 100 ms of the last move is dropped and not retried, even if it asks for
        // the other state. Example: a move at t=1000 followed by a call at t=1050 does nothing.
        if (System.currentTimeMillis() - lastMoveTimeMills < 100) {
            return;
        }
        // A repeat request is dropped without refreshing the timestamp, so only real moves start
        // the 100 ms window.
        if (this.expandedLastState == expandedLastState) {
            return;
        }
        getBinding().homeAppbarLayout.setExpanded(expandedLastState);
        this.expandedLastState = expandedLastState;
        lastMoveTimeMills = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        DLog.d();
        // The authorization state is checked again on every resume, so a change made on another
        // screen updates the tip bar.
        getViewModel().checkTabobaoAuthState();
        AnalysisUtil.getInstance().sendStartTime(context.getString(R.string.app_time_home_id), "");
    }

    @Override
    public void onPause() {
        super.onPause();
        DLog.d();
        AnalysisUtil.getInstance().sendEndTime(context.getString(R.string.app_time_home_id), "");
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        // ImmersionBar.setTitleBar pads the coordinator by the status bar height so content starts
        // below the status bar.
        ImmersionBar.setTitleBar(getParentActivity(), getBinding().coordinator);
        needAnim = false;
        getBinding().ivMsg.setOnClickListener(this);
        getBinding().searchFilds.setOnClickListener(this);
        getBinding().fmImageAllType.setOnClickListener(this);
        getBinding().tvPopupShadows.setOnClickListener(this);
        // A touch on the top shadow closes the popup and always returns true, so the touch never
        // reaches the views underneath.
        getBinding().llPopupShadowsTop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismissAllTypePop();
                return true;
            }
        });

        bannerBgContainer = getBinding().bannerBgContainer;
        getBinding().rlHomeBottomGongGaoContainer.setOnClickListener(this);
        getBinding().imageHomeBottomGongGaoClose.setOnClickListener(this);

        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be turned on again afterwards.
        TextPaint tp2 = getBinding().tvHomeBottomTaobaoAuthWhy.getPaint();
        tp2.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tp2.setAntiAlias(true);

        getBinding().tvHomeBottomTaobaoAuthWhy.setOnClickListener(this);
        getBinding().tvHomeBottomTaobaoAuth.setOnClickListener(this);

        // The app bar reports its state here; changeStatusBar turns it into status bar and tab bar
        // styling.
        getBinding().homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                appBarState = state;
                changeStatusBar();
            }
        });

    }

    private void changeStatusBar() {
        // When collapsed, the status bar turns white with dark font, the tab bar gets a white
        // background and the dark look. Any other state gets a transparent status bar, the light
        // look and a clear tab bar background.
        if (appBarState == AppBarLayoutStateChangeListener.State.COLLAPSED) {
            isTob = true;
            ImmersionBar.with(getParentActivity()).statusBarColor(R.color.white).statusBarDarkFont(true).init();
            getBinding().rlTablayoutContainer.setBackground(ContextCompat.getDrawable(getParentActivity(), R.color.white));
            darkIcon();
        } else {
            isTob = false;
            whiteIcon();
            ImmersionBar.with(getParentActivity()).transparentStatusBar().statusBarDarkFont(false).init();
            getBinding().rlTablayoutContainer.setBackground(ContextCompat.getDrawable(getParentActivity(), R.color.translate));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // First load asks for the categories with the second flag false, unlike the retry paths,
        // then starts the bottom notice and the rolling search hints.
        getViewModel().getGoodsTypeList(true, false);
        getViewModel().intervalGongGao();
        getViewModel().getGoodsRolls();
    }

    /**
     * Returns the container cached in initView, so it is null until initView has run.
     */
    public BannerBgContainer getBannerBgContainer() {
        return bannerBgContainer;
    }

    /**
     * Light look: hides the banner cover, uses the white search background and light status bar
     * font, then recolors each custom tab text through changeTabItemColor.
     */
    private void whiteIcon() {
        DLog.d("改变icon颜色 white");
        currentIsDarkMode = false;
        getBinding().tab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.white));
        getBinding().tab.setTabTextColors(R.color.black_home_tab_unselected, R.color.white);
        getBinding().bannerBgContainerCover.setVisibility(View.GONE);
        getBinding().searchFilds.setBackground(ContextCompat.getDrawable(getParentActivity(), R.drawable.search_bg_white));
        ImmersionBar.with(getParentActivity()).statusBarDarkFont(false).init();
        changeTabItemColor();
    }

    /**
     * Dark look: shows the banner cover, uses the search_bg_f7 background and dark status bar
     * font; the tab texts are recolored through changeTabItemColor.
     */
    private void darkIcon() {
        DLog.d("改变icon颜色 black");
        currentIsDarkMode = true;
        getBinding().tab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.white));
        getBinding().tab.setTabTextColors(R.color.black_home_tab_unselected, R.color.white);
        getBinding().bannerBgContainerCover.setVisibility(View.VISIBLE);
        getBinding().searchFilds.setBackground(ContextCompat.getDrawable(getParentActivity(), R.drawable.search_bg_f7));
        ImmersionBar.with(getParentActivity()).statusBarDarkFont(true).init();
        changeTabItemColor();
    }

    /**
     * Public dark variant: it sets a black indicator, gray_b3 and black tab colors and a light
     * status bar font, and sets currentIsDarkMode as darkIcon does.
     */
    public void darkIcon3() {
        DLog.d("改变icon颜色 black");
        currentIsDarkMode = true;
        getBinding().tab.setSelectedTabIndicatorColor(ContextCompat.getColor(getParentActivity(), R.color.black));
        getBinding().tab.setTabTextColors(R.color.gray_b3, R.color.black);
        getBinding().bannerBgContainerCover.setVisibility(View.VISIBLE);
        getBinding().searchFilds.setBackground(ContextCompat.getDrawable(getParentActivity(), R.drawable.search_bg_f7));
        ImmersionBar.with(getParentActivity()).statusBarDarkFont(false).init();
        changeTabItemColor();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.search_filds:
                //搜索
                RouterUtil.getInstance().toGoodsSearchActivity("", 3);
                AnalysisUtil.getInstance().send(context.getString(R.string.app_home_search_click));
                break;
            case R.id.fm_image_all_type:
                //全部分类
                showAllTypePop();
                break;
            // Clicks on the load-error view come here because setPagersData passes this fragment
            // as that view's click listener; they retry the category load.
            case R.id.include_load_error:
                getViewModel().getGoodsTypeList(true, true);
                break;
            case R.id.iv_msg:
                //消息
                RouterUtil.getInstance().toMessageBoxActivity();
                break;
            case R.id.tv_popup_shadows:
                dismissAllTypePop();
                break;
            case R.id.rlHomeBottomGongGaoContainer:
                // The destination comes from the LiveData's current value, not the bottomTipsBean
                // field; when that value or its data is null the click does nothing.
                if (((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue() != null && ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue().getData() != null) {
                    RouterUtil.getInstance().toEveryWhere(getParentActivity(), ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue().getData().getType(), ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue().getData().getContent(), ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue().getData().getParams(), ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue().getData().getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                }
                break;
            case R.id.imageHomeBottomGongGaoClose:
                AnalysisUtil.getInstance().send(getString(R.string.app_bottom_msg), "关闭");
                // The bar is hidden before the checks, so it stays hidden even when there is no
                // content to save.
                getBinding().rlHomeBottomGongGaoContainer.setVisibility(View.GONE);
                BottomTipsBean bottomTipsBean = ((HomeFragmentViewModel) getViewModel()).getBottomTipsBeanLiveData().getValue();
                if (bottomTipsBean == null || bottomTipsBean.getData() == null) {
                    return;
                }
                // Saves the content of the closed notice under sp_user_close_gong_gao_content.
                SPUtil.putString("sp_user_close_gong_gao_content", bottomTipsBean.getData().getContent());
                break;
            case R.id.tvHomeBottomTaobaoAuthWhy:
                RouterUtil.getInstance().toWebView("淘宝授权说明", "");
                break;
            case R.id.tvHomeBottomTaobaoAuth:

                // The authorization dialog opens only after the login check passes.
                if (RouterUtil.getInstance().checkLoginStateAndJump()) {
                    AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(context);
                }
                break;
            default:
                break;
        }
    }

    private void showAllTypePop() {
        // With no categories loaded, tapping the all-type button does nothing.
        if (NullUtil.isEmpty(typeItemBeanList)) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_all_type_popup, null);
        GridView gv = view.findViewById(R.id.allTypeGridView);
        // Marks only the bean at the pager's current index as selected, so the grid highlights the
        // current category; this changes the shared beans in typeItemBeanList.
        for (int i = 0; i < typeItemBeanList.size(); i++) {
            GoodsTypeBean.TypeItemBean typeItemBean = typeItemBeanList.get(i);
            if (i == getBinding().homePager.getCurrentItem()) {
                typeItemBean.setSelected(true);
            } else {
                typeItemBean.setSelected(false);
            }
        }
        gv.setAdapter(new AllTypePopAdapter(getParentActivity(), typeItemBeanList));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changing the pager item fires onPageSelected, which updates currentItem and the
                // look, before the popup closes.
                getBinding().homePager.setCurrentItem(position);
                if (allTypePop != null && allTypePop.isShowing()) {
                    allTypePop.dismiss();
                }
            }
        });
        // The first open creates and shows the popup; later opens toggle between dismissing and
        // showing it again.
        if (allTypePop == null) {
            allTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            allTypePop.setAnimationStyle(R.style.HomeAllTypePopStyle);
            // Neither focusable nor touchable outside, so outside taps land on the shadow views,
            // which call dismissAllTypePop.
            allTypePop.setFocusable(false);
            allTypePop.setOutsideTouchable(false);
            allTypePop.showAsDropDown(getBinding().rlTablayoutContainer);
            allTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getBinding().tvPopupShadows.setVisibility(View.GONE);
                    getBinding().llPopupShadowsTop.setVisibility(View.GONE);
                    if (currentItem == 0) {
                        whiteIcon();
                        setBottomGongGaoData();
                    } else {
                        darkIcon();
                    }
                }
            });
            getBinding().tvPopupShadows.setVisibility(View.VISIBLE);
            getBinding().llPopupShadowsTop.setVisibility(View.VISIBLE);
            // The dark look stays on while the popup is open, whichever page is showing.
            darkIcon();
        } else {
            if (allTypePop.isShowing()) {
                allTypePop.dismiss();
            } else {
                allTypePop.showAsDropDown(getBinding().rlTablayoutContainer);
                getBinding().tvPopupShadows.setVisibility(View.VISIBLE);
                getBinding().llPopupShadowsTop.setVisibility(View.VISIBLE);
                darkIcon();
                getBinding().searchFilds.setBackground(ContextCompat.getDrawable(getParentActivity(), R.drawable.search_bg_f7));
                getBinding().bannerBgContainerCover.setVisibility(View.VISIBLE);
            }
        }
    }

    private void dismissAllTypePop() {
        if (allTypePop != null && allTypePop.isShowing()) {
            allTypePop.dismiss();
        }
    }

    private void setPagersData(final GoodsTypeBean goodsTypeBean) {
        // On a null or empty response, the error view appears only if nothing has loaded before;
        // otherwise the current pages stay as they are.
        if (goodsTypeBean == null || NullUtil.isEmpty(goodsTypeBean.getData())) {
            if (NullUtil.isEmpty(typeItemBeanList)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);

            }
            return;
        }
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        // All three lists are cleared and refilled in the same loop so their indices stay aligned.
        typeItemBeanList.clear();
        pagers.clear();
        titles.clear();
        typeItemBeanList.addAll(goodsTypeBean.getData());
        for (int i = 0; i < typeItemBeanList.size(); i++) {
            GoodsTypeBean.TypeItemBean itemBean = typeItemBeanList.get(i);
            titles.add(itemBean.getName());
            // The first category gets a HomeFirstPager that holds this fragment, and every other
            // category gets a HomePager; each page receives its bean under the "type" key.
            if (i == 0) {
                HomeFirstPager homePager = new HomeFirstPager(this);
                Bundle homePagerBundle = new Bundle();
                homePagerBundle.putSerializable("type", itemBean);
                homePager.setArguments(homePagerBundle);
                pagers.add(homePager);
            } else {
                com.renvelia.collage.business.home.HomePager homePager = new HomePager();
                Bundle homePagerBundle = new Bundle();
                homePagerBundle.putSerializable("type", itemBean);
                homePager.setArguments(homePagerBundle);
                pagers.add(homePager);
            }
        }
        getBinding().homePager.setViews(getChildFragmentManager(), pagers);
        getBinding().homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentItem is set before restyling because the scroll observer and the popup
                // dismiss listener read it.
                currentItem = i;
                // The first page re-evaluates both bottom bars; any other page hides them and
                // scrolls the tab strip back to its start.
                if (i == 0) {
                    if (isTob) {
                        darkIcon();
                    } else {
                        whiteIcon();
                    }
                    setBottomGongGaoData();
                    setBottomTaobaoAuthTips();
                } else {
                    if (isTob) {
                        darkIcon();
                    } else {
                        whiteIcon();
                    }
                    getBinding().rlHomeBottomGongGaoContainer.setVisibility(View.GONE);
                    getBinding().rlHomeBottomTaobaoAuthContainer.setVisibility(View.GONE);
                    getBinding().tab.scrollTo(0, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setupWithViewPager runs first, and then its tabs are removed and rebuilt with custom
        // views that carry each category title.
        getBinding().tab.setupWithViewPager(getBinding().homePager);
        if (!NullUtil.isEmpty(titles)) {
            // Sends an analytics event for the first category, which is the page shown after the
            // rebuild.
            AnalysisUtil.getInstance().send(getString(R.string.goods_type), titles.get(0));
        }
        getBinding().tab.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            XTabLayout.Tab tab = getBinding().tab.newTab();
            View view = View.inflate(getContext(), R.layout.item_home_tab, null);
            TextView tabText = view.findViewById(R.id.tvTab);
            tabText.setText(titles.get(i));
            // The first tab starts bold and white, matching the light look of the first page.
            if (i == 0) {
                tabText.getPaint().setFakeBoldText(true);
                tabText.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.white));
            } else {
                tabText.getPaint().setFakeBoldText(false);
                tabText.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black_home_tab_unselected));
            }
            tab.setCustomView(view);
            getBinding().tab.addTab(tab);
        }
        getBinding().tab.scrollTo(0, 0);
        // Tab taps go to onTabSelected, which moves the pager.
        getBinding().tab.setOnTabSelectedListener(this);
    }


    public void selectFirstAndScrollTop() {
        // Does nothing until pages have been built.
        if (pagers.size() == 0) {
            return;
        }
        if (getBinding() != null && getBinding().homePager != null) {
            getBinding().homePager.getCurrentItem();
        }
    }

    private void setBottomGongGaoData() {
        // The bottom notice is only handled on the first page; other pages hide it in
        // onPageSelected.
        if (getBinding().homePager.getCurrentItem() != 0) {
            return;
        }
        // Shown only for code 0, non-null data and content that NullUtil.isNull rejects as null;
        // each showing sends a display analytics event.
        if (bottomTipsBean != null && bottomTipsBean.getCode() == 0 && bottomTipsBean.getData() != null) {
            String content = bottomTipsBean.getData().getContent();
            if (NullUtil.isNull(content)) {
                getBinding().rlHomeBottomGongGaoContainer.setVisibility(View.GONE);
            } else {
                getBinding().rlHomeBottomGongGaoContainer.setVisibility(View.VISIBLE);
                getBinding().tvHomeBottomGongGaoTitle.setText(content);
                AnalysisUtil.getInstance().send(getString(R.string.app_bottom_msg), "展示");
            }
        } else {
            getBinding().rlHomeBottomGongGaoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        if (!NullUtil.isEmpty(titles)) {
            // The tab position indexes titles because the tabs were built from titles in the same
            // order.
            AnalysisUtil.getInstance().send(getString(R.string.goods_type), titles.get(tab.getPosition()));
        }

        getBinding().homePager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Styles the tab at the pager's current index bold and every other tab normal weight. Example:
     * in the dark look with page 2 of 5 selected, tab 2 turns black and tabs 0, 1, 3 and 4 turn
     * gray_b3; in the light look they turn white and black_home_tab_unselected.
     */
    private void changeTabItemColor() {
        XTabLayout tabLayout = getBinding().tab;
        int count = tabLayout.getTabCount();
        int index = getBinding().homePager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(R.id.tvTab);
                    if (textView != null) {
                        if (i == index) {
                            textView.getPaint().setFakeBoldText(true);
                            if (currentIsDarkMode) {
                                textView.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.white));
                            }
                        } else {
                            if (currentIsDarkMode) {
                                textView.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.gray_b3));
                            } else {
                                textView.setTextColor(ContextCompat.getColor(getParentActivity(), R.color.black_home_tab_unselected));
                            }
                            textView.getPaint().setFakeBoldText(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();
        // The authorization state is checked again after a role change, so the tip bar follows the
        // new account.
        getViewModel().checkTabobaoAuthState();
    }

    private void setBottomTaobaoAuthTips() {
        // Without a token the tip is shown and no preference is written.
        if (!UserInfoUtil.isTokenExist()) {
            getBinding().rlHomeBottomTaobaoAuthContainer.setVisibility(View.VISIBLE);
            return;
        }
        // A missing result counts as not authorized: false is stored and the tip is shown.
        if (taobaoAuthBean == null) {
            SPUtil.putBoolean("sp_user_auth_taobao_bool", false);
            getBinding().rlHomeBottomTaobaoAuthContainer.setVisibility(View.VISIBLE);
            return;
        }
        // Only response code 8911 stores true and hides the tip; every other code stores false and
        // shows it.
        if (taobaoAuthBean.getCode() == 8911) {
            SPUtil.putBoolean("sp_user_auth_taobao_bool", true);
            getBinding().rlHomeBottomTaobaoAuthContainer.setVisibility(View.GONE);
        } else {
            SPUtil.putBoolean("sp_user_auth_taobao_bool", false);
            getBinding().rlHomeBottomTaobaoAuthContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public entry that applies a headline result with the same rules as the headline observer:
     * shown for code 0 with non-empty data, hidden otherwise.
     */
    public void setData(HeadLineBean headLineBean) {
        if (headLineBean != null && headLineBean.getCode() == 0 && !NullUtil.isEmpty(headLineBean.getData())) {
            xMarqueeView = getView().findViewById(R.id.notice_conatiner);
            xMarqueeView.setVisibility(View.VISIBLE);
            headLineItemBeanList.clear();
            headLineItemBeanList.addAll(headLineBean.getData());
            if (marqueeViewAdapter2 == null) {
                marqueeViewAdapter2 = new MarqueeViewAdapter(headLineItemBeanList, context);
                xMarqueeView.setAdapter(marqueeViewAdapter2);
            } else {
                marqueeViewAdapter2.setData(headLineItemBeanList);
            }
        } else {
            xMarqueeView = getView().findViewById(R.id.notice_conatiner);
            xMarqueeView.setVisibility(View.GONE);
        }
    }

    private void setHeadLinesData(HeadLineBean headLineBean) {

    }

}
