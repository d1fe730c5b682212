package com.renvelia.libmvvmframe.base;

/**
 * 描述： 基础 activity interface
 */
public interface IBaseActivity {
    /**
     * 创建
     */
    void onCreate();

    /**
     * 初始化界面传递过来的参数
     */
    void initParam();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化view
     */
    void initView();

    /**
     * 初始化事件及逻辑
     */
    void initViewObservable();
}
