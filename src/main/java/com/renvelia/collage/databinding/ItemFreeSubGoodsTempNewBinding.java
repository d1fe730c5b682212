/*
 * Gives a binding for the item_free_sub_goods_temp_new layout that holds no child views of its
 * own, only the root kept by ViewDataBinding. You get it by inflating the layout through an
 * inflate overload or by calling bind on a root that already holds it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms, which name the
 * layout id.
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

/**
 * Typed handles to the views of R.layout.item_free_sub_goods_temp_new.
 */
public abstract class ItemFreeSubGoodsTempNewBinding extends ViewDataBinding {
  /**
   * No view parameters follow the field count, matching the empty id table in the subclass.
   */
  protected ItemFreeSubGoodsTempNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFreeSubGoodsTempNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeSubGoodsTempNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated top view.
    return ViewDataBinding.<ItemFreeSubGoodsTempNewBinding>inflateInternal(inflater, R.layout.item_free_sub_goods_temp_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeSubGoodsTempNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeSubGoodsTempNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeSubGoodsTempNewBinding>inflateInternal(inflater, R.layout.item_free_sub_goods_temp_new, null, false, component);
  }

  public static ItemFreeSubGoodsTempNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeSubGoodsTempNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and its result is cast to this type.
    return (ItemFreeSubGoodsTempNewBinding)bind(component, view, R.layout.item_free_sub_goods_temp_new);
  }
}
