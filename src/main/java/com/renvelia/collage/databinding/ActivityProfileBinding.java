/*
 * Declares typed handles to the 27 views with ids in activity_profile: one MyHeader, one
 * ImageView, twelve LinearLayouts and thirteen TextViews, all final and filled once by the
 * protected constructor. The static inflate overloads inflate the layout, and the bind overloads
 * wrap an existing root view. Every one ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_profile. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Typed handles to the views of R.layout.activity_profile.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * Typed as the app's MyHeader widget, so its own methods need no cast.
   */
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.ImageView imageAvatar;

  /**
   * The LinearLayout handles start here; this class sets no listener, visibility or content on any
   * of them.
   */
  @NonNull
  public final android.widget.LinearLayout llAddress;

  @NonNull
  public final android.widget.LinearLayout llArea;

  @NonNull
  public final android.widget.LinearLayout llBirthday;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llLike;

  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.LinearLayout llPayNum;

  @NonNull
  public final android.widget.LinearLayout llPayYhk;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  @NonNull
  public final android.widget.LinearLayout llSex;

  @NonNull
  public final android.widget.LinearLayout llWork;

  /**
   * The TextView handles start here; this class writes no text into them, so they show what the
   * layout itself gives until a caller sets it.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPayNum;

  @NonNull
  public final android.widget.TextView tvRegisterTime;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvWork;

  @NonNull
  public final android.widget.TextView tvWxSynch;

  @NonNull
  public final android.widget.TextView tvYhkNum;

  /**
   * Parameters follow the same name order as the fields. Twelve share LinearLayout and thirteen
   * share TextView, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView imageAvatar,
      android.widget.LinearLayout llAddress,
      android.widget.LinearLayout llArea,
      android.widget.LinearLayout llBirthday,
      android.widget.LinearLayout llContainer,
      android.widget.LinearLayout llDelete,
      android.widget.LinearLayout llLike,
      android.widget.LinearLayout llName,
      android.widget.LinearLayout llPayNum,
      android.widget.LinearLayout llPayYhk,
      android.widget.LinearLayout llPhone,
      android.widget.LinearLayout llSex,
      android.widget.LinearLayout llWork,
      android.widget.TextView tvAddress,
      android.widget.TextView tvArea,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvLike,
      android.widget.TextView tvMobile,
      android.widget.TextView tvName,
      android.widget.TextView tvPayNum,
      android.widget.TextView tvRegisterTime,
      android.widget.TextView tvSex,
      android.widget.TextView tvUserName,
      android.widget.TextView tvWork,
      android.widget.TextView tvWxSynch,
      android.widget.TextView tvYhkNum) {
    // _localFieldCount sizes the base class's table of observed fields; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no null check.
    this.header = header;
    this.imageAvatar = imageAvatar;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llBirthday = llBirthday;
    this.llContainer = llContainer;
    this.llDelete = llDelete;
    this.llLike = llLike;
    this.llName = llName;
    this.llPayNum = llPayNum;
    this.llPayYhk = llPayYhk;
    this.llPhone = llPhone;
    this.llSex = llSex;
    this.llWork = llWork;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvLike = tvLike;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
    this.tvWork = tvWork;
    this.tvWxSynch = tvWxSynch;
    this.tvYhkNum = tvYhkNum;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null the inflated root gets LayoutParams from it, and it is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes give no LayoutParams, and the view stays unattached
    // until the caller adds getRoot().
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws unless the view was inflated from activity_profile; a view already carrying a binding
    // returns that binding.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
