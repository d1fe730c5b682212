/*
 * Callback that a binding command runs when its event needs no value.
 */
package com.renvelia.libmvvmframe.binding.command;

/**
 * 描述： 无参数的绑定回调
 */
public interface BindingAction {
    void call();
}
