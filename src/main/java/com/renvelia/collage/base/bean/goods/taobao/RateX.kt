/*
 * Describes one entry of the type that Rate's rateList holds.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class RateX(
    val content: String,
    val dateTime: String,
    val feedId: String,
    val headExtraPic: String,
    val headPic: String,
    val images: List<String>?,
    val isVip: String,
    val memberIcon: String,
    val memberLevel: String,
    val skuInfo: String,
    val tmallMemberLevel: String,
    val userName: String
)
