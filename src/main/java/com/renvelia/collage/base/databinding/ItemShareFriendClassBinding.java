/*
 * Binds the item_share_friend_class layout to typed views, exposing a LinearLayout liner and a
 * TextView title as final fields fixed at construction. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_share_friend_class, and the shorter forms
 * pass DataBindingUtil.getDefaultComponent() as the component. The bind overloads wrap an already
 * inflated tree. ItemShareFriendClassBindingImpl builds the concrete instance.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

public abstract class ItemShareFriendClassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this; both view references are assigned once and never change afterwards.
   */
  protected ItemShareFriendClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout liner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liner = liner;
    this.title = title;
  }

  @NonNull
  public static ItemShareFriendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_friend_class, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareFriendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; with false, root
    // only lends its layout parameters.
    return ViewDataBinding.<ItemShareFriendClassBinding>inflateInternal(inflater, R.layout.item_share_friend_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFriendClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_share_friend_class, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemShareFriendClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached tree with no parent layout parameters.
    return ViewDataBinding.<ItemShareFriendClassBinding>inflateInternal(inflater, R.layout.item_share_friend_class, null, false, component);
  }

  public static ItemShareFriendClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemShareFriendClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so the cast holds only for a view that is the root of
    // an item_share_friend_class tree.
    return (ItemShareFriendClassBinding)bind(component, view, R.layout.item_share_friend_class);
  }
}
