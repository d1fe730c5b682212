/*
 * Gives typed, final references to the views of the item_edit_weixin layout, and offers inflate
 * and bind entry points that all resolve R.layout.item_edit_weixin through ViewDataBinding. The
 * subclass finds the views and passes them, in the constructor's parameter order, to fields that
 * are fixed from then on. etWxID uses the app's MyEditText type, and tvSure is a Button even
 * though its name begins with tv.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;

public abstract class ItemEditWeixinBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etWxID;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this order; _localFieldCount is 0 for the subclass shown.
   */
  protected ItemEditWeixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etWxID, ImageView ivClose, Button tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWxID = etWxID;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEditWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root before it is returned.
    return ViewDataBinding.<ItemEditWeixinBinding>inflateInternal(inflater, R.layout.item_edit_weixin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditWeixinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditWeixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditWeixinBinding>inflateInternal(inflater, R.layout.item_edit_weixin, null, false, component);
  }

  public static ItemEditWeixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditWeixinBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of item_edit_weixin, because the result is cast to
    // this type.
    return (ItemEditWeixinBinding)bind(component, view, R.layout.item_edit_weixin);
  }
}
