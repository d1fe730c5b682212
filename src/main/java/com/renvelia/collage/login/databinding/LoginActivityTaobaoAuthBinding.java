/*
 * Abstract binding for one layout. The inflate and bind factories all pass this layout's id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass hands the four views it looked
 * up to the constructor, which keeps them in final fields.
 */
package com.renvelia.collage.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handle to the views with ids of the login_activity_taobao_auth layout, looked up
 * once when the binding is built.
 */
public abstract class LoginActivityTaobaoAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this signature's order, which is not the slot order: the
   * progress bar is slot 3 and the title is slot 2.
   */
  protected LoginActivityTaobaoAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ProgressBar progressBar,
      TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static LoginActivityTaobaoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityTaobaoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so these factories can only ever inflate this one layout.
    return ViewDataBinding.<LoginActivityTaobaoAuthBinding>inflateInternal(inflater, R.layout.login_activity_taobao_auth, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityTaobaoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityTaobaoAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied; the caller
    // must add the root view itself.
    return ViewDataBinding.<LoginActivityTaobaoAuthBinding>inflateInternal(inflater, R.layout.login_activity_taobao_auth, null, false, component);
  }

  @NonNull
  public static LoginActivityTaobaoAuthBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of login_activity_taobao_auth; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static LoginActivityTaobaoAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to LoginActivityTaobaoAuthBindingImpl, as the
    // module's mapper does for a correctly tagged view.
    return (LoginActivityTaobaoAuthBinding)bind(component, view, R.layout.login_activity_taobao_auth);
  }
}
