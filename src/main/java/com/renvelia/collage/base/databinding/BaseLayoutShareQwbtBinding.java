/*
 * Holds typed, final references to the views of the layout base_layout_share_qwbt and provides the
 * static factories that create this binding. Inflating builds the views from the resource, while
 * bind adopts views already inflated from it. The non-deprecated overloads pass the library's
 * default component and the deprecated ones take an explicit one. All of them route to the
 * library, which constructs the concrete subclass that fills these fields through the protected
 * constructor.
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
 * Typed handles to the views of R.layout.base_layout_share_qwbt.
 */
public abstract class BaseLayoutShareQwbtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCodePdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivUser;

  /**
   * Root of the layout, supplied from slot 0 of the mapped array; it has no entry in the
   * subclass's id table.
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
  public final TextView tvTitle;


  /**
   * Five ImageView arguments come first in a row, so their order must match the subclass's casts
   * exactly; the compiler cannot catch a swap among them.
   */
  protected BaseLayoutShareQwbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCodePdd,
      ImageView ivGoods,
      ImageView ivTip1,
      ImageView ivTip2,
      ImageView ivUser,
      LinearLayout llSelect,
      RelativeLayout rlImageContainer,
      TextView tvName,
      TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCodePdd = ivCodePdd;
    this.ivGoods = ivGoods;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivUser = ivUser;
    this.llSelect = llSelect;
    this.rlImageContainer = rlImageContainer;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseLayoutShareQwbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareQwbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareQwbtBinding>inflateInternal(inflater, R.layout.base_layout_share_qwbt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root is returned detached, and layout
   * attributes that need a parent are not turned into layout parameters.
   */
  @NonNull
  public static BaseLayoutShareQwbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareQwbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareQwbtBinding>inflateInternal(inflater, R.layout.base_layout_share_qwbt, null, false, component);
  }

  /**
   * Use on a view that is the root of this layout; the overload below casts whatever the library
   * creates for that layout id to this type.
   */
  public static BaseLayoutShareQwbtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutShareQwbtBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutShareQwbtBinding)bind(component, view, R.layout.base_layout_share_qwbt);
  }
}
