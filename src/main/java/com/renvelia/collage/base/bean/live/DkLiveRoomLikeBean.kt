package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Answer to liking the live room; data.like is the count shown on the button.
 */
class DkLiveRoomLikeBean : BaseBean() {

    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var like: String? = null
    }
}
