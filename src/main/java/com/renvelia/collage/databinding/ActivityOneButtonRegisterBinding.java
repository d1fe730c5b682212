/*
 * Holds five views from the activity_one_button_register layout: two TextViews, a MyHeader and two
 * LinearLayouts. The static inflate overloads create that layout, and the bind overloads wrap an
 * existing tree. Every path hands R.layout.activity_one_button_register to ViewDataBinding, which
 * builds the concrete subclass. That subclass then supplies the views through the protected
 * constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_one_button_register layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityOneButtonRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhoneSwitch;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final LinearLayout linerLogin;

  @NonNull
  public final LinearLayout llOtherPhone;

  @NonNull
  public final TextView tvSelfPhone;

  /**
   * The parameters match the alphabetical field order. Two TextViews and two LinearLayouts share
   * types, so a subclass that swapped either pair would still compile but would give the wrong
   * views.
   */
  protected ActivityOneButtonRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhoneSwitch,
      MyHeader header,
      LinearLayout linerLogin,
      LinearLayout llOtherPhone,
      TextView tvSelfPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneSwitch = bindPhoneSwitch;
    this.header = header;
    this.linerLogin = linerLogin;
    this.llOtherPhone = llOtherPhone;
    this.tvSelfPhone = tvSelfPhone;
  }

  @NonNull
  public static ActivityOneButtonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneButtonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneButtonRegisterBinding>inflateInternal(inflater, R.layout.activity_one_button_register, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with root null and attachToRoot false, and uses the default component.
   */
  @NonNull
  public static ActivityOneButtonRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneButtonRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneButtonRegisterBinding>inflateInternal(inflater, R.layout.activity_one_button_register, null, false, component);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
   */
  @NonNull
  public static ActivityOneButtonRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_one_button_register; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityOneButtonRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binder's result, since the layout id decides which binding class the binder
    // builds.
    return (ActivityOneButtonRegisterBinding)bind(component, view, R.layout.activity_one_button_register);
  }
}
