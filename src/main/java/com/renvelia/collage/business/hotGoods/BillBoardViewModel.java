/*
 * View model for the board pager; it only passes the application to its base.
 */
package com.renvelia.collage.business.hotGoods;

import android.app.Application;

import com.renvelia.collage.base.base.BaseViewModelImpl;

public class BillBoardViewModel extends BaseViewModelImpl {

    public BillBoardViewModel( Application application) {
        super(application);
    }
}
