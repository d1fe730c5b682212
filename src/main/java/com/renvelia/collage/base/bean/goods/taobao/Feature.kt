/*
 * Wraps one nullable flag, so null stays distinct from false.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Feature(
        val showSkuProRate: Boolean?
)
