/*
 * Holds a response with a status code and message, both set only inside the class, plus an
 * optional Data payload pairing a UserBean.User with a JumpBean.
 */
package com.renvelia.collage.business.upgrade.bean

import com.renvelia.collage.base.bean.BaseBean
import com.renvelia.collage.base.bean.intent.JumpBean
import com.renvelia.collage.base.bean.user.UserBean
import java.io.Serializable

class UpLevelBean : BaseBean() {
    var code = 0
        private set
    var msg: String? = null
        private set
    val data: Data? = null

    inner class Data : Serializable {
        val user: UserBean.User? = null
        val jump: JumpBean? = null
    }
}
