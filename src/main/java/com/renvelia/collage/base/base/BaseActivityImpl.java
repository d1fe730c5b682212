/*
 * Base activity that the app's screens extend, adding shared behaviour around the framework
 * BaseActivity. On create it registers with AppManager (unless isAppManagerBlack opts out), sets
 * up a white status bar with dark text, and later subscribes to the user-role-changed event, which
 * calls the changeRoleToReFreshData hook. HTTP requests go through AppApi, and each outcome is
 * forwarded, tagged with the caller's method string, to the processData, failed or error hooks.
 * The paging and refresh flags are set by subclasses and cleared by the SmartRefreshLayout
 * helpers. Resume and pause report to MobclickAgent, and destroy undoes registration and
 * status-bar setup before calling release.
 */
package com.renvelia.collage.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.renvelia.collage.base.R;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.AppManager;
import com.renvelia.libmvvmframe.base.BaseActivity;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.SDKVersionUtil;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

public abstract class BaseActivityImpl<V extends ViewDataBinding, VM extends BaseViewModelImpl> extends BaseActivity<V, VM> implements View.OnClickListener {

    //当前请求的页数
    public int viewCurrentPage = 0;
    /**
     * The page counter starts at 1, separate from the public viewCurrentPage, which starts at 0.
     */
    protected int currentPage = 1;
    /**
     * Set by subclasses while a load-more is running; resetLayoutState and finishRefreshLoadMore
     * clear it.
     */
    protected boolean isLoading;
    protected boolean isRefrshing;
    protected boolean canAutoLoadMore = true;
    /**
     * Passed to ButtonUtils together with the clicked view in onClick.
     */
    protected boolean needAnim = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate; onDestroy repeats the same check, so an override must
        // return the same value in both places or the activity is added without being removed, or
        // the reverse.
        if (!isAppManagerBlack())
            AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        DLog.d("onCreate：" + getClass().getName());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public abstract int initContentView(Bundle savedInstanceState);

    @Override
    public abstract int initVariableId();

    /**
     * 是否在Application的生命周期中管理Activity
     * 特殊情况下不需要把Activity添加到AppManager进行管理: 如为了做欢迎界面existAPP之时可以设置为true
     */
    protected boolean isAppManagerBlack() {
        return false;
    }


    /*************状态栏******************/
    protected boolean isImmersionBarEnabled() {//子类根据需要修改
        return true;
    }

    protected void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)//配合fitsSystemWindows属性,指定状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f)//状态栏字体深色
                .init();
    }

    /**
     * 初始化监听viewModel刷新
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is bound to this activity's lifecycle. Any exception from the subclass hook
        // is caught and printed, so it never escapes the bus callback.
        LiveEventBus.get().with(BaseEventBus.Tag.USER_ROLE_CHANGED, String.class).observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        DLog.d("用户角色状态变更：" + s);
                        try {
                            changeRoleToReFreshData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * 角色切换时需要刷新本
     */
    public void changeRoleToReFreshData() {

    }

    protected void finishAndRetry(Activity activity, String message) {
        DToast.toast(message);
        if (activity != null)
            activity.finish();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Any font scale other than 1 is forced back to 1, so the system font-size setting does
        // not enlarge text.
        if (config.fontScale != 1) {//非默认值
            config.fontScale = 1;
            if (SDKVersionUtil.haveJellyBeanMr117()) {
                // On the newer path a configuration context is created and its resources are
                // returned. scaledDensity is then set to density times 1, so for example a density
                // of 3.0 gives a scaledDensity of 3.0 whatever the user's scale was. Older devices
                // update the existing resources in place instead.
                Context newContext = createConfigurationContext(config);
                res = newContext.getResources();
                dm.scaledDensity = dm.density * config.fontScale;
            } else res.updateConfiguration(config, dm);
        }
        return res;
    }

    /**
     * View处理
     */
    @Override
    public void onClick(View v) {
        // Subclasses call super.onClick to dismiss the keyboard and run ButtonUtils'
        // fast-double-click check on the view.
        hideKeyboard();
        if (ButtonUtils.getInstance().isFastDoubleClick(v, needAnim)) {
            return;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard only when the input method is active and a focused view with a
            // window token exists; otherwise it does nothing.
            if (imm.isActive() && this.getCurrentFocus() != null) {
                if (this.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Finishes only the animation whose flag is set, clearing the flag first. Unlike
     * finishRefreshLoadMore, it needs a non-null layout whenever either flag is true.
     */
    protected void resetLayoutState(SmartRefreshLayout smartRefreshLayout, boolean isSucess) {
        if (isRefrshing) {
            isRefrshing = false;
            smartRefreshLayout.finishRefresh(isSucess);
        }

        if (isLoading) {
            isLoading = false;
            smartRefreshLayout.finishLoadMore(isSucess);
        }
    }

    /**
     * Clears both flags and then finishes both refresh and load-more on any non-null layout,
     * whichever one was actually running. A null layout only resets the flags.
     */
    protected void finishRefreshLoadMore(SmartRefreshLayout smartRefreshLayout, boolean isSucess) {
        if (isRefrshing) {
            isRefrshing = false;
        }
        if (isLoading) {
            isLoading = false;
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(isSucess);
            smartRefreshLayout.finishLoadMore(isSucess);
        }

    }


    /**
     * 请求处理
     */
    protected <T> void addRequest(Request<T> request, final String method, boolean isShowDialog) {
        // Passes 12 as the count argument to AppApi.
        addRequest(request, method, isShowDialog, 12);
    }

    protected <T> void addRequest(Request<T> request, final String method, boolean isShowDialog, int count) {
        // Each callback carries the caller's method string, so one override of processData, failed
        // or error can tell apart several concurrent requests.
        AppApi.getInstance().addRequest(getActivity(), request, method, new HttpListener<T>() {
            @Override
            public void onSucceed(String what, String info) {
                processData(method, info);
            }

            @Override
            public void onFailed(int errCode, Response<T> response) {
                failed(errCode, method, response);
            }

            @Override
            public void onError(String code, String msg) {
                error(code, method, msg);
            }
        }, isShowDialog, count);
    }


    public void processData(String method, String info) {
    }

    public <T> void failed(int errCode, String method, Response<T> response) {
    }

    public void error(String code, String method, String msg) {

    }

    /******************************
     * 友盟=====
      **********************************/

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the class's toString, for example "class " followed by the fully
        // qualified activity name, so onPageStart and onPageEnd use matching names.
        MobclickAgent.onPageStart(context.getClass().toString()); //统计页面，"MainScreen"为页面名称，可自定义
        MobclickAgent.onResume(context);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        //注意：所有的统计页面方法最好都写在基类的onPause()方法前
        MobclickAgent.onPageEnd(context.getClass().toString()); // （仅有Activity的应用中SDK自动调用，不需要单独写）保证 onPageEnd 在onPause 之前调用,因为 onPause 中会保存信息。"MainScreen"为页面名称，可自定义
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onDestroy() {
        if (!isAppManagerBlack())
            AppManager.getInstance().removeActivity(this);
        super.onDestroy();

        if (isImmersionBarEnabled()) {
            // Status-bar teardown errors are caught so they cannot stop release() from running.
            try {
                ImmersionBar.with(this).destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // The subclass cleanup hook runs after super.onDestroy; an exception it throws is
            // printed, not rethrown.
            release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void release() {
    }
}
