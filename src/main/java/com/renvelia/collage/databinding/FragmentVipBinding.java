/*
 * Holds final references to seven views of the fragment_vip layout, including a CustomWebView and
 * the containers around it. It also offers static factories that inflate the layout or bind to an
 * existing view from it. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_vip and both bind paths in ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CustomWebView;

public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * includeLoadError and includeLoading are both typed as plain View, so callers cast them before
   * using any type-specific API.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final View includeLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The subclass finds this container by its binding tag in slot 1, not by an id, and clears that
   * tag afterwards.
   */
  @NonNull
  public final RelativeLayout rlWebContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomWebView webView;

  /**
   * Two View and two RelativeLayout parameters sit next to each other, so argument order alone,
   * which follows field order, decides which view each field receives.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeLoadError, View includeLoading, ProgressBar progressBar, RelativeLayout rlTitle,
      RelativeLayout rlWebContainer, TextView tvTitle, CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoadError = includeLoadError;
    this.includeLoading = includeLoading;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.rlWebContainer = rlWebContainer;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, and the binding still refers to
    // the fragment_vip views.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for R.layout.fragment_vip.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
