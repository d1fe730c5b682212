/*
 * Gives access to the contact setting dialog layout through its root view only: no view handles
 * are declared, so callers reach inner views through getRoot(). The inflate overloads build a new
 * tree from R.layout.dialog_contact_set, and bind wraps an existing one. Each overload without a
 * component uses the shared default binding component.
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
 * Typed handles to the views of R.layout.dialog_contact_set.
 */
public abstract class DialogContactSetBinding extends ViewDataBinding {
  protected DialogContactSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes only how many observable fields it watches; there are no view arguments
    // to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContactSetBinding>inflateInternal(inflater, R.layout.dialog_contact_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContactSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, leaving the root unattached for the caller to place.
    return ViewDataBinding.<DialogContactSetBinding>inflateInternal(inflater, R.layout.dialog_contact_set, null, false, component);
  }

  public static DialogContactSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_contact_set tree and casts the result to this type.
    return (DialogContactSetBinding)bind(component, view, R.layout.dialog_contact_set);
  }
}
