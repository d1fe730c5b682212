package com.renvelia.collage.login.ui;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * Holds no state; the Taobao page is all web content.
 */
public class TaobaoAuthViewModel extends BaseViewModelImpl {

    public TaobaoAuthViewModel(Application application) {
        super(application);
    }
}
