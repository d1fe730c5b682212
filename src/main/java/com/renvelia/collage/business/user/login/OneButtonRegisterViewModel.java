/*
 * ViewModel for the one-tap screen; it only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class OneButtonRegisterViewModel extends BaseViewModelImpl {
    public OneButtonRegisterViewModel(Application application) {
        super(application);
    }
}
