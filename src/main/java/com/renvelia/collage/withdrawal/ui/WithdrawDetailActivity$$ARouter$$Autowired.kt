/*
 * When ARouter injection runs for a WithdrawDetailActivity, inject stores the SerializationService
 * in a field and copies the Int intent extra "accountId" into the activity. The activity's current
 * accountId is the fallback, so a missing extra leaves it unchanged (0 by default).
 */
package com.renvelia.collage.withdrawal.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `WithdrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val target = `object` as WithdrawDetailActivity
        target.accountId = target.getIntent().getIntExtra("accountId", target.accountId)
    }
}
