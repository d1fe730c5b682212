/*
 * Puts in a process-wide uncaught-exception handler, and gives helpers that read the crash back
 * and end the app. install replaces the default handler. The handler packs the config, the stack
 * trace and the crash time into the crash-page intent under the EXTRA keys below.
 * getConfigFromIntent and getAllErrorDetailsFromIntent read those extras back from that intent.
 * restartApplication and closeApplication both finish the given activity and then kill the
 * process.
 */
package com.renvelia.libmvvmframe.crash;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.file.FileUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 描述： 闪退处理
 * On an uncaught exception the stack trace is saved as a crash log (named by the crash time in
 * milliseconds, under FileUtil.getCrashLogPath()) and DefaultErrorActivity is shown with the
 * details instead of the system crash dialog; then the crashed process ends.
 */
public final class CustomActivityOnCrash {

    /**
     * The handler writes these keys and the intent readers below read them; both sides must use
     * the same strings.
     */
    private static final String EXTRA_CONFIG = "com.renvelia.libmvvmframe.crash.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "com.renvelia.libmvvmframe.crash.EXTRA_STACK_TRACE";
    private static final String EXTRA_CRASH_TIME = "com.renvelia.libmvvmframe.crash.EXTRA_CRASH_TIME";

    private CustomActivityOnCrash() {
    }

    /**
     * 安装闪退处理。重启页面没有配置时取应用的启动页。
     */
    public static void install(final Application application, final CrashConfig config) {
        // Resolved once, before the handler captures the config, so the serialized config already
        // carries the class.
        if (config.getRestartActivityClass() == null) {
            config.setRestartActivityClass(getLauncherActivity(application));
        }
        // Kept only as a fallback for when the handler below throws.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    // One timestamp both names the log file and is shown as the crash date; a time
                    // of 1234 ms, for example, gives the file 1234.txt.
                    long time = System.currentTimeMillis();
                    String stackTrace = getStackTrace(throwable);
                    FileUtil.saveStringToFile(stackTrace,
                            FileUtil.getCrashLogPath() + File.separator + time + ".txt");
                    DLog.e("程序闪退：" + stackTrace);
                    Intent intent = new Intent(application, DefaultErrorActivity.class);
                    intent.putExtra(EXTRA_STACK_TRACE, stackTrace);
                    intent.putExtra(EXTRA_CRASH_TIME, time);
                    intent.putExtra(EXTRA_CONFIG, config);
                    // NEW_TASK is required to start an activity from the application context.
                    // CLEAR_TASK drops the crashed task's activities, so the crash page starts
                    // alone.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    application.startActivity(intent);
                } catch (Throwable t) {
                    // The handler itself failed: leave the crash to the previous handler.
                    if (previous != null) {
                        // Passes the original throwable, not the handler's own error, so the crash
                        // is reported as it happened. If no previous handler was installed,
                        // nothing more is done here.
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                // Reached only after the crash page was requested.
                killCurrentProcess();
            }
        });
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        CrashConfig config = (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
        // An intent without this extra gets default settings rather than null.
        return config != null ? config : new CrashConfig();
    }

    /**
     * 设备信息、闪退时间与堆栈
     */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Falls back to the current time when the extra is missing.
        long time = intent.getLongExtra(EXTRA_CRASH_TIME, System.currentTimeMillis());
        String versionName = "";
        try {
            // A failed lookup leaves the version empty instead of failing the report.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String stackTrace = intent.getStringExtra(EXTRA_STACK_TRACE);
        return "Build version: " + versionName + " \n"
                + "Current date: " + format.format(new Date(time)) + " \n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " \n"
                + "OS version: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ") \n \n"
                + "Stack trace:  \n"
                + (stackTrace == null ? "" : stackTrace);
    }

    /**
     * 重启应用：打开配置的重启页，关闭当前页并结束当前进程
     */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.getRestartActivityClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        // The kill comes last, after the restart page has been requested with a cleared task.
        killCurrentProcess();
    }

    /**
     * 关闭应用：关闭当前页并结束当前进程
     */
    public static void closeApplication(Activity activity, CrashConfig config) {
        activity.finish();
        killCurrentProcess();
    }

    private static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> getLauncherActivity(Context context) {
        // The package manager's launch intent decides this; a null intent or component means there
        // is no launcher entry, and null is returned.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent != null ? intent.getComponent() : null;
        if (component == null) {
            return null;
        }
        try {
            // A class that cannot be loaded by name gives null instead of an exception.
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void killCurrentProcess() {
        // Kills this app's own process by its pid.
        Process.killProcess(Process.myPid());
    }
}
