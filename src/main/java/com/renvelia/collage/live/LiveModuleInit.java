/*
 * Module start-up hooks for the application: the early and the late phase each only log a message
 * and return false.
 */
package com.renvelia.collage.live;

import android.app.Application;

import com.renvelia.common.base.IModuleInit;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class LiveModuleInit implements IModuleInit {
  @Override
  public boolean onInitAhead(Application application) {
    DLog.e("主业务模块初始化 -- onInitAhead");
    return false;
  }


  @Override
  public boolean onInitLow(Application application) {
    DLog.e("主业务模块初始化 -- onInitLow");
    return false;
  }
}
