/*
 * Configures an MPAndroidChart BarChart for one month of daily figures and refills it on demand.
 * The init block runs initBarChart once at construction to fix colors, axes and interaction.
 * setBarChartData then builds one bar per list item at x equal to its index, labels the x axis
 * with each item's dayTxt, and installs a marker built from the same list. It also limits the view
 * to seven bars and picks the scroll start by comparing monthId with the device's current yyyyMM
 * month.
 */
package com.renvelia.collage.income.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.income.widget.IncomeMarkerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 收益趋势柱状图：一天一根柱子，点击柱子显示当天数值
 */
class BarChartManager(val context: Context?, private val barChart: BarChart) {

    /**
     * Resolved once from the chart's own context; it is also used as the highlight color, so a
     * tapped bar keeps its color.
     */
    private val barColor: Int = ContextCompat.getColor(barChart.context, R.color.sortTab_color)

    //坐标轴颜色
    private val axisColor: Int = ContextCompat.getColor(barChart.context, R.color.chat_color)

    private fun initBarChart() {
        //不显示图表的说明
        barChart.description.isEnabled = false
        barChart.setNoDataText("暂时没有数据")
        // Zoom is disabled on both axes, so the seven-bar visible range set later cannot be
        // changed by pinching.
        barChart.isScaleXEnabled = false
        barChart.isScaleYEnabled = false
        // Dragging scrolls without moving the highlight, so the marker changes only on a tap.
        barChart.isHighlightPerDragEnabled = false
        barChart.legend.form = Legend.LegendForm.NONE
        // Only the left axis shows values.
        barChart.axisRight.isEnabled = false

        val leftAxis = barChart.axisLeft
        leftAxis.textColor = axisColor
        leftAxis.gridColor = axisColor
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawZeroLine(false)
        // Bars grow from zero.
        leftAxis.axisMinimum = 0f

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // One label per bar index, so IndexAxisValueFormatter maps each label to its day.
        xAxis.granularity = 1f
        xAxis.axisLineColor = axisColor
        xAxis.textColor = axisColor
        xAxis.textSize = 11f
        xAxis.setDrawGridLines(false)
    }

    /**
     * 设置数据
     *
     * @param trends   每天的数据，柱子的 x 即下标
     * @param monthId  月份，如 202401；是本月时图表滚到今天
     * @param statisId 统计类型：0 金额，1 订单数
     */
    fun setBarChartData(trends: ArrayList<TrendBean.TrendItem>, monthId: Int, statisId: Int) {
        val entries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        for ((index, item) in trends.withIndex()) {
            // x is the list index. An amount that does not parse, such as a blank string, becomes
            // a 0 bar instead of failing, while "12.5" gives 12.5.
            entries.add(BarEntry(index.toFloat(), item.amount.toFloatOrNull() ?: 0f))
            labels.add(item.dayTxt)
        }
        // Entries and labels are filled in the same loop, so label i belongs to bar i.
        barChart.xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        // Half a unit of padding on each side keeps the 0.6-wide end bars inside the axis; for 30
        // days x runs from -0.5 to 29.5.
        barChart.xAxis.axisMinimum = -0.5f
        barChart.xAxis.axisMaximum = trends.size - 0.5f
        // The marker gets the same list, whose indexes are the bar x values, and statisId to
        // choose what it shows.
        barChart.marker = IncomeMarkerView(barChart.context, trends, statisId)

        val dataSet = BarDataSet(entries, "")
        dataSet.setColor(barColor)
        // Same as the bar color, so a selected bar does not change appearance and the marker is
        // the only feedback.
        dataSet.highLightColor = barColor
        val data = BarData(dataSet)
        // No numbers are drawn over the bars; values appear only in the marker.
        data.setDrawValues(false)
        // 0.6 of each 1-unit slot is bar and 0.4 is gap.
        data.setBarWidth(0.6f)
        // The data is set before the visible-range and scroll calls, which work on the x range
        // this data defines.
        barChart.data = data
        // A month holds up to 31 bars; about a week is shown at a time and the rest scrolls.
        barChart.setVisibleXRangeMaximum(7f)

        // For the current month the view starts at today's bar, otherwise at the first day.
        val currentMonth = SimpleDateFormat("yyyyMM").format(Date()).toInt()
        // Both sides are yyyyMM integers, for example 202405. currentMonth comes from the device
        // clock in its default time zone.
        if (monthId == currentMonth) {
            val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            var todayIndex = 0
            // The last item whose day matches wins; if none matches, todayIndex stays 0 and the
            // view starts at the first bar.
            for ((index, item) in trends.withIndex()) {
                if (item.day == today) {
                    todayIndex = index
                }
            }
            // Places today at the right edge of a seven-bar window: index 14 scrolls to 8 and
            // shows bars 8 to 14, while index 3 gives -3, which is raised to 0.
            barChart.moveViewToX((todayIndex - 6).coerceAtLeast(0).toFloat())
        } else {
            barChart.moveViewToX(0f)
        }
        // The bars rise over 800 ms each time data is set.
        barChart.animateY(800)
        barChart.invalidate()
    }

    /**
     * Placed after both color properties, so they are already initialized when initBarChart reads
     * them.
     */
    init {
        initBarChart()
    }
}
