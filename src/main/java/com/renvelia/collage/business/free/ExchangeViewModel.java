/*
 * An empty view model that only passes the Application to its base class.
 */
package com.renvelia.collage.business.free;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class ExchangeViewModel extends BaseViewModelImpl {
    public ExchangeViewModel(Application application) {
        super(application);
    }
}
