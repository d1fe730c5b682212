/*
 * Base for lazily loaded pager fragments built on BaseLazyFragment. Its view-model bound is the
 * framework BaseViewModel rather than BaseViewModelImpl. onCreate stores the parent activity in
 * both context and fragmentActivity. Requests go through AppApi with the hosting activity, and
 * results come back to processData, failed or error, tagged with the method string. Role-change
 * events, click handling and SmartRefreshLayout flag resets follow the activity base.
 */
package com.renvelia.collage.base.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.base.callback.HttpListener;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.util.http.core.AppApi;
import com.renvelia.collage.util.view.ButtonUtils;
import com.renvelia.libmvvmframe.base.BaseLazyFragment;
import com.renvelia.libmvvmframe.base.BaseViewModel;
import com.renvelia.libmvvmframe.utils.common.DLog;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Objects;

public abstract class BasePager<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseLazyFragment<V, VM> implements View.OnClickListener {

    //当前请求的页数
    public int currentPage = 1;
    protected boolean isLoading;
    protected boolean isRefrshing;
    protected boolean needAnim = true;
    protected boolean canAutoLoadMore = true;
    public FragmentActivity context;
    protected FragmentActivity fragmentActivity;


    @Override
    public void onCreate() {
        super.onCreate();
        // Both fields hold the same parent activity; they are null before onCreate.
        context = getParentActivity();
        fragmentActivity = getParentActivity();
    }

    /**
     * 初始化监听viewModel刷新
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Bound to the fragment's lifecycle. A failing changeRoleToReFreshData is caught and
        // printed.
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
        hideKeyboard();
        if (ButtonUtils.getInstance().isFastDoubleClick(v,needAnim)) {
            return;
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
        // Uses getActivity() at call time, not the cached fields, as the host for the request.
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

    protected void hideKeyboard() {
        // requireNonNull throws NullPointerException when the fragment is not attached. The
        // keyboard is hidden only when the input method is active and a focused view has a window
        // token.
        InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getActivity()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            if (imm.isActive() && getActivity().getCurrentFocus() != null) {
                if (getActivity().getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Finishes only the running animation and then clears its flag. It needs a non-null layout
     * whenever either flag is set.
     */
    public void resetLayoutState(SmartRefreshLayout smartRefreshLayout, boolean isSucess) {
        if (isRefrshing) {
            smartRefreshLayout.finishRefresh(isSucess);
            isRefrshing = false;
        }

        if (isLoading) {
            smartRefreshLayout.finishLoadMore(isSucess);
            isLoading = false;
        }
    }

    /**
     * Clears both flags and finishes both animations on any non-null layout.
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

    public void processData(String method, String info) {
    }

    /**
     * 角色切换时需要刷新本
     */
    public void changeRoleToReFreshData() {

    }

    public <T> void failed(int errCode, String method, Response<T> response) {
    }

    public void error(String code, String method, String msg) {
    }
}
