/*
 * Holds eight views of activity_upgrade_rate as typed final fields, among them a grid, a recycler
 * list, an IssueSwitcher and a header, and offers static inflate and bind entry points. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and go through the deprecated
 * ones. Those let ViewDataBinding create the concrete binding for the layout.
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
 * Typed handles to the views of R.layout.activity_upgrade_rate.
 */
public abstract class ActivityUpgradeRateBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.MyGridView gvMenu;

  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.LinearLayout linerUpgrade;

  @NonNull
  public final com.renvelia.collage.widget.CommonRecyclerView listUplevels;

  @NonNull
  public final com.renvelia.collage.base.widget.IssueSwitcher reginConatiner;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUpgrade;

  /**
   * Parameter order matches field order. The subclass reads each view from its own slot and must
   * keep this order, since the two TextView parameters share a type.
   */
  protected ActivityUpgradeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyGridView gvMenu,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView ivUser,
      android.widget.LinearLayout linerUpgrade,
      com.renvelia.collage.widget.CommonRecyclerView listUplevels,
      com.renvelia.collage.base.widget.IssueSwitcher reginConatiner,
      android.widget.TextView tvName,
      android.widget.TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvMenu = gvMenu;
    this.header = header;
    this.ivUser = ivUser;
    this.linerUpgrade = linerUpgrade;
    this.listUplevels = listUplevels;
    this.reginConatiner = reginConatiner;
    this.tvName = tvName;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null but attachToRoot is false, root only supplies layout parameters, and the
    // new tree is returned detached.
    return ViewDataBinding.<ActivityUpgradeRateBinding>inflateInternal(inflater, R.layout.activity_upgrade_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null parent and no attachment.
    return ViewDataBinding.<ActivityUpgradeRateBinding>inflateInternal(inflater, R.layout.activity_upgrade_rate, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_upgrade_rate, such as a content view an activity
   * set itself.
   */
  public static ActivityUpgradeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which subclass to build when the view does not yet carry
    // a binding.
    return (ActivityUpgradeRateBinding)bind(component, view, R.layout.activity_upgrade_rate);
  }
}
