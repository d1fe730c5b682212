/*
 * Tracks the app's live activities in a static stack, which keeps push order, and in a map keyed
 * by class, so callers can find the top activity or one of a given class, finish them all, or exit
 * and restart the app. Each activity must be passed to addActivity and removeActivity by its
 * owner. currentActivity drops destroyed or finishing entries from the top as it searches. ExitApp
 * runs SDK cleanup, finishes every tracked activity and requests garbage collection, and it ends
 * the process only if that fails.
 */
package com.renvelia.libmvvmframe.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.constant.GlobalConstant;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Stack;

/**
 * 描述： 应用程序 Activity 管理类：用于 Activity 管理和应用程序退出.
 */
public class AppManager
{
    /**
     * 单一实例
     */
    private static class InnerClass
    {
        /**
         * The holder class is initialised on the first getInstance call, so the JVM's
         * class-initialisation guarantee builds the single instance lazily and only once.
         */
        private static AppManager instance = new AppManager();
    }

    public static AppManager getInstance()
    {
        return InnerClass.instance;
    }


    /**
     * Created lazily by addActivity, so methods that read it directly, such as killAllActivity,
     * expect addActivity to have run first.
     */
    private static Stack<AppCompatActivity> activityStack;
    /**
     * Keeps one entry per class: adding a second instance of the same class replaces the first,
     * and removing either instance drops the key.
     */
    private static HashMap<Class<?>, AppCompatActivity> activities = new LinkedHashMap<>();

    /**
     * 获取指定的Activity
     */
    public static <T extends AppCompatActivity> T getActivity(Class<T> cls) {
        // Returns null when no activity of that class is registered.
        return (T) activities.get(cls);
    }

    /**
     * 判断Activity是否在栈中
     */
    public static <T extends AppCompatActivity> boolean isActivityExist(Class<T> cls) {
        T activity = getActivity(cls);
        if (activity == null) {
            return false;
        }
        // isDestroyed exists only from API 17, so older devices check isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return !activity.isFinishing();
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(AppCompatActivity activity) {
        if (activity != null) {
            DLog.d("add " + activity.getClass().getSimpleName());
            if (activityStack == null) {
                activityStack = new Stack<AppCompatActivity>();
            }
            activityStack.add(activity);
            activities.put(activity.getClass(), activity);
        }
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(AppCompatActivity activity) {
        if (activity != null) {
            DLog.d("remove " + activity.getClass().getSimpleName());
            // A live activity is finished before it is untracked; one that is already finishing or
            // destroyed is only untracked.
            if(!activity.isFinishing() && !activity.isDestroyed()){
                activity.finish();
                activityStack.remove(activity);
                activities.remove(activity.getClass());
            }else {
                activityStack.remove(activity);
                activities.remove(activity.getClass());
            }
        }
    }

    /**
     * 获取一个上下文
     *
     * @param context 待包装的上下文
     * @return 已经完成包装的上下文
     */
    public AppCompatActivity wrap(Context context) {
        // A context that is not an activity falls back to the top live activity, which is null
        // when none is tracked.
        return context instanceof AppCompatActivity ? (AppCompatActivity) context : getInstance().currentActivity();
    }

    /**
     * 获取当前Activity（从堆栈中取最后一个压入的）
     */
    public AppCompatActivity currentActivity() {
        AppCompatActivity activity = null;
        if (activityStack != null && !activityStack.empty()) {
            activity = activityStack.lastElement();
        }
        // 栈顶已销毁或正在结束时移除并继续向下查找，栈为空时返回 null
        if(activity!=null&&(activity.isDestroyed()||activity.isFinishing())){
            removeActivity(activity);
            activity = currentActivity();
        }
        if (activity != null) {
            DLog.d("currentActivity = " + activity.getClass().getSimpleName());
        }
        return activity;
    }

    /**
     * 结束所有Activity
     */
    public void killAllActivity() {
        // On each pass currentActivity discards stale entries and removeActivity finishes and
        // removes the live top, so the loop ends once the stack is empty.
        while (!activityStack.empty()) {
            AppCompatActivity activity = currentActivity();
            removeActivity(activity);
        }
        activityStack.clear();
        activities.clear();
    }

    /**
     * 获取当前集合的大小
     */
    public int getSize() {
        return activityStack != null ? activityStack.size() : 0;
    }

    /**
     * 当前APP是否在运行中
     */
    public boolean isAppRunning(){
        // Needs both a tracked activity and the launch flag, so an empty stack always gives false.
        boolean value =  getSize() > 0 && GlobalConstant.isStandardLaunch;
        DLog.i("App是否在运行中：isAppRunning = " + value);
        return value;
    }

    /**
     * 重启app
     */
    public void restartApplication() {
        // Every tracked activity is cleared before the app's launcher intent is started again with
        // FLAG_ACTIVITY_CLEAR_TOP.
        ExitApp();
        Intent intent = BaseApplication.getInstance().getPackageManager().getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        BaseApplication.getInstance().startActivity(intent);
    }

    /**
     * 退出应用，进程
     */
    public void ExitApp() {
        // SDK cleanup runs first and outside the try, so it happens even when closing activities
        // fails; an exception from the try block ends the process with status 1.
        doSomeThing(BaseApplication.getInstance());
        try {
            killAllActivity();
            gcAndFinalize();
        } catch (Exception e) {
            //退出进程
            System.exit(1);
        }
    }

    /**
     * 退出应用，执行清理数据操作
     */
    private void doSomeThing(Context context) {
        //友盟 : 进程结束前保存统计数据
        MobclickAgent.onKillProcess(context);
        //阿里百川 : 释放AlibcTradeSDK
        AlibcTradeSDK.destory();
    }

    /**
     * 回收进程和对象树中相关的引用
     */
    public void gcAndFinalize() {
        // These calls only request collection and finalization, and the runtime decides whether
        // they run.
        Runtime.getRuntime().gc();
        // 调用这个方法后，java虚拟机运行finalize方法进行内存回收
        Runtime.getRuntime().runFinalization();
        // 再进行一次回收
        System.gc();
    }
}
