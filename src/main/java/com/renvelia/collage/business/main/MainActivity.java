/*
 * Runs the app's bottom-tab shell: up to five tab fragments are created on first use and then
 * shown or hidden inside one container. The selected tab lives in the shared
 * GlobalConstant.currentFragmentIndex, which clicks, bus events, new intents and the back key all
 * write before calling setTabSelection. Observers on view-model LiveData and LiveEventBus channels
 * drive a chain of popups: the version check finishing requests red-packet data, that dialog (or
 * its absence) requests active-dialog data, and an empty active list falls through to system pop
 * data. A floating advert per tab is shown from view-model data and slid in or out on bus events,
 * and the tab icons are rebuilt on every resume as either static drawables or one-shot APNG
 * animations.
 */
package com.renvelia.collage.business.main;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.HBBean;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.business.discovery.DiscoverFragment;
import com.renvelia.collage.business.home.bean.VipStatusBean;
import com.renvelia.collage.business.hotGoods.HotGoodsFragment;
import com.renvelia.collage.business.mine.MineFragment;
import com.renvelia.collage.business.newhome.NewHomeFragment;
import com.renvelia.collage.business.system.SystemPopBiz;
import com.renvelia.collage.business.system.bean.HomePopBean;
import com.renvelia.collage.business.vip.VipFragment;
import com.renvelia.collage.business.welfare.WelfareMoneyFragment;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.databinding.ActivityMainBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.dialog.CustomDialogV2;
import com.renvelia.collage.util.dialog.DialogUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.helper.VersionCheckUtil;
import com.renvelia.collage.util.http.helper.DomainUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.util.user.LoginBiz;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SPUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends BaseActivityImpl<ActivityMainBinding, MainViewModel> {
    /**
     * Assigned in initView before the first setTabSelection call, which needs it to begin a
     * transaction.
     */
    private FragmentManager fragmentManager;

    private NewHomeFragment newHomeFragment;
    private DiscoverFragment discoverFragment;
    private VipFragment vipFragment;
    private HotGoodsFragment goodsFragment;
    private MineFragment mineFragment;
    private WelfareMoneyFragment mWelfareMoneyFragment;
    private SystemPopBiz systemPopBiz;
    /**
     * Starts at -1 so the first setTabSelection never matches any tab's "same tab tapped again"
     * branch and always adds or shows a fragment.
     */
    private int lastFragmentIndex = -1;
    /**
     * Holds the URL delivered on HOME_VIP; the VIP status observers append token and user id to it
     * before routing to the web VIP page.
     */
    private String webUrl;
    /**
     * Static icons that the checked-change listeners and iniyTabAnim put back on the tab buttons
     * whenever an APNG animation is not showing.
     */
    private Drawable home, dis, vip, hot, mine;
    /**
     * Becomes true once the first version check reports back, either way; until then, returning to
     * the foreground does not start a second check.
     */
    private boolean alreadyCheckedUpdate = false;
    private YoYo.YoYoString jump = null;
    /**
     * Chooses between APNG tab animations and static icons in iniyTabAnim and in the
     * checked-change listeners below.
     */
    private boolean isEnableApng = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Leaves the bundle empty and skips the superclass call, so no fragment or view state is
     * written for a later restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void initView() {
        super.initView();


        // Glide plays the bundled animated GIF straight into the binding's icon view.
        Glide.with(MainActivity.this).asGif().load(R.drawable.main_commission).into(getBinding().icon);

        // Clears needAnim from the base class before the first tab is shown; iniyTabAnim sets it
        // again on each resume depending on isEnableApng.
        needAnim = false;
        fragmentManager = getSupportFragmentManager();
        // Opens whatever tab index the global already holds, so a value set before launch selects
        // the starting tab instead of always home.
        setTabSelection(GlobalConstant.currentFragmentIndex);
        // Tab switching runs through onClick rather than through checked-change events; the
        // checked-change listeners below only restore icons.
        getBinding().rbHome.setOnClickListener(this);
        getBinding().rbDiscover.setOnClickListener(this);
        getBinding().rbVip.setOnClickListener(this);
        getBinding().rbGoods.setOnClickListener(this);
        getBinding().rbMine.setOnClickListener(this);
        getBinding().ivClose.setOnClickListener(this);
        getBinding().ivAdv.setOnClickListener(this);
        // When a tab loses its checked state while APNG is enabled, the animation is rewound and
        // the static first-frame icon put back, so only the selected tab shows an animated icon.
        // The VIP button gets no such listener.
        getBinding().rbHome.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableHome != null) {
                    apngDrawableHome.reset();
                    getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);
                }
            }
        });
        getBinding().rbDiscover.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableDis != null) {
                    apngDrawableDis.reset();
                    getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);
                }
            }
        });
        getBinding().rbGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableHot != null) {
                    apngDrawableHot.reset();
                    getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);
                }
            }
        });
        getBinding().rbMine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked && isEnableApng && apngDrawableMine != null) {
                    apngDrawableMine.reset();
                    getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Float advert data is requested first; its LiveData observer calls showFloatView for the
        // current tab once it arrives.
        getViewModel().requestFloatViewData();

        LoginBiz.getInstance().refreshUserInfo(context);

        // The collect list is only fetched when a login token exists.
        if (UserInfoUtil.isTokenExist()) {
            getViewModel().getCollectList();
        }

        // On failure the activity posts VERSION_CHECK_FINISH itself, so the observer in
        // initViewObservable still requests the red-packet data and the popup chain starts even
        // without a successful check.
        VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
            @Override
            public void onSuccess(String url) {
                alreadyCheckedUpdate = true;
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                alreadyCheckedUpdate = true;
                LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).post("check_failed");
            }
        }, false, true);
        // Domain refresh and the view model's extra work run after the version check has been
        // started; neither waits for its result.
        DomainUtil.getInstance().update();
        getViewModel().doSomething();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any banner update, including null, re-evaluates the float view for the tab now selected.
        getViewModel().getBannerBeanLiveData().observe(this, new Observer<BannerBean>() {
            @Override
            public void onChanged(BannerBean bannerBean) {
                showFloatView();
            }
        });
        // True means fresh active-dialog data is ready: any open active dialog is dismissed with
        // noNext set, so its dismiss listener does not move on to the next banner from the old
        // iterator, and the list is rebuilt from the new data. False skips active dialogs and asks
        // for system pop data directly.
        getViewModel().getActiveDialogStatusLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean mActiveDialogStatus) {
                if (mActiveDialogStatus) {
                    try {
                        if (currentCustomDialog != null) {
                            currentCustomDialog.noNext = true;
                            dialog.clear();
                            currentCustomDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    handleActiveDialog();
                } else {
                    getViewModel().getPopData();
                }
            }
        });
        // Only "discover", "home" and "vip" move the tab, to indexes 1, 0 and 2; null and any
        // other string are ignored.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_INDEX, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String index) {
                if (index == null) {
                    return;
                }
                switch (index) {
                    case "discover":
                        GlobalConstant.currentFragmentIndex = 1;
                        setTabSelection(GlobalConstant.currentFragmentIndex);
                        break;
                    case "home":
                        GlobalConstant.currentFragmentIndex = 0;
                        setTabSelection(GlobalConstant.currentFragmentIndex);
                        break;
                    case "vip":
                        GlobalConstant.currentFragmentIndex = 2;
                        setTabSelection(GlobalConstant.currentFragmentIndex);
                        break;
                }


            }
        });
        // Code "1" opens the web VIP page with token and user id appended; for a stored webUrl of
        // u the route gets u?token=T&keyUid=U. Any other code asks the view model for user info
        // instead.
        getViewModel().getVipStatusBeanMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) {
                    return;
                }
                if ("1".equals(vipStatusBean.getCode())) {
                    webUrl = webUrl + "?token=" + UserInfoUtil.getUserToken() + "&keyUid=" + UserInfoUtil.getUserId();
                    ARouter.getInstance()
                            .build("/app/WebVip")
                            .withString("url", webUrl)
                            .navigation();
                } else {
                    getViewModel().getUserInfo();
                }
            }
        });
        // Same routing as the observer above for code "1", but any other code does nothing here.
        getViewModel().getMutableLiveData().observe(this, new Observer<VipStatusBean>() {
            @Override
            public void onChanged(VipStatusBean vipStatusBean) {
                if (vipStatusBean == null) {
                    return;
                }
                if ("1".equals(vipStatusBean.getCode())) {
                    webUrl = webUrl + "?token=" + UserInfoUtil.getUserToken() + "&keyUid=" + UserInfoUtil.getUserId();
                    ARouter.getInstance()
                            .build("/app/WebVip")
                            .withString("url", webUrl)
                            .navigation();
                }
            }
        });
        // Stores the URL first, since the VIP status observers above read webUrl when the status
        // comes back; a null URL leaves the old value and skips the check.
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_VIP, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                if (url == null) {
                    return;
                }
                webUrl = url;
                getViewModel().checkState();
            }
        });
        // The payload is only logged; any value, including "check_failed" from initData, starts
        // the popup chain by requesting red-packet data.
        LiveEventBus.get().with(BaseEventBus.Tag.VERSION_CHECK_FINISH, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String finish) {
                DLog.d(finish);
                getViewModel().requestHBDialogData();
            }
        });
        // A missing bean, empty image or show other than 1 goes straight on to active-dialog data;
        // otherwise the red-packet dialog is shown and its dismiss listener makes that same
        // request, so active dialogs always come after it.
        getViewModel().getHbBeanMutableLiveData().observe(this, data -> {
            HBBean.ObjectBean bean = null;
            if (data != null) {
                bean = data.getObject();
            }
            if (bean == null || NullUtil.isNull(bean.getImg()) || bean.getShow() != 1) {
                getViewModel().requestActiveDialogData();
            } else {
                showKaiGongHB(bean.getImg(), bean.getUrl());
            }
        });
        // A non-null SystemPopBiz also tells handleActiveDialog and showActiveDialog that pop data
        // was already loaded, so they stop requesting it.
        getViewModel().getPopBeanLiveData().observe(this, new Observer<HomePopBean>() {
            @Override
            public void onChanged(HomePopBean homePopBean) {
                if (homePopBean != null && homePopBean.getData() != null) {
                    systemPopBiz = new SystemPopBiz(homePopBean, context);
                    systemPopBiz.show();
                }
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.INTENT_DIS_OFFICIAL_GOODS_LIST, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String finish) {
                // The preference flag is written before the tab switch so it is already stored
                // when the discover tab is shown.
                SPUtil.putBoolean("sp_flag_intent_2_dis_official_goods_list", true);
                GlobalConstant.currentFragmentIndex = 1;
                setTabSelection(GlobalConstant.currentFragmentIndex);
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.APP_BACK_FRONT_EVENT, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                DLog.d("前后台 integer = " + integer);
                // Null and 0 are ignored; any other value re-runs the foreground work below.
                if (integer == null || integer == 0) {
                    return;
                }
                // A second version check runs only after the first one has reported back, with
                // empty callbacks, so it posts nothing onto the popup chain.
                if (alreadyCheckedUpdate) {
                    VersionCheckUtil.getInstance().checkVersion(context, new ResultListener() {
                        @Override
                        public void onSuccess(String url) {

                        }

                        @Override
                        public void onFailed(String errorCode, String msg) {
                        }
                    }, false, false);
                }
                DLog.d("获取活动弹框数据");
                getViewModel().requestActiveDialogData();
                // The pop observer is attached again only when the LiveData has none, which keeps
                // a second observer from showing every pop twice.
                if (!getViewModel().getPopBeanLiveData().hasObservers()) getViewModel().getPopBeanLiveData().observe(MainActivity.this, new Observer<HomePopBean>() {
                    @Override
                    public void onChanged(HomePopBean homePopBean) {
                        if (homePopBean != null && homePopBean.getData() != null) {
                            systemPopBiz = new SystemPopBiz(homePopBean, context);
                            systemPopBiz.show();
                        }
                    }
                });
            }
        });
        LiveEventBus.get().with("float_view_data_refresh", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The payload is ignored; every event re-requests float advert data, and the
                // banner observer then refreshes the view.
                getViewModel().requestFloatViewData();
            }
        });
        LiveEventBus.get().with("home_float_show_hidden", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True slides the float view out and false slides it back in; see
                // floatViewAnimation for how overlapping events are handled.
                floatViewAnimation(aBoolean);
            }
        });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Resets the status bar with light (not dark) font; setTabSelection applies the same
        // setting on every tab change.
        ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
    }

    /**
     * Every tab except home first calls checkLoginStateAndJump; when it returns false the index
     * falls back to 0, so the home tab opens instead. ACTIVE_PAUSE_EVENT is posted whenever the
     * resulting index is not 1, which is always the case for the home button. Home, discover,
     * goods and mine then call handleActiveDialog for the new tab, but the VIP button does not.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Boolean isLogin = null;
        switch (v.getId()) {
            case R.id.rb_home:
                GlobalConstant.currentFragmentIndex = 0;

                if (GlobalConstant.currentFragmentIndex != 1) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                }

                setTabSelection(GlobalConstant.currentFragmentIndex);
                LoginBiz.getInstance().refreshUserInfo(context);
                handleActiveDialog();
                break;
            case R.id.rb_discover:
                isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                if (isLogin) {
                    GlobalConstant.currentFragmentIndex = 1;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                }
                if (GlobalConstant.currentFragmentIndex != 1) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                }
                setTabSelection(GlobalConstant.currentFragmentIndex);
                LoginBiz.getInstance().refreshUserInfo(context);
                handleActiveDialog();
                break;
            case R.id.rb_vip:
                isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                if (isLogin) {
                    GlobalConstant.currentFragmentIndex = 2;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                }
                if (GlobalConstant.currentFragmentIndex != 1) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                }
                setTabSelection(GlobalConstant.currentFragmentIndex);
                LoginBiz.getInstance().refreshUserInfo(context);
                break;
            case R.id.rb_goods:
                isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                if (isLogin) {
                    GlobalConstant.currentFragmentIndex = 3;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                }
                if (GlobalConstant.currentFragmentIndex != 1) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                }
                setTabSelection(GlobalConstant.currentFragmentIndex);
                LoginBiz.getInstance().refreshUserInfo(context);
                handleActiveDialog();
                break;
            case R.id.rb_mine:
                isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                if (isLogin) {
                    GlobalConstant.currentFragmentIndex = 4;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                }
                if (GlobalConstant.currentFragmentIndex != 1) {
                    LiveEventBus.get().with(BaseEventBus.Tag.ACTIVE_PAUSE_EVENT, Boolean.class).post(true);
                }
                setTabSelection(GlobalConstant.currentFragmentIndex);
                LoginBiz.getInstance().refreshUserInfo(context);
                handleActiveDialog();
                break;
            case R.id.iv_close:
                // Float adverts are keyed by tab index; the closed banner is moved to the delete
                // list and dropped from the map, so showFloatView keeps this tab's float hidden
                // until the data is requested again.
                BannerBean.Banner floatAdvBean = getViewModel().getFloatViewData().get(GlobalConstant.currentFragmentIndex);
                if (floatAdvBean != null) {
                    getViewModel().getDeleteFloatViewData().add(floatAdvBean);
                }
                getViewModel().getFloatViewData().remove(GlobalConstant.currentFragmentIndex);
                getBinding().rlFloatView.setVisibility(View.GONE);
                break;
            case R.id.iv_adv:
                // A false result stops here, and no route is taken for the advert.
                boolean isLoginStatus = RouterUtil.getInstance().checkLoginStateAndJump();
                if (!isLoginStatus) {
                    return;
                }
                BannerBean.Banner floatAdv = getViewModel().getFloatViewData().get(GlobalConstant.currentFragmentIndex);
                if (floatAdv != null) {
                    RouterUtil.getInstance().toEveryWhere(context, floatAdv.getTitle(), floatAdv.getType(), floatAdv.getContent(), floatAdv.getParams(), floatAdv.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                }
                break;
        }
    }

    /**
     * Looks up the float advert for the current tab only. Index 2 and any other unlisted index
     * leave floatAdv null, and the explicit check below also keeps it hidden on tab 2. For
     * example, index 3 with a stored banner makes the float visible and loads its URL, while index
     * 3 with no banner hides it.
     */
    public void showFloatView() {
        BannerBean.Banner floatAdv = null;
        switch (GlobalConstant.currentFragmentIndex) {
            case 0:
                floatAdv = getViewModel().getFloatViewData().get(0);
                break;
            case 1:
                floatAdv = getViewModel().getFloatViewData().get(1);
                break;
            case 3:
                floatAdv = getViewModel().getFloatViewData().get(3);
                break;
            case 4:
                floatAdv = getViewModel().getFloatViewData().get(4);
                break;
            default:

        }
        if (floatAdv != null && GlobalConstant.currentFragmentIndex != 2) {
            getBinding().rlFloatView.setVisibility(View.VISIBLE);
            ImageUtil.loadGiftImage(context, floatAdv.getUrl(), getBinding().ivAdv);
        } else {
            getBinding().rlFloatView.setVisibility(View.GONE);
        }
    }

    /**
     * isHidden holds the state the last accepted event asked for; the two running flags are set
     * only by the animator listeners.
     */
    boolean outAnimationRunning = false;
    boolean inAnimationRunning = false;
    boolean isHidden = false;
    YoYo.AnimationComposer outAnimation;
    YoYo.AnimationComposer inAnimation;
    private YoYo.YoYoString outAnimationString;
    private YoYo.YoYoString inAnimationString;

    /**
     * A true call is dropped while the slide-out runs or once the view is already hidden;
     * otherwise a running slide-in is stopped, isHidden set and a 500 ms slide-out played. False
     * mirrors this with the slide-in. So true, true, false plays one slide-out, ignores the second
     * true, then slides in once the slide-out has ended, or cancels it if it is still running.
     */
    private void floatViewAnimation(boolean show) {
        if (show) {
            if (outAnimationRunning) {
                return;
            }
            if (isHidden) {
                return;
            }
            if (inAnimationRunning) {
                if (inAnimationString != null) {
                    inAnimationString.stop(true);
                }
            }
            // Set before the animation starts, so a second true arriving during the 500 ms is
            // dropped by the isHidden check.
            isHidden = true;
            outAnimation = YoYo.with(Techniques.SlideOutRightHalf).duration(500).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    outAnimationRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    outAnimationRunning = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    outAnimationRunning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            outAnimationString = outAnimation.playOn(getBinding().rlFloatView);
        } else {
            if (inAnimationRunning) {
                return;
            }
            if (!isHidden) {
                return;
            }
            if (outAnimationRunning) {
                if (outAnimationString != null) {
                    outAnimationString.stop(true);
                }
            }
            // Cleared before the slide-in starts, so a repeated false arriving during the
            // animation is dropped by the isHidden check.
            isHidden = false;
            inAnimation = YoYo.with(Techniques.SlideInRightHalf).duration(500).withListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    inAnimationRunning = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    inAnimationRunning = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    inAnimationRunning = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            inAnimationString = inAnimation.playOn(getBinding().rlFloatView);
        }
    }

    /**
     * A copy taken from the view model's active-dialog data; the status observer clears this copy,
     * which leaves the view model's SparseArray untouched because SparseArray.clone makes a
     * separate array.
     */
    SparseArray<List<BannerBean.Banner>> dialog;

    /**
     * Tabs 0, 1, 3 and 4 each read the banner list stored under their own index; tab 2 and any
     * other index show nothing. A tab with no list asks for system pop data, but only while no
     * SystemPopBiz exists yet. Any exception, for example from missing view-model data, is printed
     * and no dialog appears.
     */
    public void handleActiveDialog() {
        try {
            dialog = getViewModel().getActiveDialogData().clone();
            switch (GlobalConstant.currentFragmentIndex) {
                case 0:
                    List<BannerBean.Banner> bannerArrayList = dialog.get(0);
                    if (bannerArrayList == null) {
                        if (systemPopBiz == null) {
                            DLog.d("----HOME_OFFICIAL_POP");
                            getViewModel().getPopData();
                        }
                        break;
                    }
                    showActiveDialog(bannerArrayList.iterator());
                    break;
                case 1:
                    List<BannerBean.Banner> bannerArrayList1 = dialog.get(1);
                    if (bannerArrayList1 == null) {
                        if (systemPopBiz == null) {
                            getViewModel().getPopData();
                        }
                        break;
                    }
                    showActiveDialog(bannerArrayList1.iterator());
                    break;
                case 3:
                    List<BannerBean.Banner> bannerArrayList3 = dialog.get(3);
                    if (bannerArrayList3 == null) {
                        if (systemPopBiz == null) {
                            getViewModel().getPopData();
                        }
                        break;
                    }
                    showActiveDialog(bannerArrayList3.iterator());
                    break;
                case 4:
                    List<BannerBean.Banner> bannerArrayList4 = dialog.get(4);
                    if (bannerArrayList4 == null) {
                        if (systemPopBiz == null) {
                            getViewModel().getPopData();
                        }
                        break;
                    }
                    showActiveDialog(bannerArrayList4.iterator());
                    break;
                default:

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one banner per call and walks the same iterator: each dialog's dismiss listener calls
     * back here for the next banner, and recently closed banners are skipped by recursing at once.
     * When the iterator is null or runs out, system pop data is requested if none was loaded.
     */
    public void showActiveDialog(Iterator<BannerBean.Banner> it) {
        if (it == null) {
            if (systemPopBiz == null) {
                getViewModel().getPopData();
            }
            return;
        }
        BannerBean.Banner bannerTmp = null;
        if (it.hasNext()) {
            bannerTmp = it.next();
        }
        if (bannerTmp == null) {
            if (systemPopBiz == null) {
                getViewModel().getPopData();
            }
            return;
        }
        // The close-time map is read from preferences on each call, so an id written when the
        // previous dialog closed is already seen for the next banner.
        String idStr = SPUtil.getString("sp_active_dialog_ids");
        DLog.d("ids=" + idStr);
        final HashMap<Integer, Long> hashMapIds = MyGson.getInstance().getGson().fromJson(idStr, new TypeToken<HashMap<Integer, Long>>() {
        }.getType());
        // Skip banners that were already shown within the last 24 hours
        if (hashMapIds != null && hashMapIds.containsKey(bannerTmp.getId())) {
            Long closeTime = hashMapIds.get(bannerTmp.getId());
            // 24 * 60 * 60 * 1000 is 86,400,000 ms; a banner closed at time T and checked at T + 3
            // h differs by 10,800,000 ms, which is less, so it is skipped.
            if (System.currentTimeMillis() - closeTime < 24 * 60 * 60 * 1000) {
                showActiveDialog(it);
                return;
            }
        }
        BannerBean.Banner finalBannerTmp = bannerTmp;
        // Kept in currentCustomDialog so the active-status observer can dismiss it with noNext
        // when new data arrives.
        currentCustomDialog = CustomDialogV2.create(this, R.layout.dialog_active, new CustomDialogV2.OnBindView() {
            @Override
            public void onBind(CustomDialogV2 commonDialog, View v) {
                commonDialog.setCancelable(false);
                ImageView ivClose = v.findViewById(R.id.iv_close);
                GifImageView ivActive = v.findViewById(R.id.iv_active);
                // Closing records this banner's id with the current time, which suppresses it for
                // 24 hours, then dismisses, and the dismiss listener moves on to the next banner.
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<Integer, Long> tmp = hashMapIds;
                        if (tmp == null) {
                            tmp = new HashMap<>();
                        }
                        tmp.put(finalBannerTmp.getId(), System.currentTimeMillis());
                        SPUtil.putString("sp_active_dialog_ids", MyGson.getInstance().getGson().toJson(tmp));
                        commonDialog.dismiss();
                    }
                });
                ImageUtil.loadGiftImage(context, finalBannerTmp.getUrl(), ivActive);
                // A false login check leaves the dialog open and records nothing; otherwise the id
                // is recorded like a close, the dialog dismissed and the banner's route opened.
                ivActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                        if (!isLogin) {
                            return;
                        }
                        HashMap<Integer, Long> tmp = hashMapIds;
                        if (tmp == null) {
                            tmp = new HashMap<>();
                        }
                        tmp.put(finalBannerTmp.getId(), System.currentTimeMillis());
                        SPUtil.putString("sp_active_dialog_ids", MyGson.getInstance().getGson().toJson(tmp));
                        commonDialog.dismiss();
                        RouterUtil.getInstance().toEveryWhere(context, finalBannerTmp.getTitle(), finalBannerTmp.getType(), finalBannerTmp.getContent(), finalBannerTmp.getParams(), finalBannerTmp.getSchemeUrl(), FromTypeV2.INSTANCE.get默认());
                    }
                });
                commonDialog.setOnDismissListener(new CustomDialogV2.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // noNext is set only by the status observer when it replaces the whole
                        // chain; otherwise dismissal continues with the next banner from the same
                        // iterator.
                        if (!commonDialog.noNext) {
                            showActiveDialog(it);
                        }
                    }
                });
            }
        });
    }

    private CustomDialogV2 currentCustomDialog;

    /**
     * Unlike active dialogs, nothing is written to preferences here, so the dialog appears each
     * time the data says to show it. Dismissing it by either button requests active-dialog data,
     * so the popup chain continues after it.
     */
    public void showKaiGongHB(String posterUrl, final String jumpUrl) {
        CustomDialogV2.create(this, R.layout.dialog_active, new CustomDialogV2.OnBindView() {
            @Override
            public void onBind(CustomDialogV2 commonDialog, View v) {
                commonDialog.setCancelable(false);
                ImageView ivClose = v.findViewById(R.id.iv_close);
                GifImageView ivActive = v.findViewById(R.id.iv_active);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismiss();
                    }
                });
                ImageUtil.loadGiftImage(context, posterUrl, ivActive);
                ivActive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isLogin = RouterUtil.getInstance().checkLoginStateAndJump();
                        if (!isLogin) {
                            return;
                        }
                        commonDialog.dismiss();
                        RouterUtil.getInstance().toEveryWhere(context, "3", jumpUrl, "", "", "");
                    }
                });
                commonDialog.setOnDismissListener(new CustomDialogV2.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        getViewModel().requestActiveDialogData();
                    }
                });
            }
        });
    }

    /**
     * Every call posts a message-count refresh and builds one transaction that hides all created
     * fragments before showing or adding the chosen one. Choosing the tab that is already shown is
     * treated as a re-tap: home scrolls its fragment to the top and still commits; discover and
     * goods scroll to the top and return; VIP refreshes its web view and returns; mine just
     * returns. Those early returns skip the commit, so the hides never apply, and
     * lastFragmentIndex and the float view are left as they were.
     */
    public synchronized void setTabSelection(int index) {
        LiveEventBus.get().with(BaseEventBus.Tag.HOME_MESSAGE_COUNT, String.class).post("refresh");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        // Grey is the default for the VIP label; only index 2 turns it red below.
        getBinding().welfareTv.setTextColor(Color.parseColor("#8F8F8F"));
        switch (index) {
            case 0:
                DLog.d("MainActivity - setTabSelection");
                if (apngDrawableHome != null) {
                    getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableHome, null, null);
                    apngDrawableHome.reset();
                    apngDrawableHome.start();
                }

                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "首页");
                GlobalConstant.currentFragmentIndex = 0;
                getBinding().rbHome.setChecked(true);
                if (newHomeFragment == null) {
                    newHomeFragment = new NewHomeFragment();
                    // New fragments are added with their class name as tag; afterwards they are
                    // only shown or hidden, never replaced.
                    transaction.add(R.id.fragment_container, newHomeFragment, NewHomeFragment.class.getName());
                } else {
                    if (lastFragmentIndex == 0) {
                        newHomeFragment.selectFirstAndScrollTop();
                    }
                    transaction.show(newHomeFragment);
                }
                // commitAllowingStateLoss lets the switch go through even if the activity state
                // has already been saved, instead of throwing.
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                // Returning to home shows a system pop again when SystemPopBiz reports that it
                // needs to be re-shown.
                if (systemPopBiz != null && systemPopBiz.isNeedReShow()) {
                    systemPopBiz.show();
                }
                break;
            case 1:
                if (apngDrawableDis != null) {
                    getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableDis, null, null);
                    apngDrawableDis.reset();
                    apngDrawableDis.start();
                }

                if (lastFragmentIndex == 1) {
                    if (discoverFragment != null) {
                        discoverFragment.selectFirstAndScrollTop();
                    }
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "发现");
                GlobalConstant.currentFragmentIndex = 1;
                getBinding().rbDiscover.setChecked(true);
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverFragment();
                    transaction.add(R.id.fragment_container, discoverFragment, DiscoverFragment.class.getName());
                } else {
                    transaction.show(discoverFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            case 2:
                // The VIP tab unchecks the other four tab buttons and marks its selection with the
                // red label colour instead of a checked button.
                getBinding().rbHome.setChecked(false);
                getBinding().rbDiscover.setChecked(false);
                getBinding().rbGoods.setChecked(false);
                getBinding().rbMine.setChecked(false);
                getBinding().welfareTv.setTextColor(Color.parseColor("#F21850"));
                if (apngDrawableVip != null) {
                    apngDrawableVip.reset();
                    apngDrawableVip.start();
                }
                if (lastFragmentIndex == 2) {
                    vipFragment.refreshWebView();
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "葫芦会员");
                GlobalConstant.currentFragmentIndex = 2;
                if (vipFragment == null) {
                    vipFragment = new VipFragment();
                    transaction.add(R.id.fragment_container, vipFragment, VipFragment.class.getName());
                } else {
                    transaction.show(vipFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            case 3:
                if (apngDrawableHot != null) {
                    getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableHot, null, null);
                    apngDrawableHot.reset();
                    apngDrawableHot.start();
                }
                if (lastFragmentIndex == 3) {
                    if (goodsFragment != null) {
                        goodsFragment.selectFirstAndScrollTop();
                    }
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "热销");
                GlobalConstant.currentFragmentIndex = 3;
                getBinding().rbGoods.setChecked(true);
                if (goodsFragment == null) {
                    goodsFragment = new HotGoodsFragment();
                    transaction.add(R.id.fragment_container, goodsFragment, HotGoodsFragment.class.getName());
                } else {
                    transaction.show(goodsFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
            case 4:
                if (apngDrawableMine != null) {
                    getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, apngDrawableMine, null, null);
                    apngDrawableMine.reset();
                    apngDrawableMine.start();
                }
                if (lastFragmentIndex == 4) {
                    return;
                }
                AnalysisUtil.getInstance().send(getString(R.string.home_tab), "我的");
                GlobalConstant.currentFragmentIndex = 4;
                getBinding().rbMine.setChecked(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragment_container, mineFragment, MineFragment.class.getName());
                } else {
                    transaction.show(mineFragment);
                }
                transaction.commitAllowingStateLoss();
                ImmersionBar.with(context).reset().statusBarDarkFont(false).init();
                break;
        }
        // Recorded only after a real switch, so the next call with the same index takes the re-tap
        // branch.
        lastFragmentIndex = index;
        showFloatView();
    }

    /**
     * Every fragment created so far is hidden; setTabSelection then shows or adds the chosen one
     * in the same transaction, leaving one visible fragment.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (discoverFragment != null) {
            transaction.hide(discoverFragment);
        }
        if (vipFragment != null) {
            transaction.hide(vipFragment);
        }
        if (goodsFragment != null) {
            transaction.hide(goodsFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        if (newHomeFragment != null) {
            transaction.hide(newHomeFragment);
        }
    }

    /**
     * From any tab but home, back returns to home. On the VIP tab the fragment's own back history
     * is used first. On home, a HOME-category intent puts the app in the background instead of
     * finishing this activity.
     */
    @Override
    public void onBackPressed() {
        if (lastFragmentIndex != 0) {
            if (lastFragmentIndex == 2) {
                if (vipFragment.hasBack()) {
                    vipFragment.goBack();
                    return;
                } else {
                    GlobalConstant.currentFragmentIndex = 0;
                    DLog.d("setTabSelection--0");
                    setTabSelection(0);
                }
            } else {
                GlobalConstant.currentFragmentIndex = 0;
                DLog.d("setTabSelection--0");
                setTabSelection(0);
            }
        } else {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tab icons are rebuilt on every resume, which also resets needAnim and the APNG
        // drawables.
        iniyTabAnim();
        showOfficialCode();
        Log.e("ntent.getDataString()", "" + getIntent().getDataString());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    CustomDialogV2 customDialogV2;

    /**
     * The preference flag is cleared before the dialog is shown, so the dialog appears once per
     * time the flag is set; it is skipped while customDialogV2 reports a showing dialog.
     */
    private void showOfficialCode() {
        if (!SPUtil.getBoolean("sp_show_official_key", false)) {
            return;
        }
        SPUtil.putBoolean("sp_show_official_key", false);
        if (customDialogV2 != null && customDialogV2.getDialog() != null && customDialogV2.getDialog().isShowing()) {
            return;
        }
        DialogUtil.centerImageDialog(context, "https://h5.example/freeOrder/WSH5/#/freeOrder/index?app=1&");
    }


    /**
     * Null whenever APNG is off; setTabSelection and the checked-change listeners test for null
     * before touching them.
     */
    private APNGDrawable apngDrawableHome, apngDrawableDis, apngDrawableVip, apngDrawableHot, apngDrawableMine;

    /**
     * With APNG on, four one-loop animations are loaded and each button first gets its static
     * first frame; setTabSelection swaps in the animation for the chosen tab. With APNG off, the
     * static icons are set and all five APNG fields are nulled. Neither branch puts an icon on the
     * VIP button, and the APNG branch leaves apngDrawableVip unchanged.
     */
    private void iniyTabAnim() {
        if (isEnableApng) {
            needAnim = false;
            ResourceStreamLoader resourceStreamLoader = new ResourceStreamLoader(context, R.mipmap.apng_home);
            ResourceStreamLoader resourceStreamLoader1 = new ResourceStreamLoader(context, R.mipmap.apng_dis);
            ResourceStreamLoader resourceStreamLoader2 = new ResourceStreamLoader(context, R.mipmap.apng_hot);
            ResourceStreamLoader resourceStreamLoader3 = new ResourceStreamLoader(context, R.mipmap.apng_mine);
            apngDrawableHome = new APNGDrawable(resourceStreamLoader);
            apngDrawableDis = new APNGDrawable(resourceStreamLoader1);
            apngDrawableHot = new APNGDrawable(resourceStreamLoader2);
            apngDrawableMine = new APNGDrawable(resourceStreamLoader3);
            apngDrawableHome.setLoopLimit(1);
            apngDrawableHome.setFilterBitmap(true);
            home = ContextCompat.getDrawable(context, R.mipmap.apng_home_first);
            getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);

            apngDrawableDis.setLoopLimit(1);
            apngDrawableDis.setFilterBitmap(true);
            dis = ContextCompat.getDrawable(context, R.mipmap.apng_dis_first);
            getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);

            apngDrawableHot.setLoopLimit(1);
            apngDrawableHot.setFilterBitmap(true);
            hot = ContextCompat.getDrawable(context, R.mipmap.apng_hot_first);
            getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);

            apngDrawableMine.setLoopLimit(1);
            apngDrawableMine.setFilterBitmap(true);
            mine = ContextCompat.getDrawable(context, R.mipmap.apng_mine_first);
            getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);
        } else {
            needAnim = true;
            home = ContextCompat.getDrawable(context, R.drawable.icon_home);
            dis = ContextCompat.getDrawable(context, R.drawable.icon_discover);
            vip = ContextCompat.getDrawable(context, R.drawable.icon_vip);
            hot = ContextCompat.getDrawable(context, R.drawable.icon_goods);
            mine = ContextCompat.getDrawable(context, R.drawable.icon_mine);

            getBinding().rbHome.setCompoundDrawablesWithIntrinsicBounds(null, home, null, null);
            getBinding().rbDiscover.setCompoundDrawablesWithIntrinsicBounds(null, dis, null, null);
            getBinding().rbGoods.setCompoundDrawablesWithIntrinsicBounds(null, hot, null, null);
            getBinding().rbMine.setCompoundDrawablesWithIntrinsicBounds(null, mine, null, null);
            apngDrawableHome = null;
            apngDrawableDis = null;
            apngDrawableVip = null;
            apngDrawableHot = null;
            apngDrawableMine = null;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * After a role change the HTTP cache is cleared and the avatar pre-cached again; collect list,
     * active dialogs and float adverts are then re-requested, the collect list only with a login
     * token.
     */
    @Override
    public void changeRoleToReFreshData() {
        super.changeRoleToReFreshData();

        getViewModel().deleteHttpCache();

        getViewModel().preCacheAvatar();

        if (UserInfoUtil.isTokenExist()) {
            getViewModel().getCollectList();
        }

        getViewModel().requestActiveDialogData();

        getViewModel().requestFloatViewData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the launch flag and closes any version-check dialog when the activity is
        // destroyed.
        GlobalConstant.isStandardLaunch = false;
        VersionCheckUtil.getInstance().closeDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The "position" extra picks the tab, defaulting to 0 (home) when missing or when
            // there is no intent.
            GlobalConstant.currentFragmentIndex = intent.getIntExtra("position", 0);
        } else {
            GlobalConstant.currentFragmentIndex = 0;
        }
        setTabSelection(GlobalConstant.currentFragmentIndex);
    }

    private void showOrHidePoint(boolean isShow) {

    }
}
