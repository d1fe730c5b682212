/*
 * An empty view model for CommonListFragment that adds nothing to BaseViewModelImpl.
 */
package com.renvelia.collage.business.fragment

import android.app.Application

import com.renvelia.collage.base.base.BaseViewModelImpl

class CommonListVM(application: Application) : BaseViewModelImpl(application) {
}
