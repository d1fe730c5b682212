/*
 * Holds one SKU: its skuId and its propPath string.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Sku(
    val propPath: String,
    val skuId: String
)
