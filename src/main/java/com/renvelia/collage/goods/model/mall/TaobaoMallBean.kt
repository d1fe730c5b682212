/*
 * Response wrapper pairing an integer code with one non-null mall Data.
 */
package com.renvelia.collage.goods.model.mall

data class TaobaoMallBean(
    val code: Int,
    val data: Data
)
