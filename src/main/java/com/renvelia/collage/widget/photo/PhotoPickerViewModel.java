/*
 * ViewModel for the photo picker screen; it adds nothing beyond BaseViewModelImpl and only hands
 * the Application up.
 */
package com.renvelia.collage.widget.photo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class PhotoPickerViewModel extends BaseViewModelImpl {
    public PhotoPickerViewModel (@NonNull Application application) {
        super(application);
    }

}
