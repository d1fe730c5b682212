/*
 * Holds typed references to the seven views with ids in the activity_native_web_view layout. These
 * are three ImageViews, a plain View for the load-error area, a ProgressBar, a title TextView and
 * a WebView. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.activity_native_web_view, and it builds the concrete subclass there. That subclass
 * fills each field once.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_native_web_view.
 */
public abstract class ActivityNativeWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Held as a plain View because the subclass maps include_load_error as an ordinary id with no
   * included layouts, so no nested binding exists for it.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  protected ActivityNativeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      ImageView imageRefresh,
      View includeLoadError,
      ImageView ivBack,
      ProgressBar progressBar,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.includeLoadError = includeLoadError;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * The usual entry point, which passes DataBindingUtil.getDefaultComponent() on to the
   * four-argument overload.
   */
  @NonNull
  public static ActivityNativeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNativeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeWebViewBinding>inflateInternal(inflater, R.layout.activity_native_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNativeWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNativeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNativeWebViewBinding>inflateInternal(inflater, R.layout.activity_native_web_view, null, false, component);
  }

  /**
   * Binds to an existing tree, and the concrete class is looked up by
   * R.layout.activity_native_web_view, so the view must come from that layout.
   */
  public static ActivityNativeWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNativeWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNativeWebViewBinding)bind(component, view, R.layout.activity_native_web_view);
  }
}
