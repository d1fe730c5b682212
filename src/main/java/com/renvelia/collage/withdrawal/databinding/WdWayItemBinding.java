package com.renvelia.collage.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View objects for the corresponding layout resource
 * file 'res/layout/wd_way_item.xml'.
 */
@SuppressWarnings("unchecked")
public abstract class WdWayItemBinding extends ViewDataBinding {

    /**
     * The View Views mapped to this binding.
     */
    @NonNull
    public final android.widget.ImageView iconWay;
    @NonNull
    public final android.widget.TextView tvWay;

    /**
     * Instantiate a new WdWayItemBinding
     * @param bindingComponent the binding component (used to bind listeners)
     * @param root the root View
     * @param iconWay The View mapped to this element
     * @param tvWay The View mapped to this element
     */
    protected WdWayItemBinding(@Nullable Object bindingComponent, @NonNull View root,
            int sourceId , android.widget.ImageView iconWay, android.widget.TextView tvWay) {
        // sourceId reaches ViewDataBinding as its local field count; WdWayItemBindingImpl passes
        // 0.
        super(bindingComponent, root, sourceId);
        // Argument order must match WdWayItemBindingImpl, which passes slot 1 as iconWay and slot
        // 2 as tvWay.
        this.iconWay = iconWay;
        this.tvWay = tvWay;
    }

    /**
     * Inflate and bind a new WdWayItemBinding view and add it as a child of
     * to the android.view.ViewGroup passed in.

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The view group that this view will be added to.
     * @param attachToRoot True if the new view should be added to the view group.
     *
     * @return The new binding view
     */
    @NonNull
    public static WdWayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdWayItemBinding view and add it as a child of
     * to the android.view.ViewGroup passed in.

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The view group that this view will be added to.
     * @param attachToRoot True if the new view should be added to the view group.
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater,
     * android.view.ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static WdWayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, attachToRoot has no effect and the view is returned unattached.
        return (WdWayItemBinding) ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_way_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind a new WdWayItemBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     *
     * @return The new binding view
     */
    @NonNull
    public static WdWayItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdWayItemBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static WdWayItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, layout params declared on the wd_way_item root are not applied.
        return (WdWayItemBinding)ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_way_item, null, false, bindingComponent);
    }

    /**
     * Bind a new WdWayItemBinding view

     * @param view The view to bind
     *
     * @return The new binding view
     */
    @NonNull
    public static WdWayItemBinding bind( @NonNull View  view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new WdWayItemBinding view

     * @param view The view to bind
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static WdWayItemBinding bind( @NonNull View  view, @Nullable Object bindingComponent) {
        // The wd_way_item layout id picks the binding class, so the view should come from
        // wd_way_item.
        return (WdWayItemBinding)bind(bindingComponent, view, com.renvelia.collage.withdrawal.R.layout.wd_way_item);
    }
}
