/*
 * Wraps a single nullable AskAllX, so an absent askAll stays null and callers must check it.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Vertical(
    val askAll: AskAllX?
)
