/*
 * Builds the tooltip shown over a highlighted point of the income chart. The chart calls
 * refreshContent with the chosen entry. That step stretches the container to the point's on-screen
 * y, finds the trend item whose index is the entry's x value, and fills the price view as either
 * an amount or an order count. It then sets the day text, and getOffset places the marker centred
 * above the point.
 */
package com.renvelia.collage.income.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.renvelia.collage.income.R
import com.renvelia.collage.income.bean.TrendBean
import com.renvelia.collage.widget.PriceTextView

/**
 * The position of each item in trends must match its entry's x value. statisId picks the display
 * mode, 0 or 1, and any other value leaves the price view as it was.
 */
class IncomeMarkerView(
    context: Context,
    val trends: ArrayList<TrendBean.TrendItem>,
    val statisId: Int
) : MarkerView(context, R.layout.income_chart_marker) {

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        try {

            highlight?.let {
                val v = highlight.drawY
                val lp = findViewById<LinearLayout>(R.id.container)
                // The height is the highlight's pixel y, truncated, so a drawY of 180.6 gives a
                // 180 px tall container.
                lp.layoutParams.height = v.toInt()
            }

            if (e != null) {
                // The x value is truncated to an index, so 2.0 reads trends[2]. An x past the end
                // throws, and the catch below leaves the marker's old text in place.
                val trendItem = trends[e.x.toInt()]
                // 0: amount with currency sign, 1: order count
                when (statisId) {
                    0 -> {
                        resetMarkerData(context.getString(R.string.money_sigle_sign),trendItem.amount,12,20,false,true)
                    }
                    1 -> {

                        // In count mode the amount goes into the sign slot at size 20 and bold, so
                        // the number is large and the unit is small.
                        resetMarkerData(trendItem.amount,"单",20,12,true,false)

                    }

                }
                findViewById<TextView>(R.id.tv_time).text = trends[e.x.toInt()].dayTxt
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // With a width of 120 and a height of 80 this gives (-60, -80), so the marker is centred
        // horizontally with its bottom edge at the point.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    private fun resetMarkerData(sign:String,value:String,signSize:Int,valueSize:Int,signIsBold:Boolean,valueIsBold: Boolean) {
        findViewById<PriceTextView>(R.id.tv_value).setSignText(sign)
        findViewById<PriceTextView>(R.id.tv_value).setValueText(value)
        findViewById<PriceTextView>(R.id.tv_value).setSignTextSize(signSize)
        findViewById<PriceTextView>(R.id.tv_value).setValueTextSize(valueSize)
        findViewById<PriceTextView>(R.id.tv_value).setSignBold(signIsBold)
        findViewById<PriceTextView>(R.id.tv_value).setValueBold(valueIsBold)
    }
}
