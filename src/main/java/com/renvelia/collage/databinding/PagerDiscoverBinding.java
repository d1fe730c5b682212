/*
 * Declares the typed view handles for R.layout.pager_discover and the static entry points that
 * create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads reach the library's
 * bind with it. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views a subclass has already found, so each field is set once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.renvelia.collage.base.widget.DiscoverTab;
import com.renvelia.collage.base.widget.HomeViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.pager_discover that its screen uses.
 */
public abstract class PagerDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final HomeViewPager disPager;

  @NonNull
  public final DiscoverTab myTab;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount goes to the superclass unchanged, and the view arguments must come in the
   * same order as the fields.
   */
  protected PagerDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeViewPager disPager,
      DiscoverTab myTab,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disPager = disPager;
    this.myTab = myTab;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PagerDiscoverBinding>inflateInternal(inflater, R.layout.pager_discover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<PagerDiscoverBinding>inflateInternal(inflater, R.layout.pager_discover, null, false, bindingComponent);
  }

  @NonNull
  public static PagerDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerDiscoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view belongs to R.layout.pager_discover.
    return (PagerDiscoverBinding)bind(bindingComponent, view, R.layout.pager_discover);
  }
}
