/*
 * Shows four income pages behind a tab strip, one IncomeReportPager per period, and keeps the tabs
 * and the child pager in step. initParam reads the starting page index from the arguments.
 * initData registers this fragment as listener on both widgets, then calls initInfo, which builds
 * the pages and moves to that index. Tab taps move the pager through onTabSelected, and page
 * changes select the matching tab through onPageSelected, so each widget drives the other.
 */
package com.renvelia.collage.business.user.income

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.callback.OnPagerListener
import com.renvelia.collage.base.callback.TabSelected
import com.renvelia.collage.business.user.IncomeReportPager
import com.renvelia.collage.business.user.bean.IncomeDateBean
import com.renvelia.collage.databinding.FragmentEstimateIncomeBinding

class IncomeEstimateFragment : BasePager<FragmentEstimateIncomeBinding, IncomeReportPlateViewModel>(), TabSelected, OnPagerListener {

    /**
     * Rebuilt by initInfo in the same order as the tab titles, so a tab index is also a page
     * index.
     */
    private val pagers = ArrayList<BasePager<*, *>>()
    /**
     * Missing arguments or a missing key both give 0, the first page.
     */
    private var position = 0

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {

        return R.layout.fragment_estimate_income
    }

    override fun initVariableId(): Int {

        return 0
    }

    override fun initParam() {
        super.initParam()
        position = arguments?.getInt("position", 0) ?: 0
    }

    override fun initData() {
        super.initView()
        binding.myTab.setTabSelected(this)
        binding.childPager.setPagerListener(this)
        binding.myTab.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.sortTab_color))
        initInfo()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

        }

    }


    private fun initInfo() {
        val tabs = ArrayList<String>()
        pagers.clear()
        val incomeDate = ArrayList<IncomeDateBean>()
        // Each IncomeDateBean pairs a tab title (today, yesterday, this month, last month) with a
        // type number from 0 to 3.
        val todayBean = IncomeDateBean("今日", 0)
        val yesTerdayBean = IncomeDateBean("昨日", 1)
        val monthBean = IncomeDateBean("本月", 2)
        val lastMonthBean = IncomeDateBean("上月", 3)
        incomeDate.add(todayBean)
        incomeDate.add(yesTerdayBean)
        incomeDate.add(monthBean)
        incomeDate.add(lastMonthBean)
        for (bean in incomeDate) {
            tabs.add(bean.content)
            val mineIncomeContentPager = IncomeReportPager()
            val bundle = Bundle()
            // Each page receives its period type under the "type" key.
            bundle.putInt("type", bean.type)
            mineIncomeContentPager.arguments = bundle;
            pagers.add(mineIncomeContentPager)
        }
        // A failure while attaching the pages is printed and swallowed, so the tab titles below
        // are still set.
        try {
            binding.childPager.setViews(context.supportFragmentManager, pagers)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.myTab.setNormalTabs(tabs)
        // Bounds match the four pages built above, so for example position 5 leaves the pager
        // where it is.
        if (position >= 0 && position < 4) {
            binding.childPager.setCurrentItem(position)
        }

    }

    override fun onTabSelected(tabPosition: Int) {
        binding.childPager.setCurrentItem(tabPosition)
    }

    override fun onPageSelected(position: Int) {
        binding.myTab.getTabAt(position)?.select() ?: throw NullPointerException()
    }
}
