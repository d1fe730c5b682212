/*
 * View model for the chat screen that adds nothing to BaseViewModelImpl and only passes the
 * Application to it.
 */
package com.renvelia.collage.business.user.info;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class ChatServiceViewModel extends BaseViewModelImpl {

    public ChatServiceViewModel(Application application) {
        super(application);
    }
}
