/*
 * Exposes the four views of the live sharing layout, whose root is a RelativeLayout, as typed,
 * final fields, and provides the static factories for this binding. Inflate builds the tree from
 * the resource and bind adopts one that exists. Both reach the library, which constructs the
 * concrete subclass and fills the fields through the protected constructor.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_layout_share_taobao_live.
 */
public abstract class BaseLayoutShareTaobaoLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  /**
   * Root of the layout, filled from slot 0 rather than by id; it is the only field here that is a
   * ViewGroup.
   */
  @NonNull
  public final RelativeLayout rlPost;


  /**
   * icon and qrCode share a type, so swapping them in the argument list would compile and bind
   * each field to the other view.
   */
  protected BaseLayoutShareTaobaoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView name,
      ImageView qrCode,
      RelativeLayout rlPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.qrCode = qrCode;
    this.rlPost = rlPost;
  }

  @NonNull
  public static BaseLayoutShareTaobaoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareTaobaoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareTaobaoLiveBinding>inflateInternal(inflater, R.layout.base_layout_share_taobao_live, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutShareTaobaoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseLayoutShareTaobaoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutShareTaobaoLiveBinding>inflateInternal(inflater, R.layout.base_layout_share_taobao_live, null, false, component);
  }

  public static BaseLayoutShareTaobaoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutShareTaobaoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseLayoutShareTaobaoLiveBinding)bind(component, view, R.layout.base_layout_share_taobao_live);
  }
}
