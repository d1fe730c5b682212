/*
 * Holds typed references to the views of the activity_discover_photo layout and offers static
 * factories that either inflate that layout or attach to a view that already carries it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the library's bind lookup for the same id, so the library picks the concrete
 * subclass that fills these fields. The included goods layout is held as its own binding and
 * registered as contained, so this binding drives its refreshes.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.ViewPagerFixed;

public abstract class ActivityDiscoverPhotoBinding extends ViewDataBinding {
    /**
     * A nested binding object for the included bottom goods layout, not a plain view; the views
     * inside that include are reached through its fields.
     */
    @NonNull
    public final LayoutBottomGoodsBinding goods;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPagerFixed vpPhotos;

    protected ActivityDiscoverPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LayoutBottomGoodsBinding goods, ImageView ivBack, TextView tvTitle, ViewPagerFixed vpPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goods = goods;
        // Registering the nested binding makes it follow this binding's lifecycle owner and rebind
        // passes instead of running on its own.
        setContainedBinding(this.goods);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vpPhotos = vpPhotos;
    }

    /**
     * Supplies the default binding component so callers need not pass one; when attachToRoot is
     * false the root only provides layout parameters.
     */
    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscoverPhotoBinding>inflateInternal(inflater, R.layout.activity_discover_photo, root, attachToRoot, component);
    }

    /**
     * With no parent the layout is inflated detached, which is the form an activity uses before
     * calling setContentView on the root.
     */
    @NonNull
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDiscoverPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscoverPhotoBinding>inflateInternal(inflater, R.layout.activity_discover_photo, null, false, component);
    }

    /**
     * Delegates with the default component to the two-argument form, which finds the binding by
     * the layout id.
     */
    public static ActivityDiscoverPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDiscoverPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiscoverPhotoBinding)bind(component, view, R.layout.activity_discover_photo);
    }
}
