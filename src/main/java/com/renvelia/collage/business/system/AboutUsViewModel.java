/*
 * Gives the about page a view model that adds nothing to BaseViewModelImpl except taking the
 * Application.
 */
package com.renvelia.collage.business.system;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class AboutUsViewModel extends BaseViewModelImpl {
    public AboutUsViewModel(Application application) {
        super(application);
    }

}
