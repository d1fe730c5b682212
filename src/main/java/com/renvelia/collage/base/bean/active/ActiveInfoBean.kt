/*
 * Holds a decoded activity response: a code and message, plus a nested Data block with a total, a
 * level, a rank, a trend series, situation entries and rule lines. All setters are private, so
 * these values can only be assigned inside the class or by reflection.
 */
package com.renvelia.collage.base.bean.active

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class ActiveInfoBean : BaseBean() {

    var code = 0 /* 返回代码 */
        private set
    var msg: String? = null /* 返回信息 */
        private set
    var data: Data? = null
        private set

    /**
     * Because this is an inner class, each Data instance keeps a reference to the ActiveInfoBean
     * that created it and cannot be built without one.
     */
    inner class Data : Serializable {

        var img: String? = null
            private set
        var total: String? = null
            private set
        var level: String? = null
            private set
        var levelMax = 0L
            private set
        var levelNum = 0
            private set
        var rank: String? = null
            private set
        var trend: List<ActiveTrend>? = null /* 趋势 */
            private set
        var situation: List<ActiveSituation>? = null
            private set
        var rule: List<String>? = null /* 活动规则 */
            private set
    }

    inner class ActiveTrend : Serializable {

        var day: String? = null
            private set
        var value = 0
            private set
    }

    inner class ActiveSituation : Serializable {

        var title: String? = null
            private set
        var value: String? = null
            private set
    }
}
