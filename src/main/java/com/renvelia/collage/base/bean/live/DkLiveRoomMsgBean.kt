package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Messages of the live room: who did what (type picks the wording).
 */
class DkLiveRoomMsgBean : BaseBean() {

    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var list: List<ListBean>? = null

        class ListBean {
            var type = 0
            var username: String? = null
            var title: String? = null
        }
    }
}
