/*
 * Holds the parsed filter options for orders. It has a status code and a message, then data
 * listing order statuses, belonging types and platforms, each paired with an id.
 */
package com.renvelia.collage.order.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.PlatFormBean

import java.io.Serializable

class OrderTypeBean : BaseBean() {

    var code: Int = 0
    var msg: String? = null
    var data: Data? = null

    inner class Data : Serializable {
        var orderStatus: MutableList<OrderStatus>? = null
        var belongTypes: MutableList<BelongTypes>? = null
        /**
         * Unlike the other two lists, platformTypes starts as an empty list instead of null.
         */
        var platformTypes:MutableList<PlatFormBean>? = arrayListOf()
    }

    inner class BelongTypes : Serializable {
        var name: String? = null
        var belongId: String? = null
    }

    inner class OrderStatus : Serializable {
        var name: String? = null
        var statusId: String? = null
    }

}
