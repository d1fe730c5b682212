/*
 * Models a withdrawal history response: a code, a message and a data block with a row count and
 * detail entries, each giving time, channel, amounts, status text and display colors.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable
import java.util.ArrayList

class WithDrawDetailBean : BaseBean() {


    var code = 0
        private set
    var data: DataBean? = null
        private set
    val msg = ""


    inner class DataBean() {
        /**
         * rows : 1
         * details : [{"money":"100.00","status":"收款成功","time":"8月27日 周三 09:34:35","cashMoney":"60.00","rateMoney":"2.00","channelName":"支付宝","statusColor":"#f5955d","backgroundColor":"#FE615F"}]
         */
        val details: ArrayList<Detail> = ArrayList()
        var rows = 0
            private set


    }

    inner class Detail() : Serializable {
        val time: String = ""
        val channelName: String = ""
        val cashMoney: String = ""
        val rateMoney: String = ""
        val money: String = ""
        val status: String = ""
        val statusColor: String = ""
        val backgroundColor: String = ""
        var nowMonth = 0
            private set
    }
}
