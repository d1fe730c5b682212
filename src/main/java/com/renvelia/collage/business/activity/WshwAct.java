/*
 * Activity screen for one activity, identified by a "code" taken from the intent bundle. initView
 * reads the code and initData asks the view model for the activity's info. The observer sets the
 * header title and banner image and builds one WshPager per category, or a single pager without a
 * category when the list is empty. initPage then attaches the pagers to the view pager and builds
 * the tabs from the titles. The share menu builds a mini-program path from the user's code and the
 * activity code, and uses the share text and picture of the last loaded info.
 */
package com.renvelia.collage.business.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.ActInfo;
import com.renvelia.collage.base.bean.ShareIconBean;
import com.renvelia.collage.constant.MiniAppConfig;
import com.renvelia.collage.databinding.ActivityWshwBinding;
import com.renvelia.collage.listener.ResultListener;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.util.goods.ShareUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.collage.widget.BottomSheetMenu;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.gson.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WshwAct extends BaseActivityImpl<ActivityWshwBinding, WshwViewModel> implements TabLayout.OnTabSelectedListener, BottomSheetMenu.OnItemClickListener {

    /**
     * titles and pagers run in parallel: tab i shows pager i. When there are no categories, titles
     * stays empty while pagers holds one pager.
     */
    private List<String> titles = new ArrayList();
    private List<BasePager> pagers = new ArrayList();
    private BottomSheetMenu bottomSheetMenu;
    private String code;
    /**
     * Last activity info received. It stays null until the first response with data, and the share
     * handler checks for that.
     */
    private ActInfo mActInfo;

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wshw;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //订阅活动数据
        getViewModel().getActInfoList().observe(this, new Observer<ActInfo>() {
            @Override
            public void onChanged(@Nullable ActInfo actInfo) {
                // A response without data is ignored, leaving the header, banner and pagers
                // unchanged.
                if (actInfo.getData() == null) {
                    return;
                }
                mActInfo = actInfo;
                getBinding().header.setData(actInfo.getData().getActivityName(), R.mipmap.arrow_back,
                        "", 0, "", WshwAct.this);
                if (actInfo.getData().getCateList() != null) {
                    // With an empty category list the tabs are hidden and one pager gets an empty
                    // cid. titles stays empty, so initPage adds no tabs.
                    if (actInfo.getData().getCateList().size() == 0) {
                        getBinding().tlTabs.setVisibility(View.GONE);
                        pagers.add(new WshPager(code,""));
                    } else {
                        // Example: three categories give three tab titles and three pagers, each
                        // with its category id, in the same order.
                        for (ActInfo.ActInfoEG.CateBean cateBean : actInfo.getData().getCateList()) {
                            titles.add(cateBean.getCatName());
                            pagers.add(new WshPager(code,cateBean.getId()));
                        }
                    }
                    initPage();
                } else {
                    getBinding().tlTabs.setVisibility(View.GONE);
                    EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.toast_err_mes), 0, null);
                }
                // The banner image is shown only when the activity has a picture; otherwise it is
                // hidden.
                if(StringUtils.isEmpty(actInfo.getData().getActivityPic())){
                    getBinding().bannerImg.setVisibility(View.GONE);
                }else{
                    getBinding().bannerImg.setVisibility(View.VISIBLE);
                    ImageUtil.loadImage(actInfo.getData().getActivityPic(), getBinding().bannerImg);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // initData sends this code in its request, so the code must be read here before initData
        // runs.
        code = getIntent().getBundleExtra("data").getString("code");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout://返回
                finish();
                break;
            case R.id.tv_share://分享
                // The share menu is created only for a logged-in user.
                if(RouterUtil.getInstance().hadLogin()) {
                    bottomSheetMenu = new BottomSheetMenu(context, ShareIconBean.getShareIconsXCX());
                    bottomSheetMenu.setOnItemClickListener(this);
                }
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        getBinding().tvShare.setOnClickListener(this);
        initBannerView();
        // The observer in initViewObservable receives the result.
        getViewModel().getActList(code);
    }

    private void initBannerView() {

    }

    /**
     * Turns each image URL into a BannerInfo with an empty second field. Null or empty input
     * returns at once.
     */
    private void setBannerData(List<String> bannerList) {
        if (NullUtil.isEmpty(bannerList)) {
            return;
        }
        ArrayList<BannerInfo> mBannerInfoList = new ArrayList<>();
        for (String bannerImg : bannerList) {
            mBannerInfoList.add(new BannerInfo(bannerImg, ""));
        }
    }


    public void initPage() {
        // The pagers must already be filled by the observer, since this hands the list to the view
        // pager.
        getBinding().homePager.setViews(getSupportFragmentManager(), pagers);
        getBinding().homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // setupWithViewPager creates tabs from the pager adapter. They are then removed and
        // rebuilt from titles, so tab i has the title of category i.
        getBinding().tlTabs.setupWithViewPager(getBinding().homePager);
        if (!NullUtil.isEmpty(titles)) {
            // Sends an analytics event with the first category's name, since that tab is the one
            // shown first.
            AnalysisUtil.getInstance().send(getString(R.string.goods_type), titles.get(0));
        }
        getBinding().tlTabs.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = getBinding().tlTabs.newTab();
            tab.setText(titles.get(i));
            getBinding().tlTabs.addTab(tab);
        }
        getBinding().tlTabs.scrollTo(0, 0);
        // Tab taps go to onTabSelected, which moves the view pager.
        getBinding().tlTabs.setOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tab's position is also its pager's index because titles and pagers were filled in the
        // same loop.
        getBinding().homePager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(ShareIconBean bean, BottomSheetDialog dialog) {
        // The two share types build the same path and differ only in the isLock=1 parameter.
        switch (bean.getId()) {
            case ShareIconBean.TYPE_SHARE_XCX_UNLOCK:
                if (mActInfo != null) {
                    // The path carries the user's code as shareId and the activity code as id. The
                    // description is the share title and content joined with no separator.
                    String pathStr = "pages/home/themeBuy/themeSubsidy/index?shareId=" + UserInfoUtil.getUserParam("user_mcode") + "&id=" + code;
                    ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), pathStr,
                            mActInfo.getData().getShareTitle() + mActInfo.getData().getShareContent(), mActInfo.getData().getSharePic(), new ResultListener() {
                                @Override
                                public void onFailed(String whatCode, String message) {

                                }

                                @Override
                                public void onSuccess(String data) {

                                }
                            });
                }
                break;
            case ShareIconBean.TYPE_SHARE_XCX_LOCK:
                if (mActInfo != null) {
                    String pathStr = "pages/home/themeBuy/themeSubsidy/index?isLock=1&shareId=" + UserInfoUtil.getUserParam("user_mcode") + "&id=" + code;
                    ShareUtil.shareXcxBase(context, MiniAppConfig.getMiniAppName(), pathStr,
                            mActInfo.getData().getShareTitle() + mActInfo.getData().getShareContent(), mActInfo.getData().getSharePic(), new ResultListener() {
                                @Override
                                public void onFailed(String whatCode, String message) {

                                }

                                @Override
                                public void onSuccess(String data) {

                                }
                            });
                }
                break;
        }
    }
}
