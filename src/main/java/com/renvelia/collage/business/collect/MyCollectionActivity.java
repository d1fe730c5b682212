/*
 * Shows a collection screen with one tab and one page per shopping platform, six in all. After the
 * base class's init hooks run, initData builds the platform list and setTabClass turns it into
 * CollectionPager pages and matching tabs. The pager and the tab strip are filled from the same
 * list in the same order, so a tab's position is also its page index. onTabSelected uses that to
 * move the pager, and the header's back item reaches onClick and closes the screen.
 */
package com.renvelia.collage.business.collect;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.bean.PlatFormBean;
import com.renvelia.collage.constant.FromTypeV2;
import com.renvelia.collage.constant.GoodsPlatform;
import com.renvelia.collage.databinding.ActivityMyCollectionBinding;
import com.renvelia.collage.util.common.EmptyViewUtil;
import com.renvelia.collage.util.event.AnalysisUtil;
import com.renvelia.collage.widget.tab.XTabLayout;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivityImpl<ActivityMyCollectionBinding, MyCollectionViewModel> implements XTabLayout.OnTabSelectedListener {
    /**
     * Pages and titles are filled together in setTabClass, so index i of one matches index i of
     * the other.
     */
    private List<BasePager> pagers = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * This default only holds until initParam runs; getStringExtra returns null when the intent
     * carries no "fromType" extra.
     */
    private String fromType = FromTypeV2.INSTANCE.get默认();

    @Override
    public void initParam() {
        super.initParam();
        fromType = getIntent().getStringExtra("fromType");
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_my_collection;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initView() {
        super.initView();
        // Logs one analytics event each time the screen's view is set up.
        AnalysisUtil.getInstance().send(getString(R.string.goods_my_collect));
        // Passes this activity as the header's click handler, which is how the back item reaches
        // onClick below.
        getBinding().header.setData(getString(R.string.my_collect_title), R.mipmap.arrow_back, "", 0, "", this);
    }

    @Override
    public void initData() {
        super.initData();
        // The list is built locally, not loaded, so it is never empty here; the empty branch of
        // setTabClass cannot be reached from this call.
        List<PlatFormBean> platFormBeanList = new ArrayList<>();
        // Only the first platform gets true as the last constructor argument; the other five get
        // false.
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.PDD, GoodsPlatform.getPlatformName(GoodsPlatform.PDD), "", true));
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.TAOBAO, GoodsPlatform.getPlatformName(GoodsPlatform.TAOBAO), "", false));
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.JD, GoodsPlatform.getPlatformName(GoodsPlatform.JD), "", false));
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.DOUYIN, GoodsPlatform.getPlatformName(GoodsPlatform.DOUYIN), "", false));
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.SUNING, GoodsPlatform.getPlatformName(GoodsPlatform.SUNING), "", false));
        platFormBeanList.add(new PlatFormBean(GoodsPlatform.WPH, GoodsPlatform.getPlatformName(GoodsPlatform.WPH), "", false));
        setTabClass(platFormBeanList);
    }

    /**
     * Builds pages and tabs from the platform list, or shows the no-data view when the list is
     * empty.
     */
    private void setTabClass(List<PlatFormBean> platFormBeanList) {
        if (platFormBeanList == null || NullUtil.isEmpty(platFormBeanList)) {
            if (NullUtil.isEmpty(platFormBeanList)) {
                EmptyViewUtil.getInstance().showLoadErrorView(getBinding().includeLoadError, getString(R.string.data_no), R.mipmap.no_data, this);
            }
            return;
        }
        // Hides any error view left over from earlier, before the pages are built.
        EmptyViewUtil.getInstance().dismissLoadErrorView(getBinding().includeLoadError);
        // Clearing both lists first means a repeated call replaces the pages instead of adding a
        // second set.
        pagers.clear();
        titles.clear();
        for (int i = 0; i < platFormBeanList.size(); i++) {
            PlatFormBean platFormBean = platFormBeanList.get(i);
            titles.add(platFormBean.getName());
            CollectionPager collectionPager = new CollectionPager();
            Bundle bundle = new Bundle();
            // Each page gets the screen's fromType and its own platform bean through its arguments
            // bundle.
            bundle.putSerializable("fromType", fromType);
            bundle.putSerializable("platForm", platFormBean);
            collectionPager.setArguments(bundle);
            pagers.add(collectionPager);
        }
        getBinding().homePager.setViews(getSupportFragmentManager(), pagers);
        getBinding().homePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setupWithViewPager links the strip to the pager first; the tabs are then removed and
        // rebuilt by hand from titles.
        getBinding().tabPlatformClass.setupWithViewPager(getBinding().homePager);
        if(!NullUtil.isEmpty(titles)){
            // The first title is logged because the first page is the one shown at start.
            AnalysisUtil.getInstance().send(getString(R.string.goods_type),titles.get(0));
        }
        getBinding().tabPlatformClass.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            XTabLayout.Tab t = getBinding().tabPlatformClass.newTab();
            t.setText(titles.get(i));
            getBinding().tabPlatformClass.addTab(t);
        }
        // Scrolls the strip back to its start so the first tab is in view.
        getBinding().tabPlatformClass.scrollTo(0, 0);
        // The listener is set last, after the tabs are rebuilt, so later tab changes drive the
        // pager through onTabSelected.
        getBinding().tabPlatformClass.setOnTabSelectedListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_layout:
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // The position maps straight to the pager index because tabs were added in the same order
        // as the pagers.
        getBinding().homePager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
