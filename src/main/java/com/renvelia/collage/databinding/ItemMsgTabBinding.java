/*
 * Holds typed handles to three views of the item_msg_tab layout and the static ways to obtain
 * them. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from R.layout.item_msg_tab. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which do the work. The protected constructor sets the fields once, from views that a
 * subclass finds in the inflated tree.
 */
package com.renvelia.collage.databinding;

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

import com.renvelia.collage.R;

public abstract class ItemMsgTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemMsgTabBindingImpl passes 0.
   */
  protected ItemMsgTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRed, LinearLayout liner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRed = ivRed;
    this.liner = liner;
    this.title = title;
  }

  @NonNull
  public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMsgTabBinding>inflateInternal(inflater, R.layout.item_msg_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout params
    // are not built from any parent.
    return ViewDataBinding.<ItemMsgTabBinding>inflateInternal(inflater, R.layout.item_msg_tab, null, false, component);
  }

  public static ItemMsgTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_msg_tab layout.
    return (ItemMsgTabBinding)bind(component, view, R.layout.item_msg_tab);
  }
}
