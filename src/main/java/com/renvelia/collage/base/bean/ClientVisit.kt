/*
 * Data classes for a response carrying a numeric code, a message and a list of records, where each
 * record nests one goods description that in turn holds a list of videos.
 */
package com.renvelia.collage.base.bean

/**
 * Extends BaseBean and types data as a non-null List, so code reading it does not null-check the
 * list itself.
 */
data class ClientVisit(
    val code: Int,
    val data: List<Data>,
    val message: String
): BaseBean(){
    /**
     * A record's own goodsSign is a field separate from the one inside goodsResponse; nothing here
     * ties them together, and its dates and times are plain strings.
     */
    data class Data(
        val cnt: Int,
        val date: String,
        val goodsId: String,
        val goodsResponse: GoodsResponse,
        val goodsSign: String,
        val orderTime: String,
        val userId: Int
    )

    /**
     * Most price, count and coupon values here are Strings, while activityMoney is a Double and
     * the two rates are Int, so callers must parse the string ones before doing arithmetic.
     */
    data class GoodsResponse(
        val activityMoney: Double,
        val activityPromotionRate: Int,
        val avgDesc: String,
        val avgLgst: String,
        val avgServ: String,
        val brandName: String,
        val cat2Id: Int,
        val catId: Int,
        val catIds: List<Int>,
        val catsTitle: String,
        val comments: String,
        val commission: String,
        val commissionRate: Int,
        val coupon: String,
        val couponEndTime: String,
        val couponRemain: String,
        val couponStartTime: String,
        val couponTotal: String,
        val desc: String,
        val goodsSign: String,
        val images: List<String>,
        val isCollected: Boolean,
        val mallId: String,
        val mallImgUrl: String,
        val mallName: String,
        val materialUrl: String,
        val merchantType: Int,
        val oldPrice: String,
        val pic: String,
        val price: String,
        val sales: String,
        val serviceTags: List<Int>,
        val shareAmount: String,
        val subsidyAmount: String,
        val title: String,
        val videoList: List<Video>,
        val zsId: Int
    )

    /**
     * Pairs an imageUrl with a playUrl, both plain strings; GoodsResponse.videoList holds a list
     * of these.
     */
    data class Video(
        val imageUrl: String,
        val playUrl: String
    )
}
