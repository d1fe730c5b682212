/*
 * Holds typed handles to twelve views of the item_team layout, including a DashLineView, two
 * RelativeLayouts and a LinearLayout, and offers static ways to obtain them. The inflate overloads
 * create R.layout.item_team through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated variants that do the work. The protected constructor
 * fills every final field once from views a subclass has located.
 */
package com.renvelia.collage.databinding;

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

import com.renvelia.collage.R;
import com.renvelia.collage.widget.DashLineView;

public abstract class ItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final DashLineView dividerDash;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linerName;

  @NonNull
  public final RelativeLayout reaBaseInfo;

  @NonNull
  public final RelativeLayout reaInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameters are ordered by field name, not by position in the layout; seven of them are
   * TextViews, so a subclass that passes two of them in swapped order still compiles but binds the
   * wrong views.
   */
  protected ItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashLineView dividerDash, ImageView ivUser, LinearLayout linerName,
      RelativeLayout reaBaseInfo, RelativeLayout reaInfo, TextView tvAccount, TextView tvCall,
      TextView tvName, TextView tvPraise, TextView tvSign, TextView tvTime, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerDash = dividerDash;
    this.ivUser = ivUser;
    this.linerName = linerName;
    this.reaBaseInfo = reaBaseInfo;
    this.reaInfo = reaInfo;
    this.tvAccount = tvAccount;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvPraise = tvPraise;
    this.tvSign = tvSign;
    this.tvTime = tvTime;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot lets a caller such as a list adapter inflate with its parent's
    // layout params without attaching.
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent-derived layout params.
    return ViewDataBinding.<ItemTeamBinding>inflateInternal(inflater, R.layout.item_team, null, false, component);
  }

  public static ItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_team layout.
    return (ItemTeamBinding)bind(component, view, R.layout.item_team);
  }
}
