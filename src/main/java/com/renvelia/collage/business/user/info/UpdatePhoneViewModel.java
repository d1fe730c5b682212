/*
 * Minimal view model for the phone update screen that only passes the application to its base
 * class.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class UpdatePhoneViewModel extends BaseViewModelImpl {

	public UpdatePhoneViewModel(Application application) {
		super(application);
	}
}
