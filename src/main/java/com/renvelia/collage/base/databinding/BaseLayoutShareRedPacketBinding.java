/*
 * Exposes the views of the red packet sharing layout as four typed, final fields and supplies the
 * static factories that produce the binding. Inflate builds a new tree from the layout resource
 * and bind adopts an existing one. Every overload reaches the library, which creates the concrete
 * subclass and fills the fields through the protected constructor.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_layout_share_red_packet.
 */
public abstract class BaseLayoutShareRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  /**
   * The layout's root, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTime;


  /**
   * Arguments follow field order; tvSpec and tvTime share a type, so swapping them would compile
   * and bind each to the other's view.
   */
  protected BaseLayoutShareRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode,
      LinearLayout llSelect,
      TextView tvSpec,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.llSelect = llSelect;
    this.tvSpec = tvSpec;
    this.tvTime = tvTime;
  }

  @NonNull
  public static BaseLayoutShareRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the returned binding's root is already a child of root; with false the
   * parent only provides layout parameters.
   */
  @Deprecated
  @NonNull
  public static BaseLayoutShareRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareRedPacketBinding>inflateInternal(inflater, R.layout.base_layout_share_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutShareRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareRedPacketBinding>inflateInternal(inflater, R.layout.base_layout_share_red_packet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the cast in the overload
   * below relies on the library's choice of class for that layout id.
   */
  public static BaseLayoutShareRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutShareRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutShareRedPacketBinding)bind(component, view, R.layout.base_layout_share_red_packet);
  }
}
