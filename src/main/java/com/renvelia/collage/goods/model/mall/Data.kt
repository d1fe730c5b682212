/*
 * Immutable mall record: id, names, picture, type and link, all non-null strings.
 */
package com.renvelia.collage.goods.model.mall

data class Data(
    val mallId: String,
    val name: String,
    val nick: String,
    val pic: String,
    val type: String,
    val url: String
)
