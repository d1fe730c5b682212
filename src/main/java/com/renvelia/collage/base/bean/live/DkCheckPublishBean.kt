package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Whether the user may publish a live post: code 0 allows it, otherwise msg says why not.
 */
class DkCheckPublishBean : BaseBean() {

    var code = -233
    var msg: String? = null
}
