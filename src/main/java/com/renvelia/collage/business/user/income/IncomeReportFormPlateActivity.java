/*
 * Builds the income report screen as a row of date tabs over a pager, with one page per date type,
 * and keeps tab and page selection in step. The "teamType" extra decides which page class is used
 * and is passed on as the platform of each platform page. The "tab" extra decides which date type
 * opens first. Tapping a tab moves the pager through onTabSelected, swiping a page selects the
 * matching tab through onPageSelected, and a click on left_layout closes the screen.
 */
package com.renvelia.collage.business.user.income;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.base.BasePager;
import com.renvelia.collage.base.callback.OnPagerListener;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.business.user.bean.IncomeDateBean;
import com.renvelia.collage.databinding.ActivityIncomeReportFormPlateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc:收益报表
 */
public class IncomeReportFormPlateActivity extends BaseActivityImpl<ActivityIncomeReportFormPlateBinding, IncomeReportPlateViewModel>
    implements TabSelected, OnPagerListener {

    /**
     * Holds one page per entry of dateBeans, in the same order as the tab titles, so list index,
     * tab index and pager item all match.
     */
    private List<BasePager> pagers = new ArrayList<>();
    private int teamType;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_income_report_form_plate;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        teamType = getIntent().getIntExtra("teamType", 0);
        // "tab" is the date type of the caller's page (0 今日, 1 昨日, 2 本月, 3 上月); the tab
        // of that type is selected below.
        tab = getIntent().getIntExtra("tab", 0);
        getBinding().header.setData("收益报表", R.mipmap.arrow_back, "", 0, "", this);
        getBinding().myTab.setTabSelected(this);
        getBinding().hotPager.setPagerListener(this);
        getBinding().myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.sortTab_color));
        List<String> tabs = new ArrayList<>();
        // Cleared so that a repeated initView does not append a second set of pages.
        pagers.clear();

        List<IncomeDateBean> dateBeans = new ArrayList<>();
        IncomeDateBean incomeDateBean = new IncomeDateBean("今日", 0);
        IncomeDateBean incomeDateBean2 = new IncomeDateBean("本月", 2);
        IncomeDateBean incomeDateBean3 = new IncomeDateBean("上月", 3);
        dateBeans.add(incomeDateBean);
        dateBeans.add(incomeDateBean2);
        dateBeans.add(incomeDateBean3);
        // 昨日 is appended after 上月, so for any teamType other than 9 the order is 今日, 本月, 上月, 昨日
        // and type 1 sits at index 3; teamType 9 gets only the first three tabs.
        if (teamType != 9) {
            IncomeDateBean incomeDateBean1 = new IncomeDateBean("昨日", 1);
            dateBeans.add(incomeDateBean1);
        }


        // teamType 9 shows the activity income pages, every other type the platform pages
        for (IncomeDateBean tabData : dateBeans) {
            tabs.add(tabData.getContent());
            if (teamType != 9) {
                IncomeReportPlatePager pager = new IncomeReportPlatePager();
                Bundle bundle = new Bundle();
                bundle.putInt("type", tabData.getType());
                bundle.putInt("platform", teamType);
                pager.setArguments(bundle);
                pagers.add(pager);
            } else {
                IncomeActivityPager pager = new IncomeActivityPager();
                Bundle bundle = new Bundle();
                bundle.putInt("type", tabData.getType());
                pager.setArguments(bundle);
                pagers.add(pager);
            }

        }
        // If setViews throws, the trace is printed and the tab titles are still set below.
        try {
            getBinding().hotPager.setViews(getSupportFragmentManager(), pagers);
        } catch (Exception e) {
            e.printStackTrace();
        }

        getBinding().myTab.setNormalTabs(tabs);
        // The types are distinct, so at most one index matches. For example, tab 1 with teamType 5
        // selects item 3, while tab 1 with teamType 9 matches nothing and setCurrentItem is not
        // called.
        for (int i = 0; i < dateBeans.size(); i++) {
            if (dateBeans.get(i).getType() == tab) {
                getBinding().hotPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onTabSelected(int position) {
        getBinding().hotPager.setCurrentItem(position);
    }

    /**
     * Read from the intent in initView and used only there to choose the start page.
     */
    private int tab;


    @Override
    public void onPageSelected(int i) {
        getBinding().myTab.getTabAt(i).select();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // left_layout closes the screen; every other id only goes to super.onClick.
            case R.id.left_layout:
                finish();
                break;
            default:
                break;
        }
    }

}
