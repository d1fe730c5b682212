/*
 * Wraps a single entrances value of type Entrances, which may be null.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Resource(
    val entrances: Entrances?
)
