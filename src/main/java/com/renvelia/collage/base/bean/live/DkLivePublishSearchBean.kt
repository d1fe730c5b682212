package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * The goods found for a live post: its cover, title, coupon, earning and up to three images.
 */
class DkLivePublishSearchBean : BaseBean() {

    var code = -233
    var msg: String? = null
    var data: DataBean? = null

    class DataBean {
        var goodsId: String? = null
        var title: String? = null
        var goodsUrl: String? = null
        var coupon: String? = null
        var makeMoney: String? = null
        var content: String? = null
        var imgUrl: List<String>? = null
    }
}
