/*
 * View model for the video screen; it adds nothing to its base class beyond the constructor.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;


public class DiscoverVideoViewModel extends BaseViewModelImpl {

    public DiscoverVideoViewModel(Application application) {
        super(application);
    }

}
