/*
 * Declares the typed handle for the welfare_vip layout with three TextViews, tvSelf, tvTeam and
 * tvTotal, each set once by the protected constructor. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.welfare_vip. They fill in
 * DataBindingUtil.getDefaultComponent() when no component argument is passed.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the amounts of R.layout.welfare_vip.
 */
public abstract class WelfareVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTotal;

  /**
   * All three parameters are TextViews, so only their position ties each one to its field;
   * WelfareVipBindingImpl passes slots 1, 2 and 3 in this order.
   */
  protected WelfareVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelf,
      TextView tvTeam,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelf = tvSelf;
    this.tvTeam = tvTeam;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static WelfareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareVipBinding>inflateInternal(inflater, R.layout.welfare_vip, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareVipBinding>inflateInternal(inflater, R.layout.welfare_vip, null, false, component);
  }

  public static WelfareVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind.
    return (WelfareVipBinding)bind(component, view, R.layout.welfare_vip);
  }
}
