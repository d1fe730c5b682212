/*
 * Holds a response with a status code, a message and an integer done field, plus an optional list
 * of Rate entries, each with explanation text, target text and a Double percentage.
 */
package com.renvelia.collage.business.upgrade.bean

import com.renvelia.collage.base.bean.BaseBean
import java.io.Serializable

class UserRateBean : BaseBean() {
    var code = 0
        private set
    var msg: String? = null
        private set
    var done = 0
        private set
    val data: List<Rate>? = null

    inner class Rate : Serializable {
        val explanTex: String? = null
        var targetTex: String? = null
            private set
        var explanPercent = 0.0
            private set
    }
}
