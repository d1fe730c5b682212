/*
 * Holds typed references to the views of the activity_dk_coupon layout: a back image, a
 * SmartRefreshLayout, a relative layout container and a RecyclerView. Static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id, while bind overloads end in the
 * library's lookup for that id, so the library supplies the concrete subclass that fills these
 * fields. The layout has no includes, so the constructor only stores the views it receives.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;

public abstract class ActivityDkCouponBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageCouponBack;
    /**
     * Pull-to-refresh container from an external library; the concrete subclass fills it from a
     * slot found by binding tag rather than by id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlVideoGuideContainer;
    @NonNull
    public final RecyclerView rv;

    /**
     * Parameters are in alphabetical field order, so the subclass must cast each mapped slot into
     * the matching position.
     */
    protected ActivityDkCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageCouponBack, SmartRefreshLayout refreshLayout, RelativeLayout rlVideoGuideContainer,
                                      RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCouponBack = imageCouponBack;
        this.refreshLayout = refreshLayout;
        this.rlVideoGuideContainer = rlVideoGuideContainer;
        this.rv = rv;
    }

    /**
     * Supplies the default binding component; with attachToRoot false the root only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated because it takes an explicit component; the non-deprecated forms pass the
     * default one.
     */
    @NonNull
    @Deprecated
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDkCouponBinding>inflateInternal(inflater, R.layout.activity_dk_coupon, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the form used to produce an activity's content view.
     */
    @NonNull
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDkCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDkCouponBinding>inflateInternal(inflater, R.layout.activity_dk_coupon, null, false, component);
    }

    /**
     * Delegates with the default component to the two-argument form, which resolves the binding by
     * this layout id.
     */
    public static ActivityDkCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDkCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDkCouponBinding)bind(component, view, R.layout.activity_dk_coupon);
    }
}
