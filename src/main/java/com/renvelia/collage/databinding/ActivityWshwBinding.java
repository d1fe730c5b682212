/*
 * Exposes six views of activity_wshw as final fields set once by a subclass, among them a
 * MyHeader, a HomeViewPager and a TabLayout. Inflating or binding goes through the static
 * overloads. These fill in DataBindingUtil's default component where none is given and leave the
 * work to ViewDataBinding with the activity_wshw layout id.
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
import com.google.android.material.tabs.TabLayout;
import com.renvelia.collage.base.widget.HomeViewPager;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handles to the views of R.layout.activity_wshw.
 */
public abstract class ActivityWshwBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final HomeViewPager homePager;

  /**
   * Only typed as View, so the included error layout's inner views need a cast or a lookup.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow field order, and the subclass passes mapped slots 1 to 6 in this same order.
   * Because all six types differ, a reordered list would fail at the subclass's casts rather than
   * compile silently.
   */
  protected ActivityWshwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg,
      MyHeader header,
      HomeViewPager homePager,
      View includeLoadError,
      TabLayout tlTabs,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.header = header;
    this.homePager = homePager;
    this.includeLoadError = includeLoadError;
    this.tlTabs = tlTabs;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityWshwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWshwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // params.
    return ViewDataBinding.<ActivityWshwBinding>inflateInternal(inflater, R.layout.activity_wshw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWshwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWshwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityWshwBinding>inflateInternal(inflater, R.layout.activity_wshw, null, false, component);
  }

  public static ActivityWshwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWshwBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from activity_wshw, since that id selects the binding
    // ViewDataBinding.bind returns.
    return (ActivityWshwBinding)bind(component, view, R.layout.activity_wshw);
  }
}
