package com.renvelia.collage.business.activity;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * Empty view model for TopicActivity that only passes the Application to BaseViewModelImpl.
 */
public class TopicViewModel  extends BaseViewModelImpl {
    public TopicViewModel(Application application) {
        super(application);
    }
}
