/*
 * Adds no state or behaviour beyond BaseViewModelImpl. UpgradeServiceActivity uses it as its view
 * model type.
 */
package com.renvelia.collage.dktask.ui

import android.app.Application
import com.renvelia.collage.base.base.BaseViewModelImpl

class UpgradeServiceVM(application: Application) :
    BaseViewModelImpl(application) {

}
