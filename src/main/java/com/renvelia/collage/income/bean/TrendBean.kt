/*
 * Models the income trend response that IncomePagerViewModel parses with Gson: a headline amount
 * plus a list of day entries.
 */
package com.renvelia.collage.income.bean

import com.renvelia.collage.base.bean.BaseBean
import java.io.Serializable

class TrendBean : BaseBean() {
    val code: Int? = 0
    /**
     * Set only by parsing; null when the response carries no data.
     */
    var data: TrendData? = null
        private set

    inner class TrendData : Serializable {
        val amountTitle: String = ""
        val amount: String = ""
        val monthList: ArrayList<TrendItem> = ArrayList()
    }

    inner class TrendItem : Serializable {
        val day: Int? = 0
        val dayTxt: String = ""
        val amount: String = ""
        val amountTxt: String = ""
    }
}
