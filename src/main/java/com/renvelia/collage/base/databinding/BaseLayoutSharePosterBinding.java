/*
 * Gives code typed, final access to the views of the poster sharing layout and offers the static
 * ways to obtain such a binding. The inflate overloads create the view tree from the layout
 * resource, and bind wraps a tree that already exists. The shorter forms forward the library's
 * default component, and the deprecated ones let the caller supply one. Each path ends with the
 * library building the concrete subclass, which finds the views and passes them to the protected
 * constructor, so every field is set once during construction.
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
 * Typed handles to the views of R.layout.base_layout_share_poster.
 */
public abstract class BaseLayoutSharePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivUser;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of its mapped array rather than
   * from an id.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlImageContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;


  /**
   * Arguments arrive in field order; swapping two views of the same type would still compile but
   * bind each field to the wrong view.
   */
  protected BaseLayoutSharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode,
      ImageView ivGoods,
      ImageView ivUser,
      LinearLayout llSelect,
      RelativeLayout rlImageContainer,
      TextView tvName,
      TextView tvSubTitle,
      TextView tvTip1,
      TextView tvTip2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivGoods = ivGoods;
    this.ivUser = ivUser;
    this.llSelect = llSelect;
    this.rlImageContainer = rlImageContainer;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the new root is added to the given parent; otherwise the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static BaseLayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutSharePosterBinding>inflateInternal(inflater, R.layout.base_layout_share_poster, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutSharePosterBinding>inflateInternal(inflater, R.layout.base_layout_share_poster, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from this layout; the cast in the overload below relies on
   * the library returning this type for that layout id.
   */
  public static BaseLayoutSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutSharePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutSharePosterBinding)bind(component, view, R.layout.base_layout_share_poster);
  }
}
