/*
 * Holds one entry of a goods list; each of the four string properties defaults to an empty string.
 */
package com.renvelia.collage.base.bean.goods.superiorgoods

import com.renvelia.collage.base.bean.BaseBean

data class Data(
    val advertiseUrl: String = "",
    val id: String = "",
    val subtitle: String = "",
    val title: String = ""
) : BaseBean()
