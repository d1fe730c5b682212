/*
 * Binds the my-home layout, whose fields are a DrawerLayout and the bindings of two other layouts
 * rather than plain views. The constructor stores each nested binding and registers it with
 * setContainedBinding, so the child's rebind requests go through this binding. The inflate and
 * bind overloads resolve to ViewDataBinding calls with R.layout.activity_my_home, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityMyHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * This field is a binding object, not a view, so its views are reached through its own fields,
     * such as layoutHeader's, rather than on this class.
     */
    @NonNull
    public final LayoutMyHomeBinding layoutHeader;
    @NonNull
    public final LayoutRightBinding layoutRight;

    protected ActivityMyHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,androidx.drawerlayout.widget.DrawerLayout drawerLayout
        ,com.renvelia.collage.databinding.LayoutMyHomeBinding layoutHeader
        ,com.renvelia.collage.databinding.LayoutRightBinding layoutRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutHeader = layoutHeader;
        // Must come after the assignment because it registers the stored field; without it the
        // header binding's rebind requests would not be linked to this binding.
        setContainedBinding(this.layoutHeader);
        this.layoutRight = layoutRight;
        // Links the right-hand layout's binding the same way as the header, so both nested
        // bindings are tied to this one.
        setContainedBinding(this.layoutRight);
    }

    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; the cast holds because activity_my_home
        // maps to this binding type.
        return (ActivityMyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the caller must add the returned root to a hierarchy
        // itself.
        return (ActivityMyHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the inherited bind which binding to build for the view, so the view
        // must come from activity_my_home.
        return (ActivityMyHomeBinding) bind(bindingComponent, view, R.layout.activity_my_home);
    }
}
