/*
 * Holds typed references to the views of the activity_dk_coupon_list layout: a header, a
 * load-error view, a list view and a SmartRefreshLayout. Static inflate overloads go to
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads go to the library's
 * lookup for the same id, so the library chooses the concrete subclass that fills these fields.
 * With no includes, the constructor only stores the views it receives.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityDkCouponListBinding extends ViewDataBinding {
    @NonNull
    public final MyHeader header;
    /**
     * Typed only as View, so callers get no type-specific methods for the load-error element.
     */
    @NonNull
    public final View includeLoadError;
    @NonNull
    public final CommonRecyclerView recyclerView;
    /**
     * Pull-to-refresh container; the concrete subclass fills it from a slot found by binding tag
     * rather than by id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters follow alphabetical field order, so the subclass must cast each mapped slot into
     * the matching position.
     */
    protected ActivityDkCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MyHeader header, View includeLoadError, CommonRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.includeLoadError = includeLoadError;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Supplies the default binding component; with attachToRoot false the root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because it takes an explicit component; the other forms pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDkCouponListBinding>inflateInternal(inflater, R.layout.activity_dk_coupon_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the form used for an activity's content view.
     */
    @NonNull
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDkCouponListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDkCouponListBinding>inflateInternal(inflater, R.layout.activity_dk_coupon_list, null, false, component);
    }

    /**
     * Delegates with the default component to the two-argument form, which resolves the binding by
     * this layout id.
     */
    public static ActivityDkCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDkCouponListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDkCouponListBinding)bind(component, view, R.layout.activity_dk_coupon_list);
    }
}
