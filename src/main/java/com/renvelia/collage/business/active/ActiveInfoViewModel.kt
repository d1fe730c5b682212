/*
 * Holds the activity screen's data: getActiveData has ActiveBiz load it, using the application
 * context, into activeInfo, which the activity observes.
 */
package com.renvelia.collage.business.active

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.bean.active.ActiveInfoBean
import com.renvelia.collage.util.event.ActiveBiz

class ActiveInfoViewModel(application: Application) : BaseViewModelImpl(application) {
    val activeInfo = MutableLiveData<ActiveInfoBean>()

    fun getActiveData() {
        ActiveBiz.getActiveData(getApplication(), activeInfo)
    }
}
