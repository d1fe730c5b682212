/*
 * Groups an icon, a link and a text string; all three are non-null with no defaults.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class AskAll(
    val icon: String,
    val link: String,
    val text: String
)
