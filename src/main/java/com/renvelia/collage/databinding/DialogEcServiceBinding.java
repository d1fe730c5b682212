/*
 * Gives code a typed entry to the dialog_ec_service layout: one image view and two text views as
 * final fields, plus static factories. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_ec_service. Where the caller gives no component it fills in the default
 * DataBindingComponent, and where it gives no parent it passes null. The bind overloads return the
 * binding for a view already inflated from that layout.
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

/**
 * Typed handles to the views of R.layout.dialog_ec_service.
 */
public abstract class DialogEcServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvSaveAgain;

  protected DialogEcServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      TextView tvHome,
      TextView tvSaveAgain) {
    // The count of observed local fields goes to the base class; the generated subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvHome = tvHome;
    this.tvSaveAgain = tvSaveAgain;
  }

  @NonNull
  public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEcServiceBinding>inflateInternal(inflater, R.layout.dialog_ec_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEcServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<DialogEcServiceBinding>inflateInternal(inflater, R.layout.dialog_ec_service, null, false, component);
  }

  public static DialogEcServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEcServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEcServiceBinding)bind(component, view, R.layout.dialog_ec_service);
  }
}
