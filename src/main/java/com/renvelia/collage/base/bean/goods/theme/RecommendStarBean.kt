/*
 * Pairs an integer code with one non-null RecommendStarData, extending BaseBean like the other
 * classes here.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean

data class RecommendStarBean(
    val code: Int,
    val data: RecommendStarData
):BaseBean()
