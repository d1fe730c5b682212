/*
 * Abstract view-model layer between the framework BaseViewModel and the app's view models,
 * forwarding only the Application.
 */
package com.renvelia.collage.base.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvelia.libmvvmframe.base.BaseViewModel;

/**
 * desc:  提取基础方法
 */
public abstract class BaseViewModelImpl extends BaseViewModel {

    public BaseViewModelImpl(@NonNull Application application) {
        super(application);
    }

}
