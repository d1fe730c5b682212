package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Rocket barrage of the live room: the entries to show and min, the least gap between them.
 */
class DkRocketBean : BaseBean() {

    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var min = 0L
        var list: List<ListBean>? = null

        class ListBean {
            var avatar: String? = null
            var username: String? = null
            var title: String? = null
            var exp: String? = null
        }
    }
}
