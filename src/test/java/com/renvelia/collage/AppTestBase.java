package com.renvelia.collage;

import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.libmvvmframe.base.AppManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Base of the app's tests: they run under {@link AppTestRunner}, with the backend stand-in started. */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /**
     * Each test gets a new Application, but the app's singletons live as long as the test JVM: ARouter (initialised
     * once) would start activities from the first test's Application, and AppManager would still list the
     * activities of earlier tests. Points ARouter at this test's Application and empties the activity stack.
     */
    @Before
    public void freshAppState() throws Exception {
        for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(holder).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        if (AppManager.getInstance().getSize() > 0) {
            AppManager.getInstance().killAllActivity();
        }
        GlobalConstant.isStandardLaunch = false;
        GlobalConstant.currentFragmentIndex = 0;
    }
}
