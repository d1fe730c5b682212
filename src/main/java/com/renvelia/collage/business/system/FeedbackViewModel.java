/*
 * Adds nothing to BaseViewModelImpl; it is FeedbackActivity's view model type and passes the
 * Application to the base constructor.
 */
package com.renvelia.collage.business.system;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class FeedbackViewModel extends BaseViewModelImpl {

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }
}
