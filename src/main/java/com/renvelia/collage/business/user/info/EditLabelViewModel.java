/*
 * Empty view model for the label screen; it adds nothing beyond its base class.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class EditLabelViewModel extends BaseViewModelImpl {

    public EditLabelViewModel(Application application) {
        super(application);
    }
}
