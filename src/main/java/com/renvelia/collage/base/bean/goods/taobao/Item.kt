/*
 * Holds one product listing: ids, counts and urls kept as strings, plus image urls, a title and
 * sku text.
 */
package com.renvelia.collage.base.bean.goods.taobao

/**
 * exParams and openDecoration are nullable, and countMultiple's elements are typed Any.
 */
data class Item(
        val brandValueId: String,
        val cartUrl: String,
        val categoryId: String,
        val commentCount: String,
        val countMultiple: List<Any>,
        val exParams: ExParams?,
        val favcount: String,
        val images: List<String>,
        val itemId: String,
        val openDecoration: Boolean?,
        val rootCategoryId: String,
        val skuText: String,
        val taobaoDescUrl: String,
        val taobaoPcDescUrl: String,
        val title: String,
        val tmallDescUrl: String
)
