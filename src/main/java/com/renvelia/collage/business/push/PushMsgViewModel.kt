/*
 * An empty ViewModel that only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.push

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl

class PushMsgViewModel(application: Application) : BaseViewModelImpl(application) {

}
