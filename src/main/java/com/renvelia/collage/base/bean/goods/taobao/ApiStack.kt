/*
 * Pairs a name with a string value; neither property is nullable or has a default.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class ApiStack(
    val name: String,
    val value: String
)
