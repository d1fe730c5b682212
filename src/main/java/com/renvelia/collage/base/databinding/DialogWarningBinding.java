/*
 * Abstract binding for the warning dialog layout, exposing its four text views as final fields
 * that the subclass constructor fills once. The inflate overloads create a fresh view tree from
 * R.layout.dialog_warning, and the bind overloads wrap an existing one. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handle to the views with ids of the dialog_warning layout, looked up
 * once when the binding is built.
 */
public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four views are stored exactly as passed, in the order cancel, content, sure, title; the
   * subclass must match this order when it reads its slots.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvContent,
      TextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The only thing this shortcut adds is the default component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree, and the caller must add
    // binding.getRoot() somewhere to show it.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of dialog_warning; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
