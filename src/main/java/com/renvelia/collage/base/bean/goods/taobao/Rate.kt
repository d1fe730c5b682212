/*
 * Groups keywords, untyped propRate entries, rateList items and a string totalCount.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Rate(
    val keywords: List<Keyword>?,
    val propRate: List<Any>?,
    val rateList: List<RateX>?,
    val totalCount: String
)
