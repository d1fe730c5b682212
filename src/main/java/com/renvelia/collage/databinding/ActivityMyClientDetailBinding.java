/*
 * Holds typed handles for the views of the client-detail layout and creates them by inflating or
 * binding R.layout.activity_my_client_detail. A concrete subclass looks up eighteen views and
 * passes them in constructor parameter order, and each final field is assigned exactly once.
 * Overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind.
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

public abstract class ActivityMyClientDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final com.renvelia.collage.widget.MyHeader header;
    /**
     * Three ImageView, four PriceTextView and five TextView fields share types within each group.
     * The constructor matches them purely by position, so a reordered argument list compiles and
     * runs but binds the names to the wrong views.
     */
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTodayClientOrder;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTodayOrderClient;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTotalClient;
    @NonNull
    public final com.renvelia.collage.widget.PriceTextView ptvTotalCommission;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabClient;
    @NonNull
    public final android.widget.TextView tvData;
    @NonNull
    public final android.widget.TextView tvNick;
    @NonNull
    public final android.widget.TextView tvTimeActive;
    @NonNull
    public final android.widget.TextView tvTimeJoin;
    @NonNull
    public final android.widget.TextView tvWatch;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpClient;

    /**
     * _localFieldCount is the number of observed fields ViewDataBinding tracks;
     * ActivityMyClientDetailBindingImpl passes 0. Every view argument must be non-null to keep the
     * fields' annotations true, since nothing here checks them.
     */
    protected ActivityMyClientDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , com.renvelia.collage.widget.MyHeader header
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivHead
        , com.renvelia.collage.widget.PriceTextView ptvTodayClientOrder
        , com.renvelia.collage.widget.PriceTextView ptvTodayOrderClient
        , com.renvelia.collage.widget.PriceTextView ptvTotalClient
        , com.renvelia.collage.widget.PriceTextView ptvTotalCommission
        , android.widget.RelativeLayout rlTop
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.google.android.material.tabs.TabLayout tabClient
        , android.widget.TextView tvData
        , android.widget.TextView tvNick
        , android.widget.TextView tvTimeActive
        , android.widget.TextView tvTimeJoin
        , android.widget.TextView tvWatch
        , androidx.viewpager.widget.ViewPager vpClient
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.header = header;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.ivHead = ivHead;
        this.ptvTodayClientOrder = ptvTodayClientOrder;
        this.ptvTodayOrderClient = ptvTodayOrderClient;
        this.ptvTotalClient = ptvTotalClient;
        this.ptvTotalCommission = ptvTotalCommission;
        this.rlTop = rlTop;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tabClient = tabClient;
        this.tvData = tvData;
        this.tvNick = tvNick;
        this.tvTimeActive = tvTimeActive;
        this.tvTimeJoin = tvTimeJoin;
        this.tvWatch = tvWatch;
        this.vpClient = vpClient;
    }
    @NonNull
    public static ActivityMyClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the four-argument form performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_my_client_detail into root, attaching only when attachToRoot
        // is true; the cast relies on that layout mapping to this binding type.
        return (ActivityMyClientDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_client_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false means the new root is returned unattached and without layout
        // params from a parent.
        return (ActivityMyClientDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_client_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyClientDetailBinding bind(@NonNull View view) {
        // Binds a view inflated earlier from activity_my_client_detail, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyClientDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding the inherited bind builds for the view, so it must
        // be this layout for the cast to hold.
        return (ActivityMyClientDetailBinding) bind(bindingComponent, view, R.layout.activity_my_client_detail);
    }
}
