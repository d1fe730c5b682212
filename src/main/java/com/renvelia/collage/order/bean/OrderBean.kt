/*
 * Holds the parsed response for an order list. It has a status code and a message, then data with
 * a row count and the list of orders. Each order carries goods, buyer, amount, status and
 * commission fields, plus title and value pairs for its money lines.
 */
package com.renvelia.collage.order.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class OrderBean : BaseBean() {

    var code: Int = 0
    var msg: String? = null
    var data: Data? = null

    /**
     * Data and the other nested types are inner classes, so each instance keeps a reference to its
     * enclosing OrderBean.
     */
    inner class Data : Serializable {
        var rows: Int = 0
        val list: MutableList<OrderItemBean>? = null
    }

    inner class OrderItemBean : Serializable{
        var goodsThumbnailUrl: String? = null
        var goodsId: String? = null
        var goodsSource: Int = 0
        var orderAmount: Double = 0.toDouble()
        var orderStatus: Int = 0
        var goodsName: String? = null
        var avatarUrl: String? = null
        var nickName: String? = null
        var orderSn: String? = null
        val orderShowTime: String? = null
        var commission: String? = null
        var promotionAmount: String? = null
        val categoryName: String? = null
        val orderDate: String? = null
        var platformId: String? = null
        var orderStatusName: String? = null
        var commissionRate: String? = null
        var orderMoneyTip:String? = null
        var color: String? = null
        var moneyShowList: List<MoneyShowList>? = null
    }

    inner class MoneyShowList : Serializable{
        var value: String? = null
        var title: String? = null
    }
}
