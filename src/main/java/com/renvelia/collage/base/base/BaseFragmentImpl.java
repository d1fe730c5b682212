/*
 * Base fragment that adds the app's shared behaviour to the framework BaseFragment. onCreate
 * caches the parent activity, and hideKeyboard reads it to reach the input method service and
 * current focus. The fragment subscribes to the user-role-changed event and calls the
 * changeRoleToReFreshData hook. The onClick and SmartRefreshLayout flag handling match the
 * activity base, but this class does not route HTTP requests.
 */
package com.renvelia.collage.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.BaseFragment;
import com.renvelia.libmvvmframe.utils.common.DLog;

public abstract class BaseFragmentImpl<V extends ViewDataBinding, VM extends BaseViewModelImpl> extends BaseFragment<V, VM> implements View.OnClickListener {

    protected int currentPage = 1;
    protected boolean isRefrshing;
    protected boolean isLoading;
    protected boolean needAnim = true;
    /**
     * Null until onCreate runs, so hideKeyboard must not be called before then.
     */
    protected FragmentActivity fragmentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        fragmentActivity = getParentActivity();
    }

    @Override
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public abstract int initVariableId();

    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive() && fragmentActivity.getCurrentFocus() != null) {
                if (fragmentActivity.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(fragmentActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 初始化监听viewModel刷新
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is tied to this fragment's lifecycle. Exceptions from the hook are caught
        // and printed.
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

    @Override
    public void onClick(View v) {
        // Dismisses the keyboard, then asks ButtonUtils whether this click on the view is a fast
        // repeat, passing needAnim along.
        hideKeyboard();
        if (ButtonUtils.getInstance().isFastDoubleClick(v,needAnim)) {
            return ;
        }
    }

    /**
     * Resets both flags and finishes both refresh and load-more on a non-null layout; a null
     * layout only clears the flags.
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
     * 角色切换时需要刷新本
     */
    public void changeRoleToReFreshData() {

    }
}
