/*
 * Empty view model that only passes the application to its base class so VideoPlayActivity has one
 * to bind.
 */
package com.renvelia.collage.business.video;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class VideoPlayViewModel extends BaseViewModelImpl {

    public VideoPlayViewModel(Application application) {
        super(application);
    }

}
