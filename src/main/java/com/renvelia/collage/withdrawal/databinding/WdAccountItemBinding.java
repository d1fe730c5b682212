/*
 * Abstract binding for the wd_account_item layout, exposing its platform icon and three text views
 * as public final fields that the constructor sets once. The inflate overloads inflate
 * R.layout.wd_account_item through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component before delegating.
 */
package com.renvelia.collage.withdrawal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.withdrawal.R;

public abstract class WdAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Arguments are positional in the order icon, balance, platform, withdraw. Swapping the three
   * TextViews would compile but bind the wrong views.
   */
  protected WdAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlatform, TextView tvBalance, TextView tvPlatform, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatform = ivPlatform;
    this.tvBalance = tvBalance;
    this.tvPlatform = tvPlatform;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WdAccountItemBinding>inflateInternal(inflater, R.layout.wd_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the row no layout parameters from a container, and the row is left
    // unattached.
    return ViewDataBinding.<WdAccountItemBinding>inflateInternal(inflater, R.layout.wd_account_item, null, false, component);
  }

  @NonNull
  public static WdAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WdAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework matches the view's tag against "layout/wd_account_item_0" through the mappers;
    // a view of another layout throws instead of binding.
    return (WdAccountItemBinding)bind(component, view, R.layout.wd_account_item);
  }
}
