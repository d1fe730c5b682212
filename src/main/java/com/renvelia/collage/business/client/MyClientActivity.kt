/*
 * Shows a customer screen with six summary figures and four tabs, each backed by its own
 * MyClientFragment that sorts the customer list. The tab strip and ViewPager are cross-linked, so
 * either one drives the other. The field sortIsDown is shared by all tabs: picking a sort tab
 * resets it to ascending, and tapping the same tab again flips it. Reselecting a tab or pulling to
 * refresh re-sorts the visible fragment from page 1. initData requests the summary from
 * MyClientVM, and initViewObservable writes the result into the figure views.
 */
package com.renvelia.collage.business.client

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.ClientIncomeBean
import com.renvelia.collage.databinding.ActivityMyClientBinding
import com.renvelia.libmvvmframe.utils.device.DeviceUtil
import kotlinx.android.synthetic.main.activity_my_client.*

class MyClientActivity : BaseActivityImpl<ActivityMyClientBinding, MyClientVM>(),
        TabLayout.OnTabSelectedListener, OnRefreshListener {

    // One sort direction shared by every tab; reset to false whenever a non-first tab is selected
    // or unselected, toggled on reselect.
    private var sortIsDown = false
    // Holds fragments in the same order as the tab titles, so a tab position or ViewPager index
    // can be used directly as an index here.
    private val pagers = ArrayList<BasePager<*, *>>()

    override fun initView() {
        super.initView()
        header.setData("我的顾客", R.mipmap.arrow_back, "", 0, "", this@MyClientActivity)
        initTab()
        // Only pull-down refresh is used; onRefresh below handles it.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener(this)
    }

    // Builds a custom TextView tab and a matching fragment for each title, then wires up the
    // pager.
    private fun initTab() {
        val titleList = arrayListOf("默认排序", "累计购买", "本月购买", "加入时间")
        titleList.forEach {
            val tabItem: TabLayout.Tab = tab_filter.newTab()
            val tabView = TextView(this)
            tabView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tabView.text = it
            tabView.gravity = Gravity.CENTER
            tabView.textSize = 14f
            tabView.paint.isFakeBoldText = true //加粗显示选中效果
            tabView.setTextColor(resources.getColorStateList(R.color.my_client_tab_color))
            // The first title, the default order, gets no sort-direction arrow, and the tab
            // listeners below never change its icon.
            if (it != "默认排序") {
                tabView.compoundDrawablePadding = DeviceUtil.dp2px(4f)
                tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_filter_default, 0)
            }
            tabItem.customView = tabView
            tab_filter.addTab(tabItem)
            MyClientFragment().apply fragment@{
                Bundle().apply {
                    // Titles are distinct, so indexOf gives the tab position: 0 to 3 become the
                    // fragment's sortType.
                    this.putInt("sortType", titleList.indexOf(it))
                    this@fragment.arguments = this
                }
                pagers.add(this)
            }
        }
        vp_client.adapter = CommonVPAdapter(supportFragmentManager, titleList, pagers)
        vp_client.offscreenPageLimit = 1
        tab_filter.addOnTabSelectedListener(this)
        // Swiping the pager selects the matching tab, and selecting a tab sets currentItem. Both
        // paths end on the same page.
        vp_client.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_filter))
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_client
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.left_layout) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel?.queryMyClientIncome()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null bean (the VM posts null on failure) shows "0" in every figure.
        viewModel?.clientIncomeLiveData?.observe(this, Observer<ClientIncomeBean.TradeBean> { bean ->
            ptv_total_client.setSignText(bean?.totalPeople ?: "0")
            ptv_order_has_client.setSignText(bean?.validPeople ?: "0")
            ptv_today_order_client.setSignText(bean?.todayValidPeople ?: "0")
            ptv_today_client_order.setSignText(bean?.todayValidOrder ?: "0")
            ptv_month_client_order.setSignText(bean?.monthValidOrder ?: "0")
            ptv_total_commission.setSignText(bean?.commission ?: "0")
        })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        vp_client.currentItem = tab?.position ?: 0
        // Opening a sort tab always starts ascending, with the up arrow.
        if (tab?.position != 0) {
            sortIsDown = false
            (tab?.customView as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_filter_up, 0) //向上
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab?.position != 0) {
            sortIsDown = false
            (tab?.customView as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_filter_default, 0)
        }
    }

    // Example: tab 2 already selected with sortIsDown false; one tap makes it true with the down
    // arrow and calls sortClientList(true, 1); a second tap returns it to false with the up arrow.
    // Tab 0 is re-sorted without flipping.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        if (tab?.position != 0) {
            sortIsDown = !sortIsDown
            (tab?.customView as? TextView)?.also {
                it.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (sortIsDown) R.mipmap.icon_tab_filter_down else R.mipmap.icon_tab_filter_up, 0) //向上 | 向下
            }
        }
        (pagers[tab?.position ?: 0] as? MyClientFragment)?.sortClientList(sortIsDown, 1)
    }

    /**
     * 下拉刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator is closed at once instead of waiting for the fragment's reload.
        finishRefreshLoadMore(smartRefreshLayout, true)
        val curIndex = vp_client.currentItem
        (pagers[curIndex] as? MyClientFragment)?.sortClientList(sortIsDown, 1)
    }
}
