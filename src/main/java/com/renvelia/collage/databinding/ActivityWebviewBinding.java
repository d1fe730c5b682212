/*
 * Holds thirteen view references from the activity_webview layout. A subclass constructor hands
 * them in once and they stay fixed as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding, which either inflates the layout under an optional parent or binds to a view
 * already inflated from it. The overloads without a component argument fill in DataBindingUtil's
 * default component first.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.renvelia.collage.widget.CustomWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_webview, shared by the web pages that use CustomWebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsCalendar;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Typed only as View, so the included layout's specifics are reachable only through a cast or a
   * lookup.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPpdActivity;

  @NonNull
  public final LinearLayout llShareQwbt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvActivitySubsidy;

  @NonNull
  public final TextView tvShouYi;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's CustomWebView. If the view with the webView id is of another class, the
   * cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final CustomWebView webView;

  /**
   * Arguments must arrive in field order, and the subclass passes mapped slots 1 to 13 in that
   * order. Swapping two of one type, such as imageClose and imageRefresh, would still compile but
   * wire each field to the other's view.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsCalendar,
      ImageView imageClose,
      ImageView imageRefresh,
      View includeLoadError,
      ImageView ivBack,
      LinearLayout llPpdActivity,
      LinearLayout llShareQwbt,
      ProgressBar progressBar,
      TextView tvActivityRule,
      TextView tvActivitySubsidy,
      TextView tvShouYi,
      TextView tvTitle,
      CustomWebView webView) {
    // Each view is stored as given, and the @NonNull marks hold only if the layout contains every
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCalendar = goodsCalendar;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.includeLoadError = includeLoadError;
    this.ivBack = ivBack;
    this.llPpdActivity = llPpdActivity;
    this.llShareQwbt = llShareQwbt;
    this.progressBar = progressBar;
    this.tvActivityRule = tvActivityRule;
    this.tvActivitySubsidy = tvActivitySubsidy;
    this.tvShouYi = tvShouYi;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview under root, attaching it only when attachToRoot is true, and
    // returns the binding for the new root view.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the root view is left to the
    // caller.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_webview, because that layout id decides which
    // binding ViewDataBinding.bind builds.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
