/*
 * Declares typed handles for the views of the my-client layout and the static ways to obtain them.
 * A concrete subclass looks the views up and passes them to the constructor, which assigns each
 * final field exactly once. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_my_client. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

public abstract class ActivityMyClientBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final com.renvelia.collage.widget.MyHeader header;
    /**
     * Six PriceTextView fields share one type, so the constructor binds them by position only;
     * swapping two of those arguments still compiles and runs but points the names at the wrong
     * views.
     */
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvMonthClientOrder;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvOrderHasClient;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTodayClientOrder;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTodayOrderClient;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTotalClient;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTotalCommission;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabFilter;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpClient;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track;
     * ActivityMyClientBindingImpl passes 0. Callers must supply non-null views to honour the
     * fields' annotations, because nothing here checks them.
     */
    protected ActivityMyClientBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.renvelia.collage.widget.MyHeader header
        , com.renvelia.collage.widget.PriceTextView ptvMonthClientOrder
        , com.renvelia.collage.widget.PriceTextView ptvOrderHasClient
        , com.renvelia.collage.widget.PriceTextView ptvTodayClientOrder
        , com.renvelia.collage.widget.PriceTextView ptvTodayOrderClient
        , com.renvelia.collage.widget.PriceTextView ptvTotalClient
        , com.renvelia.collage.widget.PriceTextView ptvTotalCommission
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.google.android.material.tabs.TabLayout tabFilter
        , android.widget.TextView tvData
        , androidx.viewpager.widget.ViewPager vpClient
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.header = header;
        this.ptvMonthClientOrder = ptvMonthClientOrder;
        this.ptvOrderHasClient = ptvOrderHasClient;
        this.ptvTodayClientOrder = ptvTodayClientOrder;
        this.ptvTodayOrderClient = ptvTodayOrderClient;
        this.ptvTotalClient = ptvTotalClient;
        this.ptvTotalCommission = ptvTotalCommission;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabFilter = tabFilter;
        this.tvData = tvData;
        this.vpClient = vpClient;
    }

    @NonNull
    public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the four-argument overload
        // does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_my_client and attaches it to root only when
        // attachToRoot is true. The cast holds only because that layout's binding is this type.
        return (ActivityMyClientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attach means the inflated root gets no layout params from a
        // parent.
        return (ActivityMyClientBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_client, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyClientBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_my_client; the default component is
        // filled in here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the inherited bind which binding type the view must map to, which is
        // what makes the cast valid.
        return (ActivityMyClientBinding) bind(bindingComponent, view, R.layout.activity_my_client);
    }
}
