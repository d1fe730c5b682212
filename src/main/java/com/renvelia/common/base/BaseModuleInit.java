/*
 * Base-layer module hook: its early phase initializes ARouter with the Application, and both
 * phases log a tag and return false.
 */
package com.renvelia.common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        // ARouter must be initialized before any route is navigated.
        ARouter.init(application);
        DLog.e("基础层初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        DLog.e("基础层初始化 -- onInitLow");

        return false;
    }


}
