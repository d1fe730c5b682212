/*
 * Typed holder for the open dialog's layout, exposing the title TextView alertTitle, the
 * LinearLayout reaMain and four more TextViews: tvCancel, tvCopyType, tvDownloadType and tvOpen.
 * There are two entry paths. inflate builds new views from the layout, while bind wraps views
 * already inflated. The overloads without a component pass DataBindingUtil's default component on.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

public abstract class BaseDialogWxOpenBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final LinearLayout reaMain;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCopyType;

    @NonNull
    public final TextView tvDownloadType;

    @NonNull
    public final TextView tvOpen;

    /**
     * Parameters follow alphabetical field order, not the layout's slot order, so the Impl passes
     * slots 2, 1, 5, 3, 4, 6. Adding a view means updating this signature, the fields and that
     * call together.
     */
    protected BaseDialogWxOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alertTitle, LinearLayout reaMain, TextView tvCancel, TextView tvCopyType,
            TextView tvDownloadType, TextView tvOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTitle = alertTitle;
        this.reaMain = reaMain;
        this.tvCancel = tvCancel;
        this.tvCopyType = tvCopyType;
        this.tvDownloadType = tvDownloadType;
        this.tvOpen = tvOpen;
    }

    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_wx_open, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseDialogWxOpenBinding>inflateInternal(inflater, R.layout.base_dialog_wx_open, root, attachToRoot, component);
    }

    @NonNull
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_dialog_wx_open, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BaseDialogWxOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseDialogWxOpenBinding>inflateInternal(inflater, R.layout.base_dialog_wx_open, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating; the view is expected to be the root of this
     * dialog's layout, since the result is cast to this type.
     */
    public static BaseDialogWxOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BaseDialogWxOpenBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseDialogWxOpenBinding)bind(component, view, R.layout.base_dialog_wx_open);
    }
}
