/*
 * View model for the photo preview screen that only passes the application to its base class.
 */
package com.renvelia.collage.business.discovery;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;


public class PhotoPreviewViewModel extends BaseViewModelImpl {
    public PhotoPreviewViewModel(Application application) {
        super(application);
    }
}
