/*
 * Declares typed handles for the four views of the collection layout and the inflate and bind
 * entry points for R.layout.activity_my_collection. A concrete subclass finds the views and passes
 * them in, and the constructor assigns each final field exactly once. Overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call ViewDataBinding.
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

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {

    @NonNull
    public final com.renvelia.collage.widget.MyHeader header;
    @NonNull
    public final com.renvelia.collage.base.widget.HomeViewPager homePager;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View includeLoadError;
    @NonNull
    public final com.renvelia.collage.widget.tab.XTabLayout tabPlatformClass;

    /**
     * Views are matched by parameter position; _localFieldCount is the number of observed fields,
     * and ActivityMyCollectionBindingImpl passes 0.
     */
    protected ActivityMyCollectionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.renvelia.collage.widget.MyHeader header
        , com.renvelia.collage.base.widget.HomeViewPager homePager
        , android.view.View includeLoadError
        , com.renvelia.collage.widget.tab.XTabLayout tabPlatformClass
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.homePager = homePager;
        this.includeLoadError = includeLoadError;
        this.tabPlatformClass = tabPlatformClass;
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; inflation happens in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true; the cast depends on
        // this layout id mapping to this binding type.
        return (ActivityMyCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result has no parent and so gets no layout params from one.
        return (ActivityMyCollectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_collection, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View view) {
        // Binds a view inflated earlier from activity_my_collection, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyCollectionBinding) bind(bindingComponent, view, R.layout.activity_my_collection);
    }
}
