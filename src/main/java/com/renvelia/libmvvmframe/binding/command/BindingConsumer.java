/*
 * Callback that a binding command runs with the value its event carries.
 */
package com.renvelia.libmvvmframe.binding.command;

/**
 * 描述： 带一个参数的绑定回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
