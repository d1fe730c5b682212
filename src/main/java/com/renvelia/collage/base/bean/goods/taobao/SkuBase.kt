/*
 * Groups the Prop list with the Sku list; either may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class SkuBase(
    val props: List<Prop>?,
    val skus: List<Sku>?
)
