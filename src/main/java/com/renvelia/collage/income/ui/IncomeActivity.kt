/*
 * Shows the income screen. It asks IncomeViewModel for the income summary, then builds one
 * IncomePager per income type and binds those pages as tabs to the view pager. Each page receives
 * its own type plus the whole summary, while a separate event bus channel sets the alpha of the
 * title bar background. The back button finishes the activity.
 */
package com.renvelia.collage.income.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.adapter.CommonVPAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.income.R
import com.renvelia.collage.income.databinding.IncomeMainActivityBinding
import com.renvelia.collage.widget.MyTabLayout
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

class IncomeActivity : BaseActivityImpl<IncomeMainActivityBinding, IncomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.income_main_activity
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().titleBar(this.findViewById<RelativeLayout>(R.id.rl_title_bar))
            .init()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null bean or an empty type list leaves the pager untouched, so any earlier tabs stay
        // as they were.
        viewModel.incomeTotalBeanMutableLiveData.observe(this, Observer {
            val data = it?.data
            val incomeTypes = data?.incomeTypes
            val incomeTypeTabList: ArrayList<String> = ArrayList()
            if (!NullUtil.isEmpty(incomeTypes)) {
                val incomePagerList: ArrayList<IncomePager> = ArrayList()
                incomeTypes?.forEach {
                    incomeTypeTabList.add(it.typeName)
                    val pager = IncomePager()
                    val bundle = Bundle()
                    bundle.putSerializable("incomeType", it)
                    // The same full summary is serialized to a JSON string once per page and sent
                    // beside that page's own type.
                    bundle.putString("incomeData", MyGson.getInstance().gson.toJson(data))
                    pager.arguments = bundle
                    incomePagerList.add(pager)
                }
                this.binding.viewpager.adapter = CommonVPAdapter(
                    supportFragmentManager,
                    incomeTypeTabList,
                    incomePagerList
                )
                // Example: two income types give fixed tabs that share the width; three or more
                // switch to scrollable tabs.
                this.findViewById<MyTabLayout>(R.id.my_tab).apply {
                    // 1: fixed tabs, 0: scrollable tabs
                    tabMode = if (incomeTypeTabList.size < 3) {
                        TabLayout.MODE_FIXED
                    } else {
                        TabLayout.MODE_SCROLLABLE
                    }
                }
                // Runs after the adapter is set, so the tab layout builds its tabs from the
                // adapter's pages.
                this.findViewById<MyTabLayout>(R.id.my_tab).setupWithViewPager(this.binding.viewpager)
            }
        })
        LiveEventBus.get().with(BaseEventBus.Tag.INCOME_STATUSBAR_COLOR, Int::class.java)
            .observe(this, Observer {
                // The posted Int becomes the alpha channel over a fixed RGB colour, so it should
                // fall within 0–255; a null event is ignored.
                it?.apply {
                    this@IncomeActivity.findViewById<RelativeLayout>(R.id.rl_title_bar)
                        .setBackgroundColor(Color.argb(this, 46, 49, 58))
                }

            })
    }

    override fun initView() {
        super.initView()
        this.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        // Starts the summary request; its result arrives through the observer registered in
        // initViewObservable.
        viewModel.getIncomeTotal()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

}
