/*
 * Empty view model for the video player screen; it adds nothing to BaseViewModelImpl beyond the
 * required constructor.
 */
package com.renvelia.collage.business.vip;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class PostVideoPlayerViewModel extends BaseViewModelImpl {

    public PostVideoPlayerViewModel(Application application) {
        super(application);
    }
}
