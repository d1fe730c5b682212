/*
 * Empty view model for TBActivity that only passes the Application to BaseViewModelImpl.
 */
package com.renvelia.collage.business.activity;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class TBViewModel  extends BaseViewModelImpl {
    public TBViewModel(Application application) {
        super(application);
    }
}
