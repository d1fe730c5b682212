/*
 * Exposes five views of wd_bind_phone (two MyEditText fields, the MyHeader and two text views),
 * set once from WdBindPhoneBindingImpl through the protected constructor. The static inflate
 * methods build the tree with its binding, and bind wraps a tree already built. The short forms
 * only supply DataBindingUtil's default component before delegating to the deprecated forms.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.widget.MyEditText;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.withdrawal.R;

/**
 * Typed handle to the views with ids of the wd_bind_phone layout, looked up
 * once when the binding is built.
 */
public abstract class WdBindPhoneBinding extends ViewDataBinding {
  /**
   * Slot 3 of the Impl's array, from the view with id et_code.
   */
  @NonNull
  public final MyEditText etCode;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGet;

  protected WdBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etCode,
      MyEditText etPhone,
      MyHeader header,
      TextView tvBind,
      TextView tvGet) {
    // The count passed up sizes the list of observed fields; it is 0 here, because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.header = header;
    this.tvBind = tvBind;
    this.tvGet = tvGet;
  }

  @NonNull
  public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies the layout params for the
    // new tree's root.
    return ViewDataBinding.<WdBindPhoneBinding>inflateInternal(inflater, R.layout.wd_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the caller adds binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<WdBindPhoneBinding>inflateInternal(inflater, R.layout.wd_bind_phone, null, false, component);
  }

  @NonNull
  public static WdBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of wd_bind_phone; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static WdBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (WdBindPhoneBinding)bind(component, view, R.layout.wd_bind_phone);
  }
}
