/*
 * Holds an account response: a numeric code, an optional message and a data block. The data block
 * carries a description text and a list of account items. Each item has an id, a name, an enabled
 * flag, money as text and an icon.
 */
package com.renvelia.collage.withdrawal.bean

import com.renvelia.collage.base.bean.BaseBean

import java.io.Serializable

class AccountBean : BaseBean() {


    var code = 0
        private set
    var msg: String? = null
        private set


    inner class AccountItemBean : Serializable {
        /**
         * accountId : 2
         * accountName : 达人自定义账号
         * enable : true
         * money : 5000000000.00
         */
        var accountId = 0
            private set

        var accountName: String? =null
            private set
        /**
         * 账户是否可用
         */
        var enable = false
            private set

        var money: String? = null
            private set

        var icon: String? = null
            private set
    }


    inner class AccountInfo : Serializable {
        /**
         * desc : 达人申请结算至：“确认收货”之日起次月的“次15日”（遇法定节假日顺延）
         * accountList : [{"accountId":2,"accountName":"达人自定义账号","enable":true,"money":"5000000000.00"}]
         */
        var desc: String? =null
            private set
        /**
         * Unlike the other fields here, accountList has a public setter, so any caller may replace
         * the list.
         */
        var accountList: List<AccountItemBean>? =null

    }


    var data: AccountInfo? = null
        private set

}
