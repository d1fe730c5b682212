package com.renvelia.collage.income;

import android.app.Application;

import com.renvelia.common.base.IModuleInit;
import com.renvelia.libmvvmframe.utils.common.DLog;

/**
 * Both hooks only log and return false; nothing in this module needs set-up at start.
 */
public class IncomeModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        DLog.e("收益模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        DLog.e("收益模块初始化 -- onInitLow");
        return false;
    }
}
