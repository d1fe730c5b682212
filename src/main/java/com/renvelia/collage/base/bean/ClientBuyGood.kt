/*
 * Data class for a shopping-result response: code and msg sit beside data, whose list carries one
 * Good per item.
 */
package com.renvelia.collage.base.bean

/**
 * Class: [ClientBuyGood] <br>
* 类描述: 我的购物，商品数据 <br>
 */
data class ClientBuyGood(
    val code: Int,
    val `data`: Data,
    val msg: String
) : BaseBean() {
    data class Data(
        val list: List<Good>
    )

    /**
     * Good keeps price as a String, while goodsPrice and money are Doubles.
     */
    data class Good(
        val catName: String,
        val commission: Double,
        val coupon: Double,
        val goodsId: String,
        val goodsName: String,
        val goodsPic: String,
        val goodsPrice: Double,
        val lastBuyDay: String,
        val money: Double,
        val nums: Int,
        val price: String,
        val status: Int
    )
}
