/*
 * Models a paged goods-listing reply: an envelope with code, expiry and message wraps Data, whose
 * single Page holds a list of GoodsBean items.
 */
package com.renvelia.collage.base.bean

data class ShopGoodsPage(
    val code: Int,
    val `data`: Data,
    val expires: Int,
    val msg: String
) {
    data class Data(
        val page: Page
    )

    /**
     * One page of results; hasNext, pageNum and totalPages are kept as given, with no check that
     * they agree.
     */
    data class Page(
        val hasNext: Boolean,
        val pageNum: Int,
        val pageSize: Int,
        val results: List<GoodsBean>,
        val totalCount: Int,
        val totalPages: Int
    )

    /**
     * Prices, rates, coupon and sales figures are all strings, so callers must parse them before
     * doing arithmetic.
     */
    data class GoodsBean(
        val activityPromotionRate: String,
        val brandName: String,
        val cat2Id: Int,
        val catId: Int,
        val catIds: List<Int>,
        val commission: String,
        val commissionRate: String,
        val rate:String,
        val coupon: String,
        val couponRemain: String,
        val couponTotal: String,
        val goodsSign: String,
        val id: String,
        val mallId: String,
        val mallName: String,
        val oldPrice: String,
        val pic: String,
        val price: String,
        val sales: String,
        val subsidyAmount: String,
        val title: String,
        val zsId: String,
        val welfare: String
    )
}
