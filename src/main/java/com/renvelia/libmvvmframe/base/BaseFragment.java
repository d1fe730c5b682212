/*
 * Base fragment that inflates a data-binding layout, gets a view model and calls the subclass
 * hooks across the fragment lifecycle. onCreate records the host activity and calls onCreate and
 * initParam. onCreateView inflates the layout, resolves the view model the same way the activity
 * base does but scoped to this fragment, binds it, and registers it as lifecycle observer and
 * provider. onViewCreated runs initView, initData and initViewObservable, then registers RxBus,
 * and onDestroy releases all of it.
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

import com.renvelia.libmvvmframe.xcomponent.XFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述： 基础 fragment
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends XFragment implements IBaseActivity {
    //根布局
    protected V binding;
    protected Context context;
    //ViewModel id
    protected int viewModelId;
    //ViewModel
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is captured once here, and it is null if the fragment is not attached.
        context = getParentActivity();
        onCreate();
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Reads the VM argument of the direct superclass, for example LoginViewModel from
                // extends BaseFragment<FragmentLoginBinding, LoginViewModel>; a parent with no
                // type arguments gives BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Scoped to this fragment, so a recreated view gets back the same view model instance.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //binding绑定ViewModel
        binding.setVariable(viewModelId, viewModel);
        //设置ViewModel生命周期感应
        getLifecycle().addObserver(viewModel);
        //Rxlifecycle注入
        viewModel.injectLifecycleProvider(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // initData runs before initViewObservable here, the reverse of BaseActivity's order.
        initViewObservable();
        //让ViewModel注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放工作
        getLifecycle().removeObserver(viewModel);
        viewModel.removeRxBus();
        viewModel = null;
        binding.unbind();
    }

    /**
     * 回退处理
     *
     * @return 判断事件是否需要处理
     */
    public boolean isBackPressed() {
        // Default false; an override returns true to report the back press as handled.
        return false;
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Skipped after onDestroy, when viewModel is null.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 获取父Activity，使用之前请自行判空
     *
     * @return FragmentActivity
     */
    @Nullable
    public FragmentActivity getParentActivity() {
        return getActivity();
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

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 创建
     */
    @Override
    public void onCreate() {
    }

    /**
     * 初始化界面传递进来的参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {

    }

    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }
}
