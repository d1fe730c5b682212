/*
 * Base activity that binds a data-binding layout to a view model and calls the subclass hooks in a
 * fixed order during onCreate. The view model comes from initViewModel or, when that returns null,
 * from this activity's ViewModelProvider, using the second generic argument of the direct
 * superclass. After binding, the view model is set as a layout variable, added as a lifecycle
 * observer and given this activity as its lifecycle provider; onDestroy undoes these steps and
 * unbinds. Helper methods start other activities by class or start ContainerActivity with a
 * fragment name.
 */
package com.renvelia.libmvvmframe.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvelia.libmvvmframe.xcomponent.XAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述： 基础 activity
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends XAppCompatActivity implements IBaseActivity {
    /**
     * 日志TAG
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * 当前Activity
     */
    protected AppCompatActivity activity;
    /**
     * 根布局视图
     */
    protected V binding;
    /**
     * ViewModel
     */
    protected VM viewModel;
    /**
     * ViewModel 的 id
     */
    private int viewModelId;

    /**
     * 上下文
     */
    public AppCompatActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields point to this activity, so subclasses can use either name.
        context = this;
        activity = this;
        // Hook order is onCreate, then binding and view model setup, initParam, initView,
        // initViewObservable and initData; RxBus registration comes last, so initData runs before
        // the view model is registered.
        onCreate();
        initViewDataBinding(savedInstanceState);
        initParam();
        initView();
        initViewObservable();
        initData();
        //注册 RxBus
        if (viewModel != null) {
            viewModel.registerRxBus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Removing an observer that was never added, as when no layout was set, has no effect.
            getLifecycle().removeObserver(viewModel);
            //移除 RxBus
            viewModel.removeRxBus();
            // Once the field is null, later calls such as refreshLayout skip the view model.
            viewModel = null;
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 初始化 ViewModel
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // The generated BR variable id that the layout uses for the view model; it is kept for
        // refreshLayout.
        viewModelId = initVariableId();

        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Index 1 is the VM argument: for a class declared as extends
                // BaseActivity<ActivityLoginBinding, LoginViewModel>, this yields
                // LoginViewModel.class. Only the direct superclass is read, so a further subclass
                // whose parent has no type arguments gets BaseViewModel.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity, so an activity recreated
            // after a configuration change receives the same view model.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // initContentView is called again on the next line, so it must return the same id for the
        // same state. A value of 0 or less skips binding, observer registration and provider
        // injection.
        if (initContentView(savedInstanceState) > 0) {
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
            //关联ViewModel
            ARouter.getInstance().inject(this);
            binding.setVariable(viewModelId, viewModel);
            //让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(viewModel);

            //Rxlifecycle注入
            viewModel.injectLifecycleProvider(this);
        }
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Does nothing after onDestroy or when no layout was bound.
        if (viewModel != null && binding != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 容器启动器
     *
     * @param targetFragmentName 目标碎片名称，如 BrowseFragment
     */
    public void startContainerActivity(String targetFragmentName) {
        startContainerActivity(targetFragmentName, null);
    }

    /**
     * 容器启动器
     *
     * @param targetFragmentName 目标碎片名称，如 BrowseFragment
     * @param bundle             跳转所携带的信息
     */
    public void startContainerActivity(String targetFragmentName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // ContainerActivity receives the fragment name under the key fragment and any bundle under
        // the key bundle.
        intent.putExtra("fragment", targetFragmentName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 创建ViewModel
     *
     * @param activity 所属Activity
     * @param cls      ViewModel的类
     * @param <T>      ViewModel类型
     * @return ViewModel实例
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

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
        // Returning a view model here bypasses the reflective lookup.
        return null;
    }

    /**
     * 创建
     */
    @Override
    public void onCreate() {

    }

    /**
     * 初始化界面传递过来的参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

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

}
