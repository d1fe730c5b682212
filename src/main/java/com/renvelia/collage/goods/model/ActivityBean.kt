/*
 * Models a response with code, msg and a data object holding activity name, pictures, link, share
 * title and a category list. Every property has a private setter, so outside code can only read
 * them.
 */
package com.renvelia.collage.goods.model

import com.renvelia.collage.base.bean.BaseBean

class ActivityBean : BaseBean() {

    var code = 0
        private set
    val data: DataBean? = null
    var msg: String? = null
        private set

    class DataBean : BaseBean() {

        var activityName: String? = null
            private set
        var activityPic: String? = null
            private set
        var activityUrl: String? = null
            private set
        var sharePic: String? = null
            private set
        var shareTitle: String? = null
            private set
        var cateList: List<CateListBean>? = null
            private set

    }

    /**
     * id and sort are nullable, so a missing number stays null, while code starts at 0.
     */
    class CateListBean : BaseBean() {

        var catName: String? = null
            private set
        var id: Int? = null
            private set
        var sort: Int? = null
            private set

    }
}
