/*
 * Contract for per-module startup in two phases, early and late, each given the Application and
 * returning a boolean.
 */
package com.renvelia.common.base;

import android.app.Application;

public interface IModuleInit {

    /**
     * 各子module需要实现这个接口，并在这个接口中完成子module的初始化动作
     */
     boolean onInitAhead(Application application);

    /**
     * 各子module需要实现这个接口，并在这个接口中完成子module的初始化动作
     */
     boolean onInitLow(Application application);
}
