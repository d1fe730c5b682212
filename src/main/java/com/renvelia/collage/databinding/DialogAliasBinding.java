/*
 * Declares typed handles to the four id'd views of the alias dialog layout, plus static ways to
 * get them. The inflate overloads build a new view tree from R.layout.dialog_alias, while bind
 * wraps a view that already exists. DialogAliasBindingImpl fills the four fields through the
 * protected constructor, in the order its parameters list them.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.dialog_alias.
 */
public abstract class DialogAliasBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvKnow;

  protected DialogAliasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editCode,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that need none can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAliasBinding>inflateInternal(inflater, R.layout.dialog_alias, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root is not attached anywhere; the caller places it, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogAliasBinding>inflateInternal(inflater, R.layout.dialog_alias, null, false, component);
  }

  public static DialogAliasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAliasBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an R.layout.dialog_alias tree; the result is cast to
    // this abstract type.
    return (DialogAliasBinding)bind(component, view, R.layout.dialog_alias);
  }
}
