package com.renvelia.collage.base.app;

import android.app.Application;

import com.renvelia.collage.business.launch.LaunchActivity;
import com.renvelia.collage.util.push.UPush;
import com.renvelia.common.base.IModuleInit;
import com.renvelia.libmvvmframe.crash.CrashConfig;
import com.renvelia.libmvvmframe.crash.CustomActivityOnCrash;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.SPUtil;

/**
 * The early hook installs the crash handler (crash logs and the error page), the late hook starts
 * the push service, but only once the user has agreed to the privacy policy on the launch page: a
 * first start without consent leaves push off until the next start. Both return false.
 */
public class AppModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(Application application) {
        CustomActivityOnCrash.install(application, new CrashConfig());
        DLog.e("应用模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        if (SPUtil.getBoolean(LaunchActivity.SP_PRIVACY_AGREED)) {
            UPush.INSTANCE.initPush(application);
        }
        DLog.e("应用模块初始化 -- onInitLow");
        return false;
    }
}
