/*
 * Holds six non-null strings with no defaults; counts such as questNum and showNum are kept as
 * strings.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class AskAllX(
    val askIcon: String,
    val askText: String,
    val linkUrl: String,
    val questNum: String,
    val showNum: String,
    val title: String
)
