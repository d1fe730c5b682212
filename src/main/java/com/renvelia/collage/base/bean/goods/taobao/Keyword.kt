/*
 * Holds one keyword as four strings, its count included.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Keyword(
        val attribute: String,
        val count: String,
        val type: String,
        val word: String
)
