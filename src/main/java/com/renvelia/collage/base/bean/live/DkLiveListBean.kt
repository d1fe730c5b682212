/*
 * Wraps a paged goods response: a result code that defaults to -233, a message, and data carrying
 * rows and a goods list.
 */
package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.goods.GoodsBean

class DkLiveListBean : BaseBean() {

    var code = -233
    var data: DataBean? = null
    var msg: String? = null

    class DataBean {
        var rows: String? = null
        var list: List<GoodsBean>? = null


    }
}
