/*
 * Exposes five views of the base_photoutils_activity_photopicker layout as typed final fields and
 * offers static factories to inflate that layout or wrap an existing view. The overloads without a
 * component forward DataBindingUtil's default component to deprecated twins. Those twins pass the
 * layout id to the library's inflateInternal or bind, which choose the concrete subclass. A
 * subclass fills the fields once in the constructor, and they are never reassigned.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_photoutils_activity_photopicker that its screen uses.
 */
public abstract class BasePhotoutilsActivityPhotopickerBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button type, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final GridView grid;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final RelativeLayout photoPickerFooter;

  @NonNull
  public final TextView rightTxt;

  /**
   * Only subclasses call this, passing views already located by id. The count goes to the base
   * class for observable-field tracking.
   */
  protected BasePhotoutilsActivityPhotopickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAlbum,
      GridView grid,
      ImageView leftIv,
      RelativeLayout photoPickerFooter,
      TextView rightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.grid = grid;
    this.leftIv = leftIv;
    this.photoPickerFooter = photoPickerFooter;
    this.rightTxt = rightTxt;
  }

  /**
   * With attachToRoot true and a non-null root, LayoutInflater adds the tree to root. Otherwise
   * root only supplies layout parameters, or nothing when it is null.
   */
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasePhotoutilsActivityPhotopickerBinding>inflateInternal(inflater, R.layout.base_photoutils_activity_photopicker, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, which returns a detached tree.
   */
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BasePhotoutilsActivityPhotopickerBinding>inflateInternal(inflater, R.layout.base_photoutils_activity_photopicker, null, false, bindingComponent);
  }

  /**
   * Reuses or creates the binding for a view that must come from this layout. The deprecated
   * overload casts the library's result to this class.
   */
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePhotoutilsActivityPhotopickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (BasePhotoutilsActivityPhotopickerBinding)bind(bindingComponent, view, R.layout.base_photoutils_activity_photopicker);
  }
}
