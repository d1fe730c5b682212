/*
 * View model for the system message screen, adding nothing to its base class.
 */
package com.renvelia.collage.business.message;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class SystemMessageViewModel extends BaseViewModelImpl {
    public SystemMessageViewModel(Application application) {
        super(application);
    }
}
