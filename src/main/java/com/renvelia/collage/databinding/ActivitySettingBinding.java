/*
 * Holds typed references to the views of the activity_setting layout, so callers reach each view
 * through a final field instead of looking it up by id. The static inflate overloads build a new
 * view tree from R.layout.activity_setting, and bind wraps a tree that already exists. Both paths
 * end in ViewDataBinding helpers, with DataBindingUtil.getDefaultComponent() as the component
 * unless one is given. The protected constructor is the only place the fields are set, so a
 * concrete subclass must find every view and pass it in the declared parameter order.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cache;

  @NonNull
  public final ImageView cacheVersion;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llServe;

  @NonNull
  public final LinearLayout llSettingFeedback;

  @NonNull
  public final LinearLayout llSettingPermission;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final CheckBox previewSwitch;

  @NonNull
  public final LinearLayout rlCacheContainer;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNum;

  /**
   * The view parameters follow the field names alphabetically. Many share a type: nine
   * LinearLayouts, five TextViews and three ImageViews. Passing two same-typed views in swapped
   * order still compiles, but it silently attaches a field to the wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cache, ImageView cacheVersion, MyHeader header, ImageView ivAuth,
      LinearLayout llAboutUs, LinearLayout llFree, LinearLayout llPrivate, LinearLayout llServe,
      LinearLayout llSettingFeedback, LinearLayout llSettingPermission, LinearLayout llUserInfo,
      LinearLayout llVersion, CheckBox previewSwitch, LinearLayout rlCacheContainer,
      TextView tvCache, TextView tvCacheSize, TextView tvLoginOut, TextView tvVersion,
      TextView tvVersionNum) {
    // The shown subclass passes 0 here, because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cache = cache;
    this.cacheVersion = cacheVersion;
    this.header = header;
    this.ivAuth = ivAuth;
    this.llAboutUs = llAboutUs;
    this.llFree = llFree;
    this.llPrivate = llPrivate;
    this.llServe = llServe;
    this.llSettingFeedback = llSettingFeedback;
    this.llSettingPermission = llSettingPermission;
    this.llUserInfo = llUserInfo;
    this.llVersion = llVersion;
    this.previewSwitch = previewSwitch;
    this.rlCacheContainer = rlCacheContainer;
    this.tvCache = tvCache;
    this.tvCacheSize = tvCacheSize;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
    this.tvVersionNum = tvVersionNum;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calling this is the same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout parameters. The type argument fixes the returned binding type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes a null parent and false, so the new
    // tree is never attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout parameters come only from the layout file.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_setting.
    // ViewDataBinding.bind checks the layout id against that assumption.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
