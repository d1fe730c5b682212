/*
 * Carries a code, a message and a data block whose only field is verifySign, the value aliPayBind
 * sends back.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class AliPayVerifyBean : BaseBean() {


    var code = 0
        private set
    val msg = ""
    var data: VersifyBean? = null
        private set


    inner class VersifyBean : Serializable {
        val verifySign = ""
    }
}
