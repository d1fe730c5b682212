/*
 * Holds a bgUrl string and a MutableList of GoodsBean, so holders of this object can add or remove
 * items in place.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.GoodsBean

data class RecommendStarData(
    val bgUrl: String,
    val list: MutableList<GoodsBean>
):BaseBean()
