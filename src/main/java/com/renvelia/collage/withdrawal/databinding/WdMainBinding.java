package com.renvelia.collage.withdrawal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all View objects for the corresponding layout resource
 * file 'res/layout/wd_main.xml'.
 */
@SuppressWarnings("unchecked")
public abstract class WdMainBinding extends ViewDataBinding {

    /**
     * The View Views mapped to this binding.
     */
    @NonNull
    public final com.renvelia.collage.widget.MyEditText etMoney;
    @NonNull
    public final com.renvelia.collage.widget.MyEditText etName;
    @NonNull
    public final com.renvelia.collage.widget.MyHeader header;
    @NonNull
    public final android.widget.LinearLayout llBindAlipay;
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    public final android.widget.TextView nameTitle;
    @NonNull
    public final android.widget.TextView noAlert;
    @NonNull
    public final android.widget.LinearLayout tvAlipay;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView tvBalance;
    @NonNull
    public final android.widget.TextView tvGoBind;
    @NonNull
    public final android.widget.TextView tvModifyAccount;
    @NonNull
    public final android.widget.TextView tvRule;
    @NonNull
    public final android.widget.TextView tvRuleTitle;
    @NonNull
    public final android.widget.LinearLayout tvWechat;
    @NonNull
    public final android.widget.TextView tvWithdraw;
    @NonNull
    public final android.widget.LinearLayout tvYhk;

    /**
     * Instantiate a new WdMainBinding
     * @param bindingComponent the binding component (used to bind listeners)
     * @param root the root View
     * @param etMoney The View mapped to this element
     * @param etName The View mapped to this element
     * @param header The View mapped to this element
     * @param llBindAlipay The View mapped to this element
     * @param llName The View mapped to this element
     * @param nameTitle The View mapped to this element
     * @param noAlert The View mapped to this element
     * @param tvAlipay The View mapped to this element
     * @param tvAll The View mapped to this element
     * @param tvBalance The View mapped to this element
     * @param tvGoBind The View mapped to this element
     * @param tvModifyAccount The View mapped to this element
     * @param tvRule The View mapped to this element
     * @param tvRuleTitle The View mapped to this element
     * @param tvWechat The View mapped to this element
     * @param tvWithdraw The View mapped to this element
     * @param tvYhk The View mapped to this element
     */
    protected WdMainBinding(@Nullable Object bindingComponent, @NonNull View root,
            int sourceId , com.renvelia.collage.widget.MyEditText etMoney, com.renvelia.collage.widget.MyEditText etName,
            com.renvelia.collage.widget.MyHeader header, android.widget.LinearLayout llBindAlipay,
            android.widget.LinearLayout llName, android.widget.TextView nameTitle,
            android.widget.TextView noAlert, android.widget.LinearLayout tvAlipay,
            android.widget.TextView tvAll, com.renvelia.collage.widget.PriceTextView tvBalance,
            android.widget.TextView tvGoBind, android.widget.TextView tvModifyAccount,
            android.widget.TextView tvRule, android.widget.TextView tvRuleTitle,
            android.widget.LinearLayout tvWechat, android.widget.TextView tvWithdraw,
            android.widget.LinearLayout tvYhk) {
        // sourceId reaches ViewDataBinding as its local field count; WdMainBindingImpl passes 0.
        super(bindingComponent, root, sourceId);
        // Argument order must match the casts in WdMainBindingImpl: etMoney comes from slot 9,
        // etName from slot 13 and header from slot 1.
        this.etMoney = etMoney;
        this.etName = etName;
        this.header = header;
        this.llBindAlipay = llBindAlipay;
        this.llName = llName;
        this.nameTitle = nameTitle;
        this.noAlert = noAlert;
        // tvAlipay, tvWechat and tvYhk hold LinearLayout views, not TextViews.
        this.tvAlipay = tvAlipay;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvGoBind = tvGoBind;
        this.tvModifyAccount = tvModifyAccount;
        this.tvRule = tvRule;
        this.tvRuleTitle = tvRuleTitle;
        this.tvWechat = tvWechat;
        this.tvWithdraw = tvWithdraw;
        this.tvYhk = tvYhk;
    }

    /**
     * Inflate and bind a new WdMainBinding view and add it as a child of
     * to the android.view.ViewGroup passed in.

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root The view group that this view will be added to.
     * @param attachToRoot True if the new view should be added to the view group.
     *
     * @return The new binding view
     */
    @NonNull
    public static WdMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdMainBinding view and add it as a child of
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
    public static WdMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root, attachToRoot has no effect. With a root and attachToRoot false, the
        // root only supplies layout params.
        return (WdMainBinding) ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflate and bind a new WdMainBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     *
     * @return The new binding view
     */
    @NonNull
    public static WdMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate and bind a new WdMainBinding view

     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static WdMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, layout params declared on the wd_main root are not applied and the
        // view stays unattached.
        return (WdMainBinding)ViewDataBinding.inflateInternal(inflater, com.renvelia.collage.withdrawal.R.layout.wd_main, null, false, bindingComponent);
    }

    /**
     * Bind a new WdMainBinding view

     * @param view The view to bind
     *
     * @return The new binding view
     */
    @NonNull
    public static WdMainBinding bind( @NonNull View  view) {
        // Binds an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a new WdMainBinding view

     * @param view The view to bind
     * @param bindingComponent The binding component to use
     *
     * @return The new binding view
     * @Deprecated Use {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static WdMainBinding bind( @NonNull View  view, @Nullable Object bindingComponent) {
        // The wd_main layout id tells the binding mapper which class to build, so the view should
        // come from wd_main.
        return (WdMainBinding)bind(bindingComponent, view, com.renvelia.collage.withdrawal.R.layout.wd_main);
    }
}
