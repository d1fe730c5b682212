/*
 * Adds nothing to BaseViewModelImpl; the upgrade screen sends its own requests directly.
 */
package com.renvelia.collage.business.user.login;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class UpgradeViewModel extends BaseViewModelImpl {
    public UpgradeViewModel(Application application) {
        super(application);
    }
}
