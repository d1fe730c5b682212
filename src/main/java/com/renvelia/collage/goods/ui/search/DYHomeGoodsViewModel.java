/*
 * The view model for the activity adds nothing of its own and only passes the Application to
 * BaseViewModelImpl.
 */
package com.renvelia.collage.goods.ui.search;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class DYHomeGoodsViewModel extends BaseViewModelImpl {

    public DYHomeGoodsViewModel(Application application) {
        super(application);
    }
}
