/*
 * Exposes nine views of activity_upgrade as typed final fields: a header, a code input, an image,
 * an ExpandableLayout and five text views. The static inflate and bind methods resolve the binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(). They then defer to
 * ViewDataBinding, which creates the concrete class for R.layout.activity_upgrade.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MyEditText;
import com.renvelia.collage.widget.ExpandableLayout;
import com.renvelia.collage.widget.MyHeader;

/**
 * Typed handle to the views with ids of the activity_upgrade layout, looked up
 * once when the binding is built.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etMcode;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivInviter;

  @NonNull
  public final ExpandableLayout reaInviter;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvMCode;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Fields are assigned in declaration order, which is alphabetical by name. A subclass must pass
   * views in this same order, because two TextView arguments swapped by mistake would still
   * compile.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etMcode,
      MyHeader header,
      ImageView ivInviter,
      ExpandableLayout reaInviter,
      TextView tvCreateTime,
      TextView tvInviterName,
      TextView tvMCode,
      TextView tvUnBind,
      TextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMcode = etMcode;
    this.header = header;
    this.ivInviter = ivInviter;
    this.reaInviter = reaInviter;
    this.tvCreateTime = tvCreateTime;
    this.tvInviterName = tvInviterName;
    this.tvMCode = tvMCode;
    this.tvUnBind = tvUnBind;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that uses the process-wide default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with true, the new tree is added
    // to root. The binding still refers to the inflated layout's own outer view.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment, so the caller places the
    // returned root.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View view) {
    // For a view inflated from activity_upgrade without data binding, such as a content view set
    // directly. The tree is walked once and the binding is kept on the root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the outermost view of activity_upgrade; a view that
   * already carries a binding gives that binding back.
   */
  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
