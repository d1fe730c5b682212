/*
 * Fragment base like BaseFragment that delays initData until the fragment is both prepared and
 * visible. Visibility comes from setUserVisibleHint, which pagers use, and from onHiddenChanged,
 * which show and hide use, and each visible report calls lazyLoad. onCreateView binds the view
 * model, runs initView, marks the fragment prepared and tries lazyLoad, while onDestroyView clears
 * the prepared flag. initData runs once per created view unless setForceLoad asks for another
 * load.
 */
package com.renvelia.libmvvmframe.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述： 基础 LazyFragment
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    /**
     * 根布局
     */
    protected V binding;
    protected Context context;
    /**
     * ViewModel id
     */
    protected int viewModelId;
    /**
     * ViewModel
     */
    public VM viewModel;

    /**
     * 页面是否可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否是第一次加载
     */
    private boolean isFirstLoad = true;
    /**
     * 是否强制调用 initData()，为 true 时不再判断是否第一次加载。
     */
    private boolean forceLoad = false;
    /**
     * 标志位，标志Fragment已经初始化完成
     */
    private boolean isPrepared;

    /**
     * 获取父Activity，使用之前请自行判空
     *
     * @return FragmentActivity
     */
    @Nullable
    public FragmentActivity getParentActivity() {
        return getActivity();
    }

    /**
     * 创建
     */
    public void onCreate() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        onCreate();
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Uses the same reflective lookup as BaseFragment: the second generic argument of the
            // direct superclass, or BaseViewModel.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //binding绑定ViewModel
        binding.setVariable(viewModelId, viewModel);
        //设置ViewModel生命周期感应
        getLifecycle().addObserver(viewModel);
        //Rxlifecycle注入
        viewModel.injectLifecycleProvider(this);

        // Reset for every new view, so a recreated view loads its data again on its next visible
        // report.
        isFirstLoad = true;

        // initView runs before isPrepared is set, so lazyLoad never calls initData before the
        // views are set up; initData may therefore run here, before initViewObservable in
        // onViewCreated.
        this.initView();
        this.isPrepared = true;
        // Covers a visible hint that arrived before the view existed: onVisible set the flag but
        // lazyLoad returned early, so this call does the load.
        this.lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewObservable();
        //让ViewModel注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reads back the hint just stored by the superclass, so the branch follows the value
        // passed in.
        if (getUserVisibleHint()) {
            this.onVisible();
        } else {
            this.onInvisible();
        }
    }

    /**
     * 隐藏 fragment 是否可见，此方法与 Fragment show 或 hide 处于同一生命周期
     *
     * @param hidden true 隐藏，false 可见
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            this.onVisible();
        } else {
            this.onInvisible();
        }
    }

    protected void onVisible() {
        isFragmentVisible = true;
        lazyLoad();
    }

    protected void onInvisible() {
        // Only clears the flag; no hook runs when the fragment is hidden.
        isFragmentVisible = false;
    }

    /**
     * 要实现延迟加载Fragment内容,需要在 onCreateView
     * isPrepared = true;
     */
    protected void lazyLoad() {
        // isFragmentVisible starts false, so a fragment that never gets a visible hint or an
        // unhide never loads data.
        if (!isPrepared() || !isFragmentVisible()) {
            return;
        }

        // 视图还没有被创建，或者不可见时页面不会进行初始化和加载
        // 只会在第一次加载，或者强制调用 setForceLoad 时调用
        if (forceLoad || isFirstLoad()) {
            // Worked case: the first visible report loads and sets isFirstLoad to false. Hiding
            // and showing again calls lazyLoad but skips initData. Calling setForceLoad(true)
            // makes the next visible report load once, after which forceLoad is false again.
            forceLoad = false;
            isFirstLoad = false;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //由于isPrepared的唯一作用就是防止没有调用initView()就调用lazyLoad()，因此没有理由不在onDestroyView里设置成false
        isPrepared = false;
        // RxBus registers again in onViewCreated, so each view removes its own subscriptions.
        viewModel.removeRxBus();
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 是否在页面可见时强制调用 initData() 加载数据，不再判断是否第一次加载。
     * 注意：如果每次对 Fragment 有可见时 setForceLoad，每次都会调用 initData() 加载数据。
     *
     * @param forceLoad 设置强制加载数据
     */
    public void setForceLoad(boolean forceLoad) {
        // Takes effect on the next lazyLoad that passes the prepared and visible checks.
        this.forceLoad = forceLoad;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 初始化界面传递进来的参数
     */
    public void initParam() {
    }

    /**
     * 初始化view
     */
    public void initView() {
    }

    /**
     * 初始化ViewObservable
     */
    public void initViewObservable() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }
}
