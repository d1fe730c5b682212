/*
 * Initialisation hooks for the withdrawal module. The early stage and the low stage each only
 * write a log line at error level and return false.
 */
package com.renvelia.collage.withdrawal;

import android.app.Application;

import com.renvelia.common.base.IModuleInit;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class WithDrawModuleInit implements IModuleInit {


    @Override
    public boolean onInitAhead(Application application) {
        DLog.e("提现模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {

        DLog.e("提现模块初始化 -- onInitLow");

        return false;
    }
}
