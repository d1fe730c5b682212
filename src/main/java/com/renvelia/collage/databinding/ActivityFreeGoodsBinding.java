/*
 * Gives typed access to the activity_free_goods layout. The layout holds a pager, a tab strip, two
 * text labels, four images and three RelativeLayout regions, one of them a poster background. The
 * static inflate and bind methods go through ViewDataBinding, which resolves activity_free_goods
 * to a concrete binding and passes the located views into the protected constructor. Those views
 * are then exposed as the final fields. Overloads without a component argument forward to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.renvelia.collage.databinding;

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

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.FreeTab;
import com.renvelia.collage.base.widget.HomeViewPager;

public abstract class ActivityFreeGoodsBinding extends ViewDataBinding {
  /**
   * disPager uses the project's HomeViewPager type, and myTab uses FreeTab. Any linking between
   * the two is done by the screen code through these fields.
   */
  @NonNull
  public final HomeViewPager disPager;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imagePosterCode;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final FreeTab myTab;

  /**
   * rbFree and rbSubsidy are typed as plain TextView, so any checked state has to be handled by
   * the caller.
   */
  @NonNull
  public final TextView rbFree;

  @NonNull
  public final TextView rbSubsidy;

  @NonNull
  public final RelativeLayout reaHeader;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPosterBg;

  /**
   * Parameters are in alphabetical field order, so a concrete subclass must cast and pass its
   * looked-up views in exactly this sequence.
   */
  protected ActivityFreeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeViewPager disPager, ImageView imageBack, ImageView imagePosterCode, ImageView ivInvite,
      ImageView ivPreview, FreeTab myTab, TextView rbFree, TextView rbSubsidy,
      RelativeLayout reaHeader, RelativeLayout rlBottom, RelativeLayout rlPosterBg) {
    // _localFieldCount tells the base class how many observed fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.disPager = disPager;
    this.imageBack = imageBack;
    this.imagePosterCode = imagePosterCode;
    this.ivInvite = ivInvite;
    this.ivPreview = ivPreview;
    this.myTab = myTab;
    this.rbFree = rbFree;
    this.rbSubsidy = rbSubsidy;
    this.reaHeader = reaHeader;
    this.rlBottom = rlBottom;
    this.rlPosterBg = rlPosterBg;
  }

  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params, following
    // LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_free_goods and returns the binding that matches that
    // layout id.
    return ViewDataBinding.<ActivityFreeGoodsBinding>inflateInternal(inflater, R.layout.activity_free_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree without parent layout params, which the caller
    // must add to a parent.
    return ViewDataBinding.<ActivityFreeGoodsBinding>inflateInternal(inflater, R.layout.activity_free_goods, null, false, component);
  }

  public static ActivityFreeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_free_goods tree, because the base lookup and this
    // cast are keyed on that layout id.
    return (ActivityFreeGoodsBinding)bind(component, view, R.layout.activity_free_goods);
  }
}
