/*
 * View model for the address screen; it only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class EditAddressViewModel extends BaseViewModelImpl {

    public EditAddressViewModel(Application application) {
        super(application);
    }
}
