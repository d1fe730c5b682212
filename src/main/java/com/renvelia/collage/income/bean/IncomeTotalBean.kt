/*
 * Models the income summary response that IncomeViewModel parses with Gson, as a tree of nested
 * Serializable classes whose income types drive the tabs in IncomeActivity.
 */
package com.renvelia.collage.income.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.PlatFormBean
import java.io.Serializable

class IncomeTotalBean : BaseBean() {
    /**
     * Gson fills this field reflectively, so the private setter does not block parsing; other code
     * can only read it, and it stays null when the response has no payload.
     */
    var data: IncomeData? = null
        private set
    private var code = 0

    inner class IncomeData : Serializable {
        var incomeTypes: List<IncomeType>? = null
        var monthGains: MonthGain? = null
        var platformTypes: MutableList<PlatFormBean>? = null
        var monthList: List<MonthList>? = null
        var statisList: List<StatisList>? = null
    }

    /**
     * Each instance is passed whole to one IncomePager through its arguments, and its typeName is
     * added to the tab title list.
     */
    inner class IncomeType : Serializable {
        var totalMoney: String? = ""
        var typeName: String = ""
        var ruleTxt: List<String>? = null
        var desc: String? = null
        var typeId: Int? = 0
    }

    inner class MonthGain : Serializable {
        var money: String? = null
        var desc: String? = null
    }

    inner class MonthList : Serializable {
        var month: String? = null
        var monthId: Int = 0
        var checked: Boolean = false
    }

    inner class StatisList : Serializable {
        var statisId: Int = 0
        var statisName: String? = null
    }
}
