/*
 * Exposes five views of the custom_white_dialog layout, four TextViews and a LinearLayout, as
 * final fields set once through the constructor. The static inflate and bind overloads fall back
 * to DataBindingUtil's default component when none is passed. They then hand the
 * custom_white_dialog layout id to ViewDataBinding.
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

/**
 * Typed handles to the views of R.layout.custom_white_dialog.
 */
public abstract class CustomWhiteDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cofirmButton;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final LinearLayout reaMain;

  @NonNull
  public final TextView titleText;

  /**
   * Four of the five parameters are TextViews, so a swapped order would still compile. It would
   * then point fields such as cancelButton and cofirmButton at each other's views.
   */
  protected CustomWhiteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      TextView cofirmButton,
      TextView mainContent,
      LinearLayout reaMain,
      TextView titleText) {
    // Views are kept as passed, and the @NonNull marks depend on the layout holding each id.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cofirmButton = cofirmButton;
    this.mainContent = mainContent;
    this.reaMain = reaMain;
    this.titleText = titleText;
  }

  @NonNull
  public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_white_dialog under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CustomWhiteDialogBinding>inflateInternal(inflater, R.layout.custom_white_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomWhiteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching; the caller places the root view.
    return ViewDataBinding.<CustomWhiteDialogBinding>inflateInternal(inflater, R.layout.custom_white_dialog, null, false, component);
  }

  public static CustomWhiteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomWhiteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from custom_white_dialog, since that id picks the binding
    // ViewDataBinding.bind returns.
    return (CustomWhiteDialogBinding)bind(component, view, R.layout.custom_white_dialog);
  }
}
