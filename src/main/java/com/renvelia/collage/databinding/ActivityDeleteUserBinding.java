/*
 * Declares the binding type for the activity_delete_user layout: a MyHeader and a TextView, each
 * held in a final field that is set once from the constructor. Static inflate overloads create the
 * view tree from R.layout.activity_delete_user and return its binding, and bind wraps a tree
 * already inflated. Each form without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, which calls ViewDataBinding with this layout id.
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
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_delete_user layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityDeleteUserBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final TextView tvDelete;

  protected ActivityDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, TextView tvDelete) {
    // _localFieldCount is the number of observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies the layout params for the tree; attachToRoot decides whether the
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the root stays detached and gets no container layout params.
    return ViewDataBinding.<ActivityDeleteUserBinding>inflateInternal(inflater, R.layout.activity_delete_user, null, false, component);
  }

  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_delete_user; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityDeleteUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteUserBinding)bind(component, view, R.layout.activity_delete_user);
  }
}
