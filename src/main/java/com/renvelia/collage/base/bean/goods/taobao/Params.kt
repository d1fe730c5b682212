/*
 * Holds one optional trackParams value, which may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Params(
    val trackParams: TrackParams?
)
