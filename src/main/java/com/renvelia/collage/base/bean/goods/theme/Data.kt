/*
 * Groups a title, an id, advertiseUrl and lableUrl strings, and a read-only list of GoodsBean
 * items, and extends BaseBean.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.GoodsBean

data class Data(
    val advertiseUrl: String,
    val id: String,
    val lableUrl: String,
    val list: List<GoodsBean>,
    val title: String
):BaseBean()
