/*
 * Configures a line chart for a daily trend and feeds it data. The init block runs initLineChart
 * once, after the colour and axis fields above it are set. It turns the right axis off, labels the
 * left axis without its line, puts the x axis at the bottom with a step of 1, turns off scaling
 * and applies a 2x horizontal zoom. showLineChat then installs a marker and an index label
 * formatter from the same label list, builds a smooth dataset, pads the x range and scrolls to the
 * latest point.
 */
package com.renvelia.collage.business.active

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.renvelia.collage.R
import com.renvelia.collage.base.widget.ActiveMarkerView

/**
 * 自定义折线图
 */
class LineChatManager(val context: Context, private val line_chart: LineChart) {
    private val lineColor: Int = ContextCompat.getColor(context, R.color.sortTab_color)

    //坐标轴颜色
    private val axisColor: Int = ContextCompat.getColor(context, R.color.chat_color)
    private val xAxis: XAxis = line_chart.xAxis
    private var leftAxis: YAxis = line_chart.axisLeft
    private var xLables: List<String> = listOf()

    private fun initLineChart() {
        val description = line_chart.description
        //不显示图表的说明 参数
        description.isEnabled = false
        //没有数据的时候，显示“暂时没有数据”
        line_chart.setNoDataText("暂时没有数据")
        //图表缩放
        line_chart.zoomToCenter(2f, 1f)
        //是否X可缩放
        line_chart.isScaleXEnabled = false
        //是否Y可缩放
        line_chart.isScaleYEnabled = false
        //X轴方向动画
        line_chart.animateX(1500)
        // Dragging does not move the highlight, so the marker only changes when the user taps.
        line_chart.isHighlightPerDragEnabled = false
        val rightAxis = line_chart.axisRight
        rightAxis.isEnabled = false
        //Y左坐标轴
        leftAxis = line_chart.axisLeft
        //文字和网格颜色
        leftAxis.textColor = axisColor
        leftAxis.gridColor = axisColor
        //设置是否显示标签，默认为真
        leftAxis.setDrawLabels(true)
        //是否显示坐标轴线,默认为真
        leftAxis.setDrawAxisLine(false)

        //是否显示y轴坐标
        leftAxis.isEnabled = true

        //不绘制零线
        leftAxis.setDrawZeroLine(false)
        //X轴属性
        val xAxis = line_chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴位于图表底部

        xAxis.granularity = 1f // only intervals of 1 day
//x轴的标签颜色和字体大小
        xAxis.axisLineColor = axisColor
        xAxis.textColor = axisColor
        xAxis.textSize = 11f
        xAxis.axisMinimum = 0f
        xAxis.setDrawAxisLine(true)
        //X轴网格线是否显示
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        // Asks for up to 12 labels without forcing the count, so the chart may show fewer, evenly
        // spaced.
        xAxis.setLabelCount(12, false)
// 设置绘制 图例
        val legend = line_chart.legend
        //图例的形状
        legend.form = Legend.LegendForm.NONE
        // 设置 图例字体 颜色
        legend.textColor = Color.WHITE
        // A fresh, disabled Description replaces the chart's own, repeating the earlier disable.
        val temp = Description()
        // 不显示描述
        temp.isEnabled = false
        // 设置 描述
        line_chart.description = temp
    }

    fun showLineChat(xLables: List<String>, entries: List<Entry>) {
        //x轴标签
        this.xLables = xLables
        //点击折线点显示数据
        val mv = ActiveMarkerView(context, xLables)
        line_chart.marker = mv
        // The formatter turns x value n into xLables[n], the same lookup ActiveMarkerView does, so
        // both need the labels in point order.
        xAxis.valueFormatter = IndexAxisValueFormatter(xLables)
        // The dataset's xMax drives the padding below: with 30 points xMax is 29, and the axis
        // ends at 29.58.
        val lineDataSet = LineDataSet(entries, context.getString(R.string.app_name))
       //贝塞尔曲线
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        //点击高亮线的颜色
        lineDataSet.highLightColor = Color.TRANSPARENT
        //x轴留白
        xAxis.axisMaximum = (lineDataSet.xMax * 1.02).toFloat()
        lineDataSet.setColor(lineColor)
        lineDataSet.lineWidth = 3f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        val data = LineData(lineDataSet)
        data.setDrawValues(false)
        //为图表设置数据
        line_chart.data = data
        //x轴滑动
        line_chart.moveViewToX(entries.size.toFloat())
        line_chart.invalidate()
    }

    init {
        initLineChart()
    }
}
