/*
 * Adds nothing to BaseViewModelImpl; it is SettingActivity's view model type and passes the
 * Application to the base constructor.
 */
package com.renvelia.collage.business.system;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class SettingViewModel extends BaseViewModelImpl {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
