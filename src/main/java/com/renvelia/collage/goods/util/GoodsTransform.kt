/*
 * Turns a list of goods beans into list entities, each pairing one bean with the single item type
 * passed in.
 */
package com.renvelia.collage.goods.util

import com.renvelia.collage.base.bean.goods.GoodsBean
import com.renvelia.collage.base.holder.goods.entity.GoodListEntity
import com.renvelia.libmvvmframe.utils.common.NullUtil

/**
 * 商品转化
 */
object GoodsTransform {

    fun goodToGoodListEntity(
        goodBeans: List<GoodsBean>,
        itemType: Int
    ): List<GoodListEntity<GoodsBean>> {
        // When NullUtil.isEmpty reports the input empty, a fresh empty ArrayList is returned
        // instead of mapping.
        return if (NullUtil.isEmpty(goodBeans)) {
            ArrayList()
        } else goodBeans.map { goodsBean ->
            GoodListEntity(
                itemType,
                goodsBean
            )
        }
    }
}
