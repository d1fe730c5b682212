/*
 * Carries an integer code and a read-only list of Data entries, extending BaseBean.
 */
package com.renvelia.collage.base.bean.goods.theme

import com.renvelia.collage.base.bean.BaseBean

data class ThemeListDataBean(
    val data: List<Data>,
    val code: Int
):BaseBean()
