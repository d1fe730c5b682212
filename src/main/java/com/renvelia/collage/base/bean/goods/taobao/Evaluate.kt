/*
 * Holds one rating entry as nine strings: a score, a title, a type and a level with display
 * colors.
 */
package com.renvelia.collage.base.bean.goods.taobao

data class Evaluate(
        val level: String,
        val levelBackgroundColor: String,
        val levelText: String,
        val levelTextColor: String,
        val score: String,
        val title: String,
        val tmallLevelBackgroundColor: String,
        val tmallLevelTextColor: String,
        val type: String
)
