/*
 * Aggregates one goods response: apiStack, mockData and propsCut are non-null, while the nine
 * nested sections such as item, seller and skuBase are nullable and may be absent.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Data(
    val apiStack: List<ApiStack>,
    val feature: Feature?,
    val item: Item?,
    val mockData: String,
    val params: Params?,
    val props2: Props2?,
    val propsCut: String,
    val rate: Rate?,
    val resource: Resource?,
    val seller: Seller?,
    val skuBase: SkuBase?,
    val vertical: Vertical?
)
