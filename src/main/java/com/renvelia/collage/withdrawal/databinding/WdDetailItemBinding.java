package com.renvelia.collage.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View objects for the corresponding layout resource
 * file 'res/layout/wd_detail_item.xml'.
 */
@SuppressWarnings("unchecked")
public abstract class WdDetailItemBinding extends ViewDataBinding {

    /**
     * The View Views mapped to this binding.
     */
    @NonNull
    public final com.renvelia.collage.widget.DashLineView dividerDash;
    @NonNull
    public final android.widget.TextView tvApplyMoney;
    @NonNull
    public final android.widget.TextView tvApplyTime;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView tvArrivalMoney;
    @NonNull
    public final android.widget.TextView tvChanneName;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView tvServiceCharge;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * Instantiate a new WdDetailItemBinding
     * @param bindingComponent the binding component (used to bind listeners)
     * @param root the root View
     * @param dividerDash The View mapped to this element
     * @param tvApplyMoney The View mapped to this element
     * @param tvApplyTime The View mapped to this element
     * @param tvArrivalMoney The View mapped to this element
     * @param tvChanneName The View mapped to this element
     * @param tvServiceCharge The View mapped to this element
     * @param tvStatus The View mapped to this element
     */
    protected WdDetailItemBinding(@Nullable Object bindingComponent, @NonNull View root,
            int sourceId , com.renvelia.collage.widget.DashLineView dividerDash, android.widget.TextView tvApplyMoney,
            android.widget.TextView tvApplyTime, com.renvelia.collage.widget.PriceTextView tvArrivalMoney,
            android.widget.TextView tvChanneName, com.renvelia.collage.widget.PriceTextView tvServiceCharge,
            android.widget.TextView tvStatus) {
        // sourceId is passed straight to ViewDataBinding as its local field count;
        // WdDetailItemBindingImpl passes 0.
        super(bindingComponent, root, sourceId);
        // Each view is assigned once. The argument order must match the casts in
        // WdDetailItemBindingImpl, where dividerDash comes from slot 6 and tvApplyMoney from slot
        // 4.
        this.dividerDash = dividerDash;
        this.tvApplyMoney = tvApplyMoney;
        this.tvApplyTime = tvApplyTime;
        this.tvArrivalMoney = tvArrivalMoney;
        this.tvChanneName = tvChanneName;
        this.tvServiceCharge = tvServiceCharge;
        this.tvStatus = tvStatus;
    }

    /**
     * Inflate and bind a new WdDetailItemBinding view and add it as a child of
     * to the android.view.ViewGroup passed in.

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The view group that this view will be added to.
     * @param attachToRoot True if the new view should be added to the view group.
     *
     * @return The new binding view
     */
    @NonNull
    public static WdDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null unless
        // one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdDetailItemBinding view and add it as a child of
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
    public static WdDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, attachToRoot has no effect. With a root and attachToRoot false, the
        // root only supplies layout params.
        return (WdDetailItemBinding) ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_detail_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind a new WdDetailItemBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     *
     * @return The new binding view
     */
    @NonNull
    public static WdDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is left unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdDetailItemBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static WdDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, layout params declared on the wd_detail_item root are not applied and
        // the view stays unattached.
        return (WdDetailItemBinding)ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_detail_item, null, false, bindingComponent);
    }

    /**
     * Bind a new WdDetailItemBinding view

     * @param view The view to bind
     *
     * @return The new binding view
     */
    @NonNull
    public static WdDetailItemBinding bind( @NonNull View  view) {
        // Binds a view that already exists, using the default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new WdDetailItemBinding view

     * @param view The view to bind
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static WdDetailItemBinding bind( @NonNull View  view, @Nullable Object bindingComponent) {
        // The wd_detail_item layout id tells the binding mapper which class to build, so the view
        // should come from that layout.
        return (WdDetailItemBinding)bind(bindingComponent, view, com.renvelia.collage.withdrawal.R.layout.wd_detail_item);
    }
}
