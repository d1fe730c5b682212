/*
 * View model for the first deletion screen; it only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class DeleteUserViewModel extends BaseViewModelImpl {

    public DeleteUserViewModel(Application application) {
        super(application);
    }
}
