/*
 * Keeps typed references to ten views of activity_main: radio buttons, a RelativeLayout, image
 * views, a GIF view and a text label. Factories inflate that layout or attach to an already
 * inflated root, and all of them pass R.layout.activity_main down to the base class. A subclass
 * constructor finds the views and hands them in, so this class only stores them.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import pl.droidsonroids.gif.GifImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_main: the five tab buttons, the vip label and the floating advert.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * GifImageView comes from pl.droidsonroids.gif; it is an ImageView that can play animated GIFs.
   */
  @NonNull
  public final GifImageView ivAdv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbDiscover;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  /**
   * Typed RelativeLayout despite the rb prefix, so treat it as a container rather than a
   * RadioButton.
   */
  @NonNull
  public final RelativeLayout rbVip;

  @NonNull
  public final RelativeLayout rlFloatView;

  @NonNull
  public final TextView welfareTv;

  /**
   * Views come in alphabetical field order. Four RadioButtons and two RelativeLayouts share types,
   * so a swapped argument compiles but binds the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      GifImageView ivAdv,
      ImageView ivClose,
      RadioButton rbDiscover,
      RadioButton rbGoods,
      RadioButton rbHome,
      RadioButton rbMine,
      RelativeLayout rbVip,
      RelativeLayout rlFloatView,
      TextView welfareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivAdv = ivAdv;
    this.ivClose = ivClose;
    this.rbDiscover = rbDiscover;
    this.rbGoods = rbGoods;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rbVip = rbVip;
    this.rlFloatView = rlFloatView;
    this.welfareTv = welfareTv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent; if it is false, the
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if present; the layout id selects this type,
    // which the cast relies on.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
