/*
 * Exposes seven views of the activity_webview_vip layout as final fields that a subclass fills
 * once through the constructor. The inflate overloads build the layout under an optional parent,
 * and the bind overloads wrap a view already inflated from it. Each form without a component
 * argument supplies DataBindingUtil's default component before ViewDataBinding does the work.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.renvelia.collage.widget.CustomWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_webview_vip that its screen uses.
 */
public abstract class ActivityWebviewVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Plain View type, so the included error layout is reachable only through View methods or a
   * cast.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The CustomWebView type means the view with the webView id must be that class, or the subclass
   * constructor's cast fails.
   */
  @NonNull
  public final CustomWebView webView;

  /**
   * Argument order matches the subclass's slots 1 to 7. imageClose and imageRefresh share a type,
   * so swapping them would compile yet swap the views.
   */
  protected ActivityWebviewVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      ImageView imageRefresh,
      View includeLoadError,
      ImageView ivBack,
      ProgressBar progressBar,
      TextView tvTitle,
      CustomWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.includeLoadError = includeLoadError;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityWebviewVipBinding>inflateInternal(inflater, R.layout.activity_webview_vip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityWebviewVipBinding>inflateInternal(inflater, R.layout.activity_webview_vip, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityWebviewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_webview_vip, because that layout id picks the binding
    // ViewDataBinding.bind creates.
    return (ActivityWebviewVipBinding)bind(bindingComponent, view, R.layout.activity_webview_vip);
  }
}
