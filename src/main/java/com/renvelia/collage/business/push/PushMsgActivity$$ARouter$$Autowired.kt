/*
 * When ARouter calls inject on a PushMsgActivity, this sets its params from the launching intent's
 * "params" serializable extra.
 */
package com.renvelia.collage.business.push

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvelia.collage.base.bean.intent.ParamBean

class `PushMsgActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as PushMsgActivity
        // A missing extra gives null, and an extra of another type throws ClassCastException.
        substitute.params = substitute.intent.getSerializableExtra("params") as ParamBean?
    }
}
