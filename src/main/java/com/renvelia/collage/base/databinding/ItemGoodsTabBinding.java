/*
 * Abstract binding for the goods tab item layout, with the root LinearLayout and the title
 * TextView as final fields set once by the subclass constructor. The static inflate overloads
 * build a fresh view from R.layout.item_goods_tab, and the bind overloads wrap a view already
 * inflated from it. The short forms pass DataBindingUtil's default component on to the deprecated
 * overloads.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.item_goods_tab.
 */
public abstract class ItemGoodsTabBinding extends ViewDataBinding {
  /**
   * The subclass fills this field from slot 0, so it holds the layout's root view rather than a
   * child.
   */
  @NonNull
  public final android.widget.LinearLayout liner;

  @NonNull
  public final android.widget.TextView title;

  protected ItemGoodsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout liner,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liner = liner;
    this.title = title;
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsTabBinding>inflateInternal(inflater, R.layout.item_goods_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent that is not attached; the caller must place binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsTabBinding>inflateInternal(inflater, R.layout.item_goods_tab, null, false, component);
  }

  public static ItemGoodsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsTabBinding)bind(component, view, R.layout.item_goods_tab);
  }
}
