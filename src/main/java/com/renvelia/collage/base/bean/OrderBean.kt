/*
 * Mutable order-list response model: code and msg with a nullable data holding rows and a list of
 * OrderItemBean, each carrying its own moneyShowList entries. The nested classes are inner, so
 * each instance is tied to an enclosing OrderBean; Data, OrderItemBean and MoneyShowList implement
 * Serializable, while OrderBean itself declares only BaseBean.
 */
package com.renvelia.collage.base.bean

import java.io.Serializable

/**
 * Class: [OrderBean] <br>
* 类描述: 我的 -> 我的购物 返回结果  <br>
 */
class OrderBean : BaseBean() {
    var code = 0
    var msg: String? = null
    var data: Data? = null


    inner class Data : Serializable {
        var rows = 0
        /**
         * list is a read-only val that starts null, and rows is a separate field, not derived from
         * the list size.
         */
        val list: List<OrderItemBean>? = null
    }

    inner class OrderItemBean : Serializable {
        var failReason: String? = null
        var orderStatusName: String? = null
        var platformId: String? = null
        var goodsId: String? = null
        var color: String? = null
        var categoryName: String? = null
        var bandanDesc: String? = null
        var mallId: String? = null
        var orderSn: String? = null
        var zsId: String? = null
        var settleDesc: String? = null
        var orderAmount = 0.0
        var buyinId: String? = null
        var commissionRate: String? = null
        var goodsSource = 0
        var flowType = 0
        var priceCompareStatus = 0
        var goodsName: String? = null
        var goodsSign: String? = null
        var avatarUrl: String? = null
        var nickName: String? = null
        var belongId: String? = null
        var commission: String? = null
        var notInQuotaReason: String? = null
        var orderStatus = 0
        var promotionAmount: String? = null
        var orderMoneyTip: String? = null
        var promotionRate: Long = 0
        var moneyShowList: List<MoneyShowList>? = null
        var goodsThumbnailUrl: String? = null
        /**
         * orderDate and orderShowTime are read-only, start null, and their getters just return the
         * stored field.
         */
        val orderDate: String? = null
            get() = field
        val orderShowTime: String? = null
            get() = field
    }

    inner class MoneyShowList : Serializable {
        var title: String? = null
        var value: String? = null
    }
}
