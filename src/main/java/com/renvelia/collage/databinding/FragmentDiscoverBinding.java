/*
 * Exposes the top bar, tab strip and HomeViewPager of the fragment_discover layout as public final
 * fields. Instances come from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_discover, or from bind on a root that is
 * already inflated. The non-deprecated overloads only add DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.HomeViewPager;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final HomeViewPager disPager;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only subclasses call this. The base class records the root first, then the three views are
   * stored exactly as passed.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeViewPager disPager, TabLayout myTab, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disPager = disPager;
    this.myTab = myTab;
    this.rlTop = rlTop;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Pass attachToRoot true only when the inflated view
    // should be added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_discover and returns the binding made for it.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_discover through ViewDataBinding and narrows it
    // to this type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
