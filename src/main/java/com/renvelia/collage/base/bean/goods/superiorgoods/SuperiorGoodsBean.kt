/*
 * Wraps a list of Data entries with an integer code; both default to empty and zero.
 */
package com.renvelia.collage.base.bean.goods.superiorgoods

import com.renvelia.collage.base.bean.BaseBean

data class SuperiorGoodsBean(
    val data: List<Data> = listOf(),
    val code: Int = 0
) : BaseBean()
