package com.renvelia.collage.base.bean

import java.io.Serializable

/**
 * A page of the user's customers, each with the goods they looked at. A customer is handed to
 * the detail page as a Serializable extra, so everything it holds is Serializable.
 */
data class MyClientList(
    val code: Int,
    val `data`: Data?,
    val msg: String?
) : BaseBean() {
    data class Data(
        val list: List<MyClient>?
    )

    /**
     * remark is the user's note on the customer and is changed in place after an edit.
     */
    data class MyClient(
        val uid: String,
        val avatarUrl: String?,
        val nickName: String?,
        var remark: String?,
        val joinTime: String?,
        val activeDay: Int,
        val monthSales: Int,
        val sales: Int,
        val monthMoney: String?,
        val money: String?,
        val goodsList: List<GoodsInfo>
    ) : Serializable

    data class GoodsInfo(
        val cnt: Int,
        val date: String?,
        val goodsResponse: GoodsResponse?
    ) : Serializable

    data class GoodsResponse(
        val goodsSign: String?,
        val title: String?,
        val pic: String?,
        val price: String?,
        val oldPrice: String?,
        val coupon: String?,
        val commission: String?
    ) : Serializable
}
