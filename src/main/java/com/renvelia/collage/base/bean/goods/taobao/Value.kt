/*
 * Holds three non-null strings, image, name and vid, as one immutable value with field-by-field
 * equality.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Value(
    val image: String,
    val name: String,
    val vid: String
)
