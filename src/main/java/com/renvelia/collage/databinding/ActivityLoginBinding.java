/*
 * Stores typed references to the five views with ids in activity_login, and offers inflate and
 * bind factories for that layout. Each factory routes to inflateInternal or the base bind with
 * R.layout.activity_login, so the layout id picks the concrete binding that is returned.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handle to the views with ids of the activity_login layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Listed first because the fields are in name order; ActivityLoginBindingImpl maps cbImg to slot
   * 4, not slot 1.
   */
  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linerLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Parameters must follow the field order. linerLogin and llPhoneLogin share a type, so swapping
   * them still compiles.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbImg,
      ImageView ivClose,
      LinearLayout linerLogin,
      LinearLayout llPhoneLogin,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbImg = cbImg;
    this.ivClose = ivClose;
    this.linerLogin = linerLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and builds its binding in one step; attachToRoot decides whether the
    // root is added to the parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned unattached and its XML layout params are not applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Reaches the same base bind as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_login; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
