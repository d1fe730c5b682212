/*
 * Shows a user's activity screen: banner, total, level badge, rank, a daily trend line chart,
 * per-item progress rows and rule text. initView builds the header, the chart manager and the list
 * adapter, then asks the ViewModel to load. The ViewModel posts an ActiveInfoBean to activeInfo,
 * and the observer passes each non-null value to setLiveNessData, which fills the sections. The
 * rank, trend, situation and rule sections are skipped when their data is null, so they keep
 * whatever they last showed.
 */
package com.renvelia.collage.business.active

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.gyf.barlibrary.ImmersionBar
import com.renvelia.collage.R
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BaseActivityImpl
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.base.bean.active.ActiveInfoBean.ActiveSituation
import com.renvelia.collage.base.widget.ActiveProgress
import com.renvelia.collage.databinding.ActivityActiveInfoBinding
import com.renvelia.collage.util.image.ImageUtil
import kotlinx.android.synthetic.main.activity_active_info.*

class ActiveInfoActivity : BaseActivityImpl<ActivityActiveInfoBinding, ActiveInfoViewModel>() {
    private val liveDetails = ArrayList<ActiveSituation>()
    private var adapter: CommonAdapter<ActiveSituation>? = null
    private var lineChatManager: LineChatManager? = null
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.header)
                .init()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_active_info
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.activeInfo.observe(this, Observer {
            it?.let {
                setLiveNessData(it)
            }
        })
    }

    override fun initView() {
        super.initView()
        header.setData(getString(R.string.active_title), R.mipmap.arrow_back_white, "", 0, "", this)
        header.changeTvColor(R.color.white)
        lineChatManager = LineChatManager(this, line_chart)
        adapter = object : CommonAdapter<ActiveSituation>(activity, liveDetails, R.layout.item_liveness_detail) {
            protected override fun convert(holder: BaseRecyclerHolder, bean: ActiveSituation, position: Int, isScrolling: Boolean) {
                val process = holder.getView<ActiveProgress>(R.id.liner_progress)
                // A value string such as "0.35" becomes 3500, matching the progress bar's max of
                // 10000; when the value is null the row keeps what it was bound with before.
                val value: Double? = bean.value?.toDouble()?.times(10000)
                if (value != null) {
                    process.setValue(bean.title, value.toInt())
                }
            }
        }
        list_active.setParam(activity, 0)
        list_active.adapter = adapter
        // Loading starts last, once the adapter and the chart manager exist to receive the data.
        viewModel.getActiveData()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.left_layout -> finish()
        }
    }

    private fun setLiveNessData(activeInfo: ActiveInfoBean) {
        ImageUtil.loadImage(activeInfo.data?.img, iv_banner)
        tv_active.text = activeInfo.data?.total
        ImageUtil.loadImage(activeInfo.data?.level, iv_level, R.color.translate)
        iv_level.visibility = View.VISIBLE
        activeInfo.data?.rank?.let {
            // Rank is shown only when present; when it is absent the label keeps its earlier
            // visibility.
            tv_active_rank.text = "当前排名$it 位"
            tv_active_rank.visibility = View.VISIBLE
        }
        activeInfo.data?.trend?.let { trends ->
            val entrys = ArrayList<Entry>()
            val dates = ArrayList<String>()
            for (trend in trends) {
                // Days are collected only when non-null, so labels line up with points only while
                // every trend has a day.
                trend.day?.let { dates.add(it) }

                // x is the trend's position from indexOf, which returns the first equal element,
                // so with five trends x runs from 0 to 4 and also serves as the index into dates.
                entrys.add(Entry(trends.indexOf(trend).toFloat(), trend.value.toFloat()))
            }
            lineChatManager?.showLineChat(dates, entrys)
        }
        activeInfo.data?.situation?.let {
            adapter?.setData(it)
        }
        activeInfo.data?.rule?.let {
            val stringBuilder = StringBuilder()
            for (rule in it) {
                // Each rule is followed by a newline, so rules "a" and "b" give "a\nb\n".
                stringBuilder.append(rule).append("\n")
            }
            tv_rule.text = stringBuilder
        }
    }
}
