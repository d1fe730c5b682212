/*
 * A thin view model for the modify screen. Both methods pass the application context and their
 * arguments straight to AliPayBiz and return nothing, so the activity learns of results only
 * through its event-bus listeners.
 */
package com.renvelia.collage.withdrawal.ui

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.withdrawal.biz.AliPayBiz

class AliPayModifyViewModel(
    application: Application
) : BaseViewModelImpl(application) {

    /**
     * @dw 获取验证码
     */
    fun getCode() {
        AliPayBiz.getCode( getApplication())
    }

    /**
     * @dw 绑定支付宝信息
     */
    fun aliPayBind(
        accountNum: String,
        accountName: String,
        captcha: String,
        verifySign: String
    ) {
        AliPayBiz.aliPayBind(
            getApplication(),
            accountNum,
            accountName,
            captcha,
            verifySign
        )
    }
}
