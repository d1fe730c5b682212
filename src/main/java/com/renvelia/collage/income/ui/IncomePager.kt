/*
 * Shows one income category: header totals, a horizontal month list, a horizontal platform list, a
 * spinner of statistic types, a bar chart of trend items and a block of rule text. initParam reads
 * the category and its data from the arguments, and onViewCreated then runs init, which builds the
 * adapters and chart manager before setData fills the views and picks the starting selections.
 * Each selection change stores one id and calls getData, which sends all four ids to the view
 * model. The trend observer then writes the amount title and feeds the bar chart, while scrolling
 * posts a status-bar alpha over the event bus.
 */
package com.renvelia.collage.income.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.barlibrary.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.renvelia.collage.base.adapter.BaseRecyclerHolder
import com.renvelia.collage.base.adapter.CommonAdapter
import com.renvelia.collage.base.base.BasePager
import com.renvelia.collage.base.bean.PlatFormBean
import com.renvelia.collage.constant.BaseEventBus
import com.renvelia.collage.constant.GoodsPlatform
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.IncomeTotalBean
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.income.databinding.IncomePagerBinding
import com.renvelia.collage.income.util.BarChartManager
import com.renvelia.collage.util.common.CommonUtil
import com.renvelia.collage.util.image.ImageUtil
import com.renvelia.collage.widget.MyBarChart
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.common.SPUtil
import com.renvelia.libmvvmframe.utils.common.TintDrawableUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class IncomePager : BasePager<IncomePagerBinding, IncomePagerViewModel>(),
    NestedScrollView.OnScrollChangeListener {
    /**
     * Currently selected month and statistic ids; both start at 0 and are set in setData before
     * any request uses them.
     */
    var monthId = 0
    var statisId = 0

    //点击类型id
    var incomeId = 0

    //点击平台id
    var platformId = 0
    /**
     * Created in init; setBarData calls it with ?. so nothing is drawn while it is null.
     */
    private var barChartManager: BarChartManager? = null

    //平台类型宽度
    var platformWidth = 0
    var platformAdapter: CommonAdapter<PlatFormBean>? = null
    var monthAdapter: CommonAdapter<IncomeTotalBean.MonthList>? = null
    var platforms: MutableList<PlatFormBean> = ArrayList()
    var months: ArrayList<IncomeTotalBean.MonthList> = ArrayList()
    var incomeType: IncomeTotalBean.IncomeType? = null
    var incomeData: IncomeTotalBean.IncomeData? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.income_pager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar()
            .titleBar(requireView().findViewById<View>(R.id.status_view)).init()
        init()
    }

    override fun initParam() {
        super.initParam()
        // A null argument passes the nullable cast, but a value of another type throws
        // ClassCastException.
        incomeType = arguments?.get("incomeType") as IncomeTotalBean.IncomeType?
        incomeData = MyGson.getInstance().gson.fromJson(
            arguments?.getString("incomeData"),
            IncomeTotalBean.IncomeData::class.java
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Null trend beans, null data and a null monthList are all ignored, so the chart keeps its
        // previous bars in those cases.
        viewModel.trendBeanMutableLiveData.observe(this,
            object : Observer<TrendBean?> {
                override fun onChanged(it: TrendBean?) {
                    if (it != null) {
                        it.data?.apply {
                            requireView().findViewById<TextView>(R.id.month_income).setText(amountTitle)
                            monthList?.apply {
                                setBarData(this)
                            }
                        }
                    }
                }
            })
    }

    private fun init() {
        // Lets onScrollChange turn scroll distance into a status-bar alpha.
        requireView().findViewById<NestedScrollView>(R.id.my_scrollView)
            .setOnScrollChangeListener(this)
        platformAdapter =
            object : CommonAdapter<PlatFormBean>(getContext(), platforms, R.layout.income_platform_item) {
                override fun convert(
                    holder: BaseRecyclerHolder,
                    platform: PlatFormBean,
                    position: Int,
                    isScrolling: Boolean
                ) {
                    val view = holder.itemView
                    // Every platform item takes the shared platformWidth, so one platform fills
                    // the row and two or more each take half.
                    view.layoutParams = AbsListView.LayoutParams(platformWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The divider is hidden only after the last platform.
                    holder.setVisibility(R.id.divider, if (position == platforms.size - 1) View.GONE else View.VISIBLE)
                    val ivPlatform = holder.getView<ImageView>(R.id.iv_platform)
                    if (NullUtil.isNull(platform.showIconUrl)) {
                        ivPlatform.setVisibility(View.GONE)
                    } else {
                        ivPlatform.setVisibility(View.VISIBLE)
                        // This platform shows a bundled image instead of its URL, but only when
                        // showIconUrl is present at all.
                        if (platform.platformId == GoodsPlatform.DOUYIN) {
                            ivPlatform.setImageResource(R.mipmap.dy)
                        } else {
                            ImageUtil.loadImage(
                                platform.showIconUrl,
                                ivPlatform
                            )
                        }
                    }
                    holder.setText(R.id.tv_platform, platform.name)
                    // The checked platform keeps its icon colors and uses the tab color, while the
                    // others are tinted and grayed.
                    if (platform.checked) {
                        holder.getView<ImageView>(R.id.iv_platform).clearColorFilter()
                        holder.setTvColor(R.id.tv_platform, R.color.sortTab_color)
                    } else {
                        TintDrawableUtil.setImageDrawable(holder.getView<ImageView>(R.id.iv_platform))
                        holder.setTvColor(R.id.tv_platform, R.color.gray_c)
                    }
                    holder.itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // Tapping the already-checked platform does nothing; otherwise only
                            // the beans equal to the tapped one stay checked before the new id is
                            // requested.
                            if (!platform.checked) {
                                for (platFormBean in platforms) {
                                    platFormBean.checked = platform == platFormBean
                                }
                                platformAdapter?.setData(platforms)
                                platformId = platform.platformId
                                getData(true)
                            }
                        }
                    })
                }
            }
        requireView().findViewById<RecyclerView>(R.id.platform_view)?.layoutManager =
            LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.platform_view)?.adapter = platformAdapter
        // Built on the initial empty months list; setData later hands it the real list through
        // setData.
        monthAdapter = object : CommonAdapter<IncomeTotalBean.MonthList>(
            getContext(),
            months,
            R.layout.income_month_item
        ) {
            override fun convert(
                holder: BaseRecyclerHolder,
                month: IncomeTotalBean.MonthList,
                position: Int,
                isScrolling: Boolean
            ) {
                val tvMonth = holder.getView<TextView>(R.id.tv_month)
                tvMonth.setText(month.month)
                holder.setBackGroundeResource(
                    R.id.tv_month,
                    if (month.checked) R.drawable.shape_2dp_2f else R.drawable.shape_2dp_cc
                )
                // The text of the checked month is written to shared preferences each time that
                // item is bound.
                if (month.checked) {
                    SPUtil.putString(
                        "sp_chart_month",
                        tvMonth.text.toString()
                    )
                }
                holder.setVisibility(R.id.iv_angle, if (month.checked) View.VISIBLE else View.INVISIBLE)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Uses the position captured when the item was bound to find the tapped
                        // month in the current months field.
                        val current = months[position]
                        if (!current.checked) {
                            for (monthList in months) {
                                // Only the element at the tapped position is checked, the rest are
                                // cleared, and the list is rebound.
                                monthList.checked = position == months.indexOf(monthList)
                            }
                            monthAdapter?.setData(months)
                            // Throws if the tapped month has a null monthId.
                            monthId = month.monthId!!
                            getData(true)
                        }
                    }
                })
            }
        }
        requireView().findViewById<RecyclerView>(R.id.month_view)?.layoutManager =
            LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        requireView().findViewById<RecyclerView>(R.id.month_view)?.adapter = monthAdapter
        // Created before setData so any later trend result has a chart to draw into.
        barChartManager =
            BarChartManager(context, requireView().findViewById<MyBarChart>(R.id.income_chart))
        // Runs last because it calls setData on both adapters, which must already exist.
        setData()
    }

    private fun setData() {
        // With a null incomeType these views receive null text.
        requireView().findViewById<TextView>(R.id.tv_income).text = incomeType?.totalMoney
        requireView().findViewById<TextView>(R.id.tv_income_title).text = incomeType?.desc
        incomeData?.apply {
            monthGains?.apply {
                requireView().findViewById<TextView>(R.id.tv_income_month)
                    .setText("${desc}${money}")
            }
        }
        incomeType?.typeId?.apply {
            incomeId = toInt()
        }
        // Requires incomeData and its monthList to be non-null, because a null makes this non-null
        // cast throw. The field then points at the bean's own list, so checked flags are written
        // into incomeData.
        months = incomeData?.monthList as ArrayList<IncomeTotalBean.MonthList>
        if (!NullUtil.isEmpty(months)) {
            // The first month is the default selection before the current-month check below.
            months.get(0).checked = true
            monthId = months.get(0).monthId!!
            val dateFormat = SimpleDateFormat("yyyyMM")
            // The month ids are compared against this six-digit yyyyMM integer. If no id matches,
            // the first month stays checked and monthId keeps its id set above.
            var currentMonth = dateFormat.format(Date()).toInt()
            // Example: with ids A, B and C and currentMonth equal to B, only B ends checked and
            // monthId becomes B. With no match, only A stays checked.
            val hasCurrentMonth = months.any { it.monthId == currentMonth }
            for (month in months) {
                month.checked = if (hasCurrentMonth) month.monthId == currentMonth else month === months[0]
                if (month.monthId == currentMonth) monthId = month.monthId!!
            }
            // Rebinds the month list so the new checked flags and backgrounds appear.
            monthAdapter?.setData(months)
        }
        incomeData?.apply {
            platformTypes?.apply {
                // The platform click handler reads this field, so it works on the bean's list from
                // here on.
                platforms = this
                if (!NullUtil.isEmpty(platforms)) {
                    // The first platform becomes the selected one and the one shown as checked.
                    platformId = platforms.get(0).platformId
                    platforms.get(0).checked = true
                    val width = CommonUtil.getWidthPxWithOffset(34)
                    // Example: if the helper returns 680 px, two or more platforms are 340 px wide
                    // each, while a single one is 680 px.
                    platformWidth = if (platforms.size > 1) width / 2 else width
                    platformAdapter?.setData(platforms)
                }
            }
            statisList?.apply {
                if (!NullUtil.isEmpty(this)) {
                    // Starts on the first statistic and throws if its statisId is null.
                    statisId = this[0].statisId!!
                    var typeNames: MutableList<String> = ArrayList()
                    for (statistic in this) {
                        // Statistics with a null name are left out of the spinner's entries.
                        statistic.statisName?.apply { typeNames.add(this) }
                    }
                    val adapter: ArrayAdapter<String> =
                        ArrayAdapter<String>(context, R.layout.income_spinner_item, typeNames)
                    adapter.setDropDownViewResource(R.layout.income_spinner_item)
                    // The listener is attached before the adapter. A Spinner normally reports its
                    // initial selection once laid out, so this can fire for position 0 without a
                    // tap and trigger the first request.
                    requireView().findViewById<Spinner>(R.id.type_spinner)
                        .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // The spinner position is used directly as an index into
                                // statisList.
                                statisId = this@apply[position].statisId!!
                                getData(true)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        })
                    requireView().findViewById<Spinner>(R.id.type_spinner).setAdapter(adapter)
                }
            }
        }
        requireView().findViewById<TextView>(R.id.income_title).text = incomeType?.typeName
        // Each rule is followed by a newline, so the joined text ends with one.
        var sb: StringBuilder = StringBuilder()
        incomeType?.ruleTxt?.apply {
            for (rule in this) {
                sb.append(rule).append("\n")
            }
        }
        // income_des is replaced only when NullUtil.isNull rejects the joined text; otherwise the
        // layout's text stays.
        if (!NullUtil.isNull(sb.toString())) {
            requireView().findViewById<TextView>(R.id.income_des).setText(sb.toString())
        }
    }

    /**
     * Sends the current category, platform, month and statistic ids together, so any one selection
     * change re-requests with the other three unchanged. Every call in this class passes true for
     * onlyNet.
     */
    fun getData(onlyNet: Boolean) {
        viewModel.getIncomeTrend(onlyNet, incomeId, platformId, monthId, statisId)
    }

    private fun setBarData(trends: ArrayList<TrendBean.TrendItem>) {
        // A null or empty trend list leaves the chart's visibility and bars as they were. The
        // chart is only ever made visible here.
        if (!NullUtil.isEmpty(trends)) {
            requireView().findViewById<MyBarChart>(R.id.income_chart).visibility = View.VISIBLE
            // The chart manager also receives the selected month and statistic ids along with the
            // items.
            barChartManager?.setBarChartData(trends, monthId, statisId)
        }
    }

    override fun onScrollChange(
        scrollView: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val statusView = requireView().findViewById<View>(R.id.status_view)
        // The status view's height is the scroll distance over which the alpha ramps from 0 to
        // 255.
        val statusHeight = statusView.layoutParams.height
        // Example: with a height of 100 and scrollY 50, the alpha is (50 / 100) * 255 = 127.5,
        // truncated to 127. Any scrollY above the height gives 255. A height of 0 with scrollY 0
        // yields NaN, which converts to 0.
        var alpha = if (scrollY <= statusHeight) {
            ((scrollY.toFloat() / statusHeight) * 255).toInt()
        } else 255
        // Posted on every scroll change, even when the alpha has not changed.
        LiveEventBus.get().with(BaseEventBus.Tag.INCOME_STATUSBAR_COLOR, Int::class.java).post(alpha)
    }
}
