/*
 * Declares the view handles for the activity_ex_service layout: a header, two image views, a
 * RelativeLayout and three text views. Its static factories inflate that layout through
 * inflateInternal or bind a tree already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
 * Typed handles to the views of R.layout.activity_ex_service.
 */
public abstract class ActivityExServiceBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivCode;

  /**
   * This is the RelativeLayout whose id is root, not the outermost view that getRoot returns. It
   * is also unrelated to the root parameter of the inflate methods, which is the parent ViewGroup.
   */
  @NonNull
  public final android.widget.RelativeLayout root;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvWxNumber;

  /**
   * Views are matched by position. The three TextViews share a type, so reordering tvCopy, tvSave
   * and tvWxNumber would compile and swap them.
   */
  protected ActivityExServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivCode,
      android.widget.RelativeLayout root,
      android.widget.TextView tvCopy,
      android.widget.TextView tvSave,
      android.widget.TextView tvWxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivBg = ivBg;
    this.ivCode = ivCode;
    this.root = root;
    this.tvCopy = tvCopy;
    this.tvSave = tvSave;
    this.tvWxNumber = tvWxNumber;
  }

  @NonNull
  public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // lends layout parameters to the inflated root.
    return ViewDataBinding.<ActivityExServiceBinding>inflateInternal(inflater, R.layout.activity_ex_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExServiceBinding>inflateInternal(inflater, R.layout.activity_ex_service, null, false, component);
  }

  public static ActivityExServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; a view that already carries
    // a binding returns that one.
    return (ActivityExServiceBinding)bind(component, view, R.layout.activity_ex_service);
  }
}
