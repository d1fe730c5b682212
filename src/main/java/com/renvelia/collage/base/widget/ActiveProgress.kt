/*
 * Builds one horizontal row: a grey 13sp single-line caption, then a 4dp horizontal progress bar
 * that fills the rest of the width. setValue updates both views at once.
 */
package com.renvelia.collage.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvelia.collage.R
import com.renvelia.libmvvmframe.utils.device.DeviceUtil

class ActiveProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var tvTotal: TextView? = null
    private var progressBar: ProgressBar? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        orientation = HORIZONTAL
        tvTotal = TextView(context)
        tvTotal!!.isSingleLine = true
        tvTotal!!.setTextColor(ContextCompat.getColor(context, R.color.gray_9))
        tvTotal!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        addView(tvTotal)
        gravity = Gravity.CENTER_VERTICAL
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar?.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progressbar)
        // A max of 10000 lets callers pass a fraction scaled by 10000, so 0.35 becomes 3500 and
        // fills 35 percent of the bar.
        progressBar?.max = 10000
        // Zero width with weight 1 makes the bar take whatever width the caption leaves over.
        val lp = LayoutParams(0, DeviceUtil.dp2px(4F), 1.0f)
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.leftMargin = DeviceUtil.dp2px(12F)
        addView(progressBar, lp)
    }

    /**
     * Depends on the init block having created both views during construction.
     */
    fun setValue(titleText: String?, progress: Int) {
        tvTotal!!.text = titleText
        progressBar!!.progress = progress
    }
}
