/*
 * Gives the debug screen a view model that only passes the Application on.
 */
package com.renvelia.collage.business.system;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class DebugVM extends BaseViewModelImpl {
    public DebugVM(Application application) {
        super(application);
    }
}
