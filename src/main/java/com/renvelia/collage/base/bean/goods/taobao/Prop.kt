/*
 * A data class pairing a name and pid with optional values.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Prop(
    val name: String,
    val pid: String,
    val values: List<Value>?
)
