/*
 * When ARouter calls inject with an AliPayModifyActivity, this copies the launch intent's
 * "verifySign" string extra into the activity's public verifySign field. The cast throws for any
 * other object, and getStringExtra yields null when the extra is absent.
 */
package com.renvelia.collage.withdrawal.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//autowired自动注入
class `AliPayModifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AliPayModifyActivity
        target.verifySign =
            target.intent.getStringExtra("verifySign")
    }
}
