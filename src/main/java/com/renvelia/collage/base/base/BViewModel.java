/*
 * Concrete view model that only passes the Application up to BaseViewModelImpl, so it can be
 * instantiated directly.
 */
package com.renvelia.collage.base.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * desc:   基础model
 */
public class BViewModel extends BaseViewModelImpl {
    public BViewModel(@NonNull Application application) {
        super(application);
    }
}
