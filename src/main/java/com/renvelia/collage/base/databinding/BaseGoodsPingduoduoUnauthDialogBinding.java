/*
 * Gives typed access to one dialog layout: a LinearLayout reaMain plus the TextViews mainContent,
 * childContent, confirmButton and cancelBtn. Callers get it by inflating the layout, which creates
 * new views, or by binding a view tree inflated elsewhere. The short overloads supply
 * DataBindingUtil's default component and forward to the component-taking ones, which hand the
 * layout id to ViewDataBinding.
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

public abstract class BaseGoodsPingduoduoUnauthDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView childContent;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView mainContent;

    @NonNull
    public final LinearLayout reaMain;

    /**
     * Parameter order is alphabetical by field name, so the Impl passes slots 5, 3, 4, 2, 1 rather
     * than 1 to 5. Changing a view requires updating this signature, the fields and the Impl call
     * together.
     */
    protected BaseGoodsPingduoduoUnauthDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancelBtn, TextView childContent, TextView confirmButton,
            TextView mainContent, LinearLayout reaMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.childContent = childContent;
        this.confirmButton = confirmButton;
        this.mainContent = mainContent;
        this.reaMain = reaMain;
    }

    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root at once. With false, root is used only for
        // layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseGoodsPingduoduoUnauthDialogBinding>inflateInternal(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add getRoot() to a window or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, null, false, component)
     */
    @NonNull
    @Deprecated
    public static BaseGoodsPingduoduoUnauthDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BaseGoodsPingduoduoUnauthDialogBinding>inflateInternal(inflater, R.layout.base_goods_pingduoduo_unauth_dialog, null, false, component);
    }

    /**
     * For a view tree already inflated from this dialog's layout; no new views are created.
     */
    public static BaseGoodsPingduoduoUnauthDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static BaseGoodsPingduoduoUnauthDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BaseGoodsPingduoduoUnauthDialogBinding)bind(component, view, R.layout.base_goods_pingduoduo_unauth_dialog);
    }
}
