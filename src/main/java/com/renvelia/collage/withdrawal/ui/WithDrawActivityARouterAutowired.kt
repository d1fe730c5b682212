/*
 * Copies the int extra "accountId" from the target WithDrawActivity's intent into its accountId
 * field, keeping the current value when the extra is absent.
 */
package com.renvelia.collage.withdrawal.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithDrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as WithDrawActivity).accountId = target.intent.getIntExtra("accountId", target.accountId)
    }
}
