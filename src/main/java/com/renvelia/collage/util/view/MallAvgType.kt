package com.renvelia.collage.util.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvelia.collage.base.R
import com.renvelia.libmvvmframe.base.BaseApplication
import com.renvelia.libmvvmframe.utils.common.NullUtil

object MallAvgType {
  private const val middleLevel = "中"
  private const val lowLevel = "低"
  private const val highLevel = "高"


  /**
   * Only "中", "低" and "高" get a coloured circle and white text. Any other value, including null,
   * hides the view; a known level shows it again, as a recycled row may have hidden it.
   */
  fun setAvg(tvAvg: TextView, mallAvg: String?) {
    tvAvg.visibility = View.VISIBLE
    when (mallAvg) {
      middleLevel -> {
        tvAvg.setBackgroundResource(R.drawable.mall_avg_middle_circle)
        tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white))
      }
      lowLevel -> {
        tvAvg.setBackgroundResource(R.drawable.mall_avg_low_circle)
        tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white))
      }
      highLevel -> {
        tvAvg.setBackgroundResource(R.drawable.mall_avg_high_circle)
        tvAvg.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.white))
      }
      else -> tvAvg.visibility = View.GONE
    }
    tvAvg.gravity = Gravity.CENTER
    // A level that NullUtil reports as missing is shown as a single space, not as empty text.
    tvAvg.text = if (NullUtil.isNull(mallAvg)) " " else mallAvg
  }


}
