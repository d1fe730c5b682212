/*
 * Wraps a single nullable AskAll, so the entry may be absent and needs a null check before use.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Entrances(
    val askAll: AskAll?
)
