/*
 * Runs the goods search screen: a search box, a top banner loaded from the banner endpoint, and a
 * tab strip of shopping platforms paired with a pager that holds one GoodsSearchPager per
 * platform. After the pagers are created, search text reaches them only through LiveEventBus: the
 * SEARCH_SEARCH_DATA tag is posted on the search button, on the keyboard search action, and on a
 * page change while the box has text. Each text change posts SEARCH_CLEAR_DATA. initView relies on
 * keyWord and platformId already being set by parseIntent from initParam, and checkAuth runs for
 * the current platform at start and on every page change.
 */
package com.renvelia.collage.goods.ui.search;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wikikii.bannerlib.banner.IndicatorLocation;
import com.wikikii.bannerlib.banner.LoopLayout;
import com.wikikii.bannerlib.banner.LoopStyle;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.banner.BannerBean;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.goods.databinding.GoodsActivityGoodsSearchBinding;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.AuthorizeBiz;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.HomeTopBannerLoader;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.GradientDrawableUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.common.SoftKeyBoardUtils;
import com.renvelia.libmvvmframe.utils.device.DeviceUtil;
import com.renvelia.libmvvmframe.utils.gson.MyGson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class GoodsSearchActivity extends BaseActivityImpl<GoodsActivityGoodsSearchBinding, GoodsSearchViewModel>
        implements TextView.OnEditorActionListener, ClearEditText.TextChange {

    /**
     * Defines the tab order: index i is both the tab position and the pager position, because tabs
     * and pagers are both built from this array in order, and onTabSelected maps a position back
     * through it.
     */
    private int[] tabPlatformIdArray = new int[]{GoodsPlatform.PDD, GoodsPlatform.TAOBAO, GoodsPlatform.JD, GoodsPlatform.DOUYIN, GoodsPlatform.SUNING, GoodsPlatform.WPH};

    /**
     * Initial search text from the intent; it becomes null when the extras lack a "search" key,
     * since getStringExtra returns null for a missing key.
     */
    private String keyWord = "";
    /**
     * Currently selected platform, defaulting to PDD; it is changed by the intent and by tab
     * selection, and checkAuth reads it.
     */
    private int platformId = GoodsPlatform.PDD;

    private List<BasePager> pagers;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_activity_goods_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Lets other screens fill the search box from outside, with the cursor moved to the end of
        // the text; null or empty payloads are ignored.
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_TEXT_REFRESH, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                if (!NullUtil.isNull(text)) {
                    getBinding().etSearch.setText(text);
                    getBinding().etSearch.setSelection(text.length());
                }
            }
        });
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_CLOSE_SOFTWORD, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                DLog.d("关闭键盘");
                SoftKeyBoardUtils.closeSoftInput(context, getBinding().etSearch);
            }
        });

        // Any payload on this tag hides the banner, whatever the string is.
        LiveEventBus.get().with("inv_banner", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                getBinding().bannerNew.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        needAnim = false;

        parseIntent();
    }

    /**
     * Sizes the banner to the screen width minus 24dp, with height = width / 2.69. For example, a
     * 1080 px screen at density 3 gives 1080 - 72 = 1008, and 1008 / 2.69 ≈ 374.7, which the cast
     * truncates to 374. Any running loop and child views are cleared before reconfiguring.
     */
    private void initBannerView() {
        getBinding().bannerNew.setVisibility(View.VISIBLE);
        LoopLayout mBanner = getBinding().bannerNew;
        int width = DeviceUtil.getPhoneWid(context) - DeviceUtil.dp2px(24);
        int height = (int) (width / 2.69);
        mBanner.getLayoutParams().height = height;
        mBanner.stopLoop(true);
        mBanner.removeAllViews();
        mBanner.setLoop_ms(3000);
        mBanner.setLoop_duration(1000);
        mBanner.setScaleAnimation(false);
        mBanner.setNumberIndicator(true);
        mBanner.setLoop_style(LoopStyle.Empty);
        mBanner.setIndicatorLocation(IndicatorLocation.Right);
        mBanner.setOnLoadImageViewListener(new HomeTopBannerLoader(width, height));
        mBanner.initializeData(context);
    }

    /**
     * An empty list hides the banner. Otherwise each Banner becomes a BannerInfo with its image
     * url and an empty title, so click index i maps straight back to bannerList.get(i).
     */
    private void setBannerData(List<BannerBean.Banner> bannerList) {
        if (NullUtil.isEmpty(bannerList)) {
            getBinding().bannerNew.setVisibility(View.GONE);
            return;
        }
        getBinding().bannerNew.setVisibility(View.VISIBLE);
        ArrayList<BannerInfo> infoArrayList = new ArrayList<>();

        for (BannerBean.Banner banner : bannerList) {
            infoArrayList.add(new BannerInfo(banner.getUrl(), ""));
        }

        getBinding().bannerNew.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onBannerClick(int index, ArrayList<BannerInfo> infoArrayList) {
                // Clicks do nothing when the login check returns false; the analytics event and
                // navigation only happen after it passes.
                if (!RouterUtil.getInstance().checkLoginStateAndJump()) {
                    return;
                }

                AnalysisUtil.getInstance().send(context.getString(R.string.app_banner_click), "首页顶部banner");

                BannerBean.Banner mBannerInfo = bannerList.get(index);
                if (mBannerInfo != null) {
                    RouterUtil.getInstance().toEveryWhere(context, mBannerInfo.getTitle(), mBannerInfo.getType(),
                            mBannerInfo.getContent(), mBannerInfo.getParams(), mBannerInfo.getSchemeUrl(), FromTypeV2.INSTANCE.getBanner());
                }
            }
        });
        getBinding().bannerNew.setLoopData(infoArrayList);


        // Starts looping only when the banner is not already running, so repeated data loads don't
        // start it twice.
        if (!getBinding().bannerNew.isStartFling()) {
            getBinding().bannerNew.startLoop();
        }
    }

    /**
     * Reads values only when the intent carries extras; otherwise keyWord stays empty and
     * platformId stays PDD.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                keyWord = intent.getStringExtra("search");
                platformId = intent.getIntExtra("platformId", GoodsPlatform.PDD);
                DLog.d("商品搜索：platformId = " + platformId + ", keyWord = " + keyWord);
            }
        }
    }

    @Override
    public void initView() {
        super.initView();


        // At this point platformId is whatever the intent supplied, so the first authorization
        // check matches the tab that will be preselected.
        checkAuth();

        initBannerView();
        getBeannerData();

        getBinding().ivBack.setOnClickListener(this);

        getBinding().etSearch.setOnEditorActionListener(this);
        // Both gradient colors are the same light gray, so the background is a flat fill; the
        // third argument is 15dp converted to pixels.
        getBinding().etSearch.setBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0xfff8f8f8, 0xfff8f8f8},
                DeviceUtil.dp2px(15)));
        getBinding().etSearch.setChangeListener(this);

        getBinding().tvSearch.setOnClickListener(this);
        getBinding().tvSearch.setBackground(GradientDrawableUtil.createGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0xfff8f8f8, 0xfff8f8f8},
                DeviceUtil.dp2px(15)));

        pagers = new ArrayList<>();

        // Each pager receives its platform id as "type" plus the initial keyword, in the same
        // order as the tabs.
        for (int type : tabPlatformIdArray) {
            GoodsSearchPager pager = new GoodsSearchPager();

            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("keyWord", keyWord);
            pager.setArguments(bundle);

            pagers.add(pager);
        }

        getBinding().homePager.setViews(getSupportFragmentManager(), pagers);
        getBinding().tabPlatform.setupWithViewPager(getBinding().homePager);


        // Clears any tabs present after linking the pager, then re-adds one tab per array entry,
        // labeled by GoodsPlatform.getPlatformName.
        getBinding().tabPlatform.removeAllTabs();

        // Holds the position of platformId in the array, for example 2 for JD; it stays 0, the PDD
        // tab, when platformId is not in the array.
        int selectIndex = 0;
        for (int i = 0; i < tabPlatformIdArray.length; i++) {
            String platformName = GoodsPlatform.getPlatformName(tabPlatformIdArray[i]);
            XTabLayout.Tab newTab = getBinding().tabPlatform.newTab();
            newTab.setText(platformName);

            int item = tabPlatformIdArray[i];
            if (item == platformId) {
                selectIndex = i;
            }

            getBinding().tabPlatform.addTab(newTab);

        }

        // Keeps platformId in sync with the chosen tab and scrolls the pager to match; a null tab
        // or a negative position is ignored.
        getBinding().tabPlatform.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }

                int position = tab.getPosition();
                if (position < 0) {
                    return;
                }

                platformId = tabPlatformIdArray[position];

                getBinding().homePager.setCurrentItem(position, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // On each page change, authorization is rechecked for the platform and the current box
        // text is re-posted, so the newly shown pager searches the same text.
        getBinding().homePager.setPagerListener(new OnPagerListener() {
            @Override
            public void onPageSelected(int position) {

                checkAuth();

                if (!NullUtil.isNull(getInputContent())) {
                    LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_SEARCH_DATA).post(getInputContent());
                }
            }
        });

        // Selecting the starting tab goes through onTabSelected, which sets platformId and moves
        // the pager. The try catches getTabAt returning null.
        try {
            getBinding().tabPlatform.getTabAt(selectIndex).select();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getBeannerData() {
        // Requests the banners for placeId 80. Errors and failures hide the banner.
        String url = "https://shop-api.example".concat("/system/banner/list");
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        request.add("placeId", 80);

        // The response JSON is parsed into BannerBean and its data list goes to setBannerData,
        // which also hides the banner when the list is empty.
        AppApi.getInstance().addRequest(getApplication(), request, "/system/banner/list", new HttpListener<String>() {
            @Override
            public void onSucceed(String what, String josn) {
                Gson gson = MyGson.getInstance().getGson();
                BannerBean bannerBean = gson.fromJson(josn, new TypeToken<BannerBean>() {
                }.getType());
                setBannerData(bannerBean.getData());
            }

            @Override
            public void onError(String tag, String result) {
                getBinding().bannerNew.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                getBinding().bannerNew.setVisibility(View.GONE);
            }
        }, false);


    }

    /**
     * 检查授权状态
     */
    private void checkAuth() {

        // Only PDD and Taobao are checked; any other platformId falls through with no check and no
        // dialog.
        switch (platformId) {
            case GoodsPlatform.PDD: {
                AuthorizeBiz.INSTANCE.checkPddAuthState(this, "", GoodsPlatform.PDD, new Function3<String, Integer, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String s, Integer integer, Boolean aBoolean) {
                        // The third callback argument false means not authorized, which shows that
                        // platform's authorization dialog. The null return satisfies the Unit
                        // return type.
                        if (!aBoolean){
                            AuthorizeBiz.INSTANCE.showPinDuoDuoAuthDialog(GoodsSearchActivity.this);
                        }

                        return null;
                    }
                });

                break;
            }

            case GoodsPlatform.TAOBAO: {
                AuthorizeBiz.INSTANCE.checkTBAuthState(this, "", GoodsPlatform.TAOBAO, new Function3<String, Integer, Boolean, Unit>() {
                    @Override
                    public Unit invoke(String s, Integer integer, Boolean aBoolean) {
                        if (!aBoolean){
                            AuthorizeBiz.INSTANCE.showTaobaoAuthDialog(context);
                        }
                        return null;
                    }
                });

                break;
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Puts the intent keyword into the box with the cursor at the end; the pagers already
        // received it as an argument in initView.
        if (!NullUtil.isNull(keyWord)) {
            getBinding().etSearch.setText(keyWord);
            getBinding().etSearch.setSelection(keyWord.length());
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            // An empty box shows a toast. Otherwise the banner is hidden to give the results room,
            // and the text is broadcast to the pagers.
            if (NullUtil.isNull(getInputContent())) {
                DToast.toast(R.string.toast_please_input_text_search);
            } else {
                getBinding().bannerNew.setVisibility(View.GONE);
                LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_SEARCH_DATA).post(getInputContent());
            }
        }

    }

    /**
     * Never returns null: a null Editable becomes "", so callers can test emptiness directly.
     */
    private String getInputContent() {
        Editable text = getBinding().etSearch.getText();
        return text == null ? "" : text.toString();
    }

    @Override
    public void change(ClearEditText clearEditText, String text) {
        // Posts true when the box has just been emptied and false for any other text, so listeners
        // can clear their results.
        LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_CLEAR_DATA).post(TextUtils.isEmpty(text));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action on an empty box shows the toast, not only the search action.
        if (NullUtil.isNull(v.getText().toString())) {
            DToast.toast(R.string.toast_please_input_text_search);
            return false;
        }

        // Only the IME search action broadcasts the query; unlike the search button, the banner
        // stays as it is. Every path returns false, so the action is not reported as consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            LiveEventBus.get().with(BaseEventBus.Tag.SEARCH_SEARCH_DATA).post(getInputContent());
            return false;
        }

        return false;

    }

}
