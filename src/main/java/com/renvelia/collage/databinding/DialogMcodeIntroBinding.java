/*
 * Exposes the cont and tvKnow text views of the dialog_mcode_intro layout as final fields set once
 * by the constructor. Instances come from an inflate overload, which inflates the layout fresh, or
 * from bind, which wraps a root that already holds it. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload naming
 * R.layout.dialog_mcode_intro.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.dialog_mcode_intro.
 */
public abstract class DialogMcodeIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView cont;

  @NonNull
  public final TextView tvKnow;

  /**
   * The two views arrive already found and cast by the subclass, in the order cont then tvKnow.
   */
  protected DialogMcodeIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cont,
      TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed as
    // DialogMcodeIntroBinding.
    return ViewDataBinding.<DialogMcodeIntroBinding>inflateInternal(inflater, R.layout.dialog_mcode_intro, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMcodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMcodeIntroBinding>inflateInternal(inflater, R.layout.dialog_mcode_intro, null, false, component);
  }

  public static DialogMcodeIntroBinding bind(@NonNull View view) {
    // Uses the default component, so bind(view) and bind(view, component) reach the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMcodeIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMcodeIntroBinding)bind(component, view, R.layout.dialog_mcode_intro);
  }
}
