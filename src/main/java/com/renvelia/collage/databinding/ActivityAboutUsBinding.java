/*
 * Declares typed, non-null fields for the views of R.layout.activity_about_us, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. The Impl
 * subclass sets the fields once through the constructor, from views found by id. Every factory
 * ends in ViewDataBinding, so the returned object is the binding generated for this layout. The
 * deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
 * default.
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
 * Typed handles to the views of R.layout.activity_about_us.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout llDeclare;

  @NonNull
  public final android.widget.LinearLayout llPrivacy;

  @NonNull
  public final android.widget.LinearLayout llTreaty;

  @NonNull
  public final android.widget.RelativeLayout rlVersion;

  @NonNull
  public final android.widget.TextView tvAppVersion;

  @NonNull
  public final android.widget.TextView tvHaveNewVersion;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Called by the Impl subclass with the views it looked up. The parameter order here decides
   * which bindings slot each argument must come from; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout llDeclare,
      android.widget.LinearLayout llPrivacy,
      android.widget.LinearLayout llTreaty,
      android.widget.RelativeLayout rlVersion,
      android.widget.TextView tvAppVersion,
      android.widget.TextView tvHaveNewVersion,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivLogo = ivLogo;
    this.llDeclare = llDeclare;
    this.llPrivacy = llPrivacy;
    this.llTreaty = llTreaty;
    this.rlVersion = rlVersion;
    this.tvAppVersion = tvAppVersion;
    this.tvHaveNewVersion = tvHaveNewVersion;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with a non-null root and false, root
    // only supplies layout params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding generated for it, typed
    // as this class.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes are not resolved until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about_us instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
