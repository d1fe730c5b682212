/*
 * Holds a live-room info response: code, message, and data with look and like counts kept as
 * strings.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

class DkLiveRoomInfoBean : BaseBean() {

    var code = 0
    var data: DataBean? = null
    var msg: String? = null

    class DataBean {
        var look: String? = null
        var like: String? = null
    }
}
