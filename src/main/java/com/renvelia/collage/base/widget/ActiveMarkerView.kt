/*
 * Draws the popup shown when a line chart point is tapped. On each highlight, refreshContent fills
 * the value label with y rounded to two decimals and the date label from the day list indexed by
 * x, and getOffset places the popup above the point.
 */
package com.renvelia.collage.base.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.renvelia.collage.R
import java.math.BigDecimal

/**
 * list is indexed by an entry's x, so it must be the same label list the chart's x axis uses, with
 * one label per point in order.
 */
class ActiveMarkerView(context: Context, private val list: List<String>) : MarkerView(context, R.layout.line_chat_marker) {

    private val tvDate: TextView = findViewById(R.id.tv_date) as TextView
    private val tvValue: TextView = findViewById(R.id.tv_value) as TextView


    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        try {
            e?.let { entry ->
                //显示的字符串
                // y is rounded to two decimals, so 12.7 shows as 12.7 and 10 as 10.
                if(entry.y == 0.0F){
                   tvValue.text = "0"
                }else{
                    tvValue.text = BigDecimal(entry.y.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
                }
                // x is the point's index, so an x of 3 shows list[3] plus the day suffix; an index
                // past the end throws, is caught below, and leaves the date label as it was while
                // the value label is already updated.
                tvDate.text = list[entry.x.toInt()] + "日"
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifting left by half the width and up by the full height centres the popup
        // horizontally, with its bottom edge on the touched point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    /**
     * 拼接
     */
    fun concat(money: Float, values: String): String {
        // money is rounded the same way, so concat(3.9f, "x") returns "x3.9".
        val money =  BigDecimal(money.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        return values + money.toString()
    }

}
