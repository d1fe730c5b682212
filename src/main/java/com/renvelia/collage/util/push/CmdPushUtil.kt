/*
 * Defines the command string and JSON-mapped bean used by pass-through push messages.
 */
package com.renvelia.collage.util.push

import java.io.Serializable

object CmdPushUtil {

    /** 刷新用户信息  */
    const val 刷新用户信息 = "refresh_user_info"

    class CmdBean : Serializable {
        val cmd: String? = null
        val params: String? = null
    }
}
