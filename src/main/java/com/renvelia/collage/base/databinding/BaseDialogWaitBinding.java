/*
 * Binds the wait-dialog layout to a typed holder exposing its single TextView, tvWaitMessage. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the component-taking variants. Those variants call ViewDataBinding's inflateInternal
 * or bind with R.layout.base_dialog_wait.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * BaseDialogWaitBindingImpl supplies the located views through the protected constructor.
 */
public abstract class BaseDialogWaitBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvWaitMessage;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    protected BaseDialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvWaitMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWaitMessage = tvWaitMessage;
    }

    @NonNull
    public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on every call, so one set later on DataBindingUtil is
        // picked up by the next inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_wait, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogWaitBinding>inflateInternal(inflater, R.layout.base_dialog_wait, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null as the parent and false for attaching, so the returned root has no parent.
        // The caller must add it to a container, e.g. a dialog's
        // setContentView(binding.getRoot()).
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_wait, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BaseDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogWaitBinding>inflateInternal(inflater, R.layout.base_dialog_wait, null, false, component);
    }

    public static BaseDialogWaitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BaseDialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDialogWaitBinding)bind(component, view, R.layout.base_dialog_wait);
    }
}
