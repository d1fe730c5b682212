package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * The newest live file id, with the polling count and interval, the start time and the URL the
 * files are read from.
 */
class DkLiveMaxIdBean : BaseBean() {

    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var maxId = 0
        var count = 0
        var time = 0
        var startTime = 0L
        var url: String? = null
    }
}
