package com.renvelia.collage;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.libmvvmframe.base.AppManager;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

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
        // the event bus outlives the test: drop the observers of earlier tests' screens
        Field channels = LiveEventBus.class.getDeclaredField("mChannels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveEventBus.get())).clear();
        // Android creates the manifest's providers at start, Robolectric does not: Picasso takes its context from its own
        Robolectric.setupContentProvider(PicassoProvider.class);
        // the app's database stays open as long as the JVM (DaoManager): empty its tables, as a new install's are
        for (AbstractDao<?, ?> dao : DaoManager.getInstance().getSession().getAllDaos()) {
            dao.deleteAll();
        }
        GlobalConstant.isStandardLaunch = false;
        GlobalConstant.currentFragmentIndex = 0;
    }

    /**
     * Takes the activities this test left open through pause, stop and destroy, as the system would when their task
     * ends: their observers (LiveEventBus, RxBus) and animations would otherwise outlive the test and run in the next.
     * Their windows and the dialogs' go too: a countdown tick or answer that comes late would otherwise lay them out
     * in the next test, before its Application exists.
     */
    @After
    public void destroyOpenActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED,
                Stage.CREATED}) {
            for (Activity activity : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (stage != Stage.STOPPED && stage != Stage.CREATED) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        for (View window : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
    }
}
