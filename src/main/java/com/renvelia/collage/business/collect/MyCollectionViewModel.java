/*
 * Holds no state of its own; it only passes the application to its base view model.
 */
package com.renvelia.collage.business.collect;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class MyCollectionViewModel extends BaseViewModelImpl{

    public MyCollectionViewModel(Application application) {
        super(application);
    }
}
