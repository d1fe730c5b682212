/*
 * Application base that keeps the running Application for static access and sets up shared
 * libraries at startup. attachBaseContext first stops the finalizer watchdog through reflection.
 * onCreate then stores the instance and, only in the main process, sets up logging, storage, the
 * event bus, HTTP, the VM policy, the nine-grid image loader and swipe-back. It tells the main
 * process apart by comparing the process name with the package name. Share SDK and X5 web settings
 * are applied in every process, and the static block sets the default pull-to-refresh texts before
 * any instance exists.
 */
package com.renvelia.libmvvmframe.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import com.billy.android.swipe.SmartSwipeBack;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.DialogSettings;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.renvelia.collage.base.R;
import com.renvelia.collage.widget.ninegrid.NineGridView;
import com.renvelia.collage.widget.ninegrid.NineGridViewGlideLoader;
import com.renvelia.libmvvmframe.utils.Utils;
import com.renvelia.libmvvmframe.utils.common.AppUtils;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.NetUtil;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : 基类应用程序
 */
public class BaseApplication extends Application {
    /**
     * 全局 Application
     */
    private static Application application;
    /**
     * 应用初始化时间
     */
    public static final long APP_INIT_TIME = System.currentTimeMillis();
    /**
     * 分享服务名称
     */
    public static String APP_AUTHORITY = "com.renvelia.collage.fileprovider";

    static {
        //全局设置（优先级最低）
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以刷新";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开立即刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "最后更新:HH:mm:ss";

        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "松开立即加载更多数据";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在加载数据";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载数据";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了";
    }

    public synchronized static void setApplication(Application mApplication) {
        // Must run before getInstance or Utils are used: onCreate calls it first, and an
        // application that does not extend this class must call it itself.
        BaseApplication.application = mApplication;
        Utils.init(mApplication);
    }

    /**
     * 用于使用Application类中Context的地方
     *
     * @return Application
     */
    public static Application getInstance() {
        if (application == null) {
            // Fails fast when neither onCreate nor setApplication has stored an instance.
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
        return application;
    }

    /**
     * 通过反射停止 FinalizerWatchdogDaemon
     */
    private static void fix() {
        try {
            // Looks up the runtime's internal watchdog class, the stop method declared on its
            // superclass and its static INSTANCE field, then invokes stop on that instance.
            Class<?> aClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = aClass.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = aClass.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));

        } catch (Throwable e) {
            // Any failure, such as the class or member not existing on this runtime, is printed
            // and ignored, so startup continues.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so the init helpers below and getInstance can use it.
        setApplication(this);
        // Other processes of the app skip this setup, while the share SDK and X5 settings after
        // this block run in every process.
        if (isMainProcess(BaseApplication.application)) {
            initCommonUtil();
            initHttp();
            initNPersmission();
            initNineGridLoader();
            initSwipeBack();
        }
        //分享模块注册
        initMob();
        //初始化X5
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    private void initMob() {
        MobSDK.init(BaseApplication.application);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, since attachBaseContext is the first callback an Application
        // receives.
        fix();
    }

    /**
     * 获取进程名
     *
     * @return 进程名
     */
    protected String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Scans the running processes for the current pid; when the manager is unavailable or
            // no entry matches, the returned name never equals the package name, so isMainProcess
            // gives false.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    /**
     * 是否为主进程
     *
     * @param context context
     * @return 是否为主进程
     */
    protected boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getCurrentProcessName();
        // A secondary process is named like package:suffix, so only the main process name equals
        // the package name.
        return packageName.equals(processName);
    }

    private void initCommonUtil() {
        // Debug state is read first because DLog, DialogSettings and the HTTP logger in initHttp
        // all depend on AppUtils.isDebug.
        AppUtils.syncIsDebug(BaseApplication.application);

        DLog.init(AppUtils.isDebug());
        // 初始化 MMKV
        MMKV.initialize(BaseApplication.application);
        // LiveEventBus
        LiveEventBus.get()
                .config()
                // 支持跨进程通信
                .supportBroadcast(BaseApplication.application)
                // 生命周期观察者始终处于激活状态
                .lifecycleObserverAlwaysActive(true);
        //关闭 ijk 日志
        IjkPlayerManager.setLogLevel(8);

        // 网络监控
        NetUtil.networkChangedListener(BaseApplication.application);
        // RxJava全局错误捕获
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // With a handler set, RxJava passes undeliverable errors here instead of throwing
                // them; they are logged, not rethrown.
                if (throwable != null) {
                    DLog.e("RxJava异常：" + throwable.toString());
                }
            }
        });

        DialogSettings.DEBUGMODE = AppUtils.isDebug();
        DialogSettings.isUseBlur = false;
        DialogSettings.style = DialogSettings.STYLE.STYLE_MATERIAL;
        DialogSettings.theme = DialogSettings.THEME.LIGHT;
        DialogSettings.systemDialogStyle = R.style.Dialog;//原生对话框样式
    }

    private void initHttp() {
        // Uses the OkHttp executor with connection and read timeouts of 10000 and one retry.
        NoHttp.initialize(InitializationConfig.newBuilder(BaseApplication.application)
                .networkExecutor(new OkHttpNetworkExecutor())
                .connectionTimeout(10000)
                .readTimeout(10000)
                .retry(1)
                .build());
        Logger.setDebug(AppUtils.isDebug());
        Logger.setTag("app_http");
    }

    private void initNineGridLoader() {
        //初始化九宫格图片加载器
        NineGridView.setImageLoader(new NineGridViewGlideLoader());
    }

    private void initSwipeBack() {
        // SwipeBack 黑名单
        final List<String> blackList = new ArrayList<>();
        blackList.add("LaunchActivity");//启动页
        blackList.add("GuideActivity");//引导页
        blackList.add("AdvertActivity");//广告页
        blackList.add("MainActivity");//Tab主页
        blackList.add("ImagePreviewActivity");//图片浏览页面
        blackList.add("DiscoverPhotoActivity");//图片播放页
        blackList.add("DiscoverVideoActivity");//视频播放页
        // SwipeBack 设置滑动过滤器
        SmartSwipeBack.activitySlidingBack(BaseApplication.application, new SmartSwipeBack.ActivitySwipeBackFilter() {
            @Override
            public boolean onFilter(Activity activity) {
                // Returning true enables swipe-back. Matching is by simple class name, so any
                // class with a listed name is excluded, whatever its package.
                return !blackList.contains(activity.getClass().getSimpleName());
            }
        });
    }

    private void initNPersmission() {
        try {
            // Applies only from API 24: on those versions the VM policy is replaced by one from a
            // new builder, and exceptions are printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
