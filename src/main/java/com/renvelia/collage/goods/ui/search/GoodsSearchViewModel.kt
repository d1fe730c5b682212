/*
 * Empty ViewModel that only passes the Application on to BaseViewModelImpl.
 */
package com.renvelia.collage.goods.ui.search

import android.app.Application
import com.renvelia.collage.base.base.BaseViewModelImpl

class GoodsSearchViewModel(application: Application) :
    BaseViewModelImpl(
        application
    ) {

}
