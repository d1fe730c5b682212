/*
 * Empty view model for the live-author list screen; it only passes the Application to its base
 * class.
 */
package com.renvelia.collage.goods.ui.search;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class DYLiveFragmentViewModel extends BaseViewModelImpl {

    public DYLiveFragmentViewModel(@NonNull Application application) {
        super(application);
    }

}
