package com.renvelia.collage.base.bean.live

import com.renvelia.collage.base.bean.BaseBean

/**
 * Answer to publishing a live post: code 0 is success, otherwise msg is shown.
 */
class DkLivePublishBean : BaseBean() {

    var code = -233
    var msg: String? = null
}
