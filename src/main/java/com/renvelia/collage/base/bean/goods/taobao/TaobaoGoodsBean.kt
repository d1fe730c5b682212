/*
 * Holds the api and v strings, the ret list and nullable Data.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class TaobaoGoodsBean(
    val api: String,
    val data: Data?,
    val ret: List<String>,
    val v: String
)
