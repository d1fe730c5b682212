/*
 * Provides typed final handles to five images and layouts plus the root RelativeLayout of the
 * base_share_meet_place_poster layout. It also provides static factories that inflate the layout
 * or wrap a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component to deprecated ones, which give the layout id to the library's inflateInternal
 * or bind. The protected constructor assigns each field exactly once from views a subclass has
 * found.
 */
package com.renvelia.collage.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.R;

/**
 * Typed handles to the views of R.layout.base_share_meet_place_poster.
 */
public abstract class BaseShareMeetPlacePosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgPage;

  @NonNull
  public final ImageView ivSubtitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * An ImageView like the three fields above. The layout decides what image it shows, and this
   * class never sets one.
   */
  @NonNull
  public final ImageView ivXcxCode;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Filled by the subclass from the root slot, so it refers to the layout's root view itself.
   */
  @NonNull
  public final RelativeLayout rlShareMeetPlace;


  /**
   * Only a subclass calls this, with views already taken from the mapped tree. _localFieldCount
   * goes to the base class.
   */
  protected BaseShareMeetPlacePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgPage,
      ImageView ivSubtitle,
      ImageView ivTitle,
      ImageView ivXcxCode,
      LinearLayout llBottom,
      RelativeLayout rlShareMeetPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgPage = ivBgPage;
    this.ivSubtitle = ivSubtitle;
    this.ivTitle = ivTitle;
    this.ivXcxCode = ivXcxCode;
    this.llBottom = llBottom;
    this.rlShareMeetPlace = rlShareMeetPlace;
  }

  /**
   * attachToRoot with a non-null root adds the tree to root. A null root leaves it detached.
   */
  @NonNull
  public static BaseShareMeetPlacePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseShareMeetPlacePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseShareMeetPlacePosterBinding>inflateInternal(inflater, R.layout.base_share_meet_place_poster, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false.
   */
  @NonNull
  public static BaseShareMeetPlacePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseShareMeetPlacePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseShareMeetPlacePosterBinding>inflateInternal(inflater, R.layout.base_share_meet_place_poster, null, false, component);
  }

  /**
   * The view must come from this layout. The deprecated overload casts the library's result to
   * this class.
   */
  public static BaseShareMeetPlacePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseShareMeetPlacePosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseShareMeetPlacePosterBinding)bind(component, view, R.layout.base_share_meet_place_poster);
  }
}
