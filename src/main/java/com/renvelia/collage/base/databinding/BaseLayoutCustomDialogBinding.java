/*
 * Holds one final reference per id-bearing view of the custom dialog layout and offers static ways
 * to get an instance. The inflate overloads build the views from
 * R.layout.base_layout_custom_dialog and wrap them, while the bind overloads wrap a tree that
 * already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated one that takes it, so every
 * path ends in inflateInternal or the framework bind with this layout id.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_layout_custom_dialog.
 */
public abstract class BaseLayoutCustomDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here, so it points at the same view
   * for the binding's lifetime.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout certainLl;

  @NonNull
  public final TextView childContent;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView mainContent;

  @NonNull
  public final RelativeLayout reaMain;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the views in field order; _localFieldCount is the number of observed fields the
   * subclass tracks, and the implementation passes 0.
   */
  protected BaseLayoutCustomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      LinearLayout certainLl,
      TextView childContent,
      TextView confirmButton,
      ImageView ivClose,
      TextView mainContent,
      RelativeLayout reaMain,
      TextView titleSubText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.certainLl = certainLl;
    this.childContent = childContent;
    this.confirmButton = confirmButton;
    this.ivClose = ivClose;
    this.mainContent = mainContent;
    this.reaMain = reaMain;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the layout's root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutCustomDialogBinding>inflateInternal(inflater, R.layout.base_layout_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutCustomDialogBinding>inflateInternal(inflater, R.layout.base_layout_custom_dialog, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of inflating again.
   */
  public static BaseLayoutCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutCustomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns the general binding type, hence the cast.
    return (BaseLayoutCustomDialogBinding)bind(component, view, R.layout.base_layout_custom_dialog);
  }
}
