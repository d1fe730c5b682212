/*
 * Describes a balance response whose data block gives the money as text, min and max limits, a
 * description and the cashout types, each with channel details and flags.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class BalanceBean : BaseBean() {


    var code = 0
    var msg: String = ""
    var data: Data? = null

    inner class Data() : Serializable {
        val money: String = ""
        var types: List<CashoutType>? = null
            private set
        var min = 0
            private set
        var max = 0
            private set
        val descTxt: String = ""
    }

    inner class ChannelInfo() : Serializable {
        var accountNum: String = ""
        var accountName: String = ""
    }

    inner class CashoutType() : Serializable {
        var channelId: Int = 0
            private set
        val tips: String = ""
        var channelInfo: ChannelInfo? = null
            private set
        var desc: List<String>? = null

        var isBinded: Boolean = false
            private set
        /**
         * Callers may write checked, unlike isBinded, so it can be toggled from outside the class.
         */
        var checked: Boolean = false
    }
}
