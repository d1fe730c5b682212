/*
 * Adapts one rocket list item into a barrage data source of type 0.
 */
package com.renvelia.collage.base.bean.live

import com.orient.tea.barragephoto.model.DataSource

class DkLiveRocketBarrageData(  val itemBean: DkRocketBean.DataBean.ListBean): DataSource {

    override fun getType(): Int = 0

}
