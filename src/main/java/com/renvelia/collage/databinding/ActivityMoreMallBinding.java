/*
 * Abstract typed view of R.layout.activity_more_mall with nine final view fields, which the
 * subclass constructor fills once. Static factories inflate the layout or bind an existing tree.
 * Factories without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, which call inflateInternal or bind with this layout id and cast the
 * result.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecycleGridView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.stx.xmarqueeview.XMarqueeView;

/**
 * Typed handles to the views of R.layout.activity_more_mall.
 */
public abstract class ActivityMoreMallBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecycleGridView crGBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMallList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final CommonRecyclerView rvMallList;

  @NonNull
  public final XMarqueeView searchConatiner;

  @NonNull
  public final LinearLayout searchFilds;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;


  /**
   * The nine view arguments must come in this order, since the subclass passes them from fixed
   * mapBindings slots. Swapping two of the four LinearLayout arguments would still compile but
   * would bind the wrong views.
   */
  protected ActivityMoreMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecycleGridView crGBanner,
      ImageView ivBack,
      LinearLayout llHead,
      LinearLayout llMallList,
      LinearLayout llTitle,
      CommonRecyclerView rvMallList,
      XMarqueeView searchConatiner,
      LinearLayout searchFilds,
      View viewDivider) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.crGBanner = crGBanner;
    this.ivBack = ivBack;
    this.llHead = llHead;
    this.llMallList = llMallList;
    this.llTitle = llTitle;
    this.rvMallList = rvMallList;
    this.searchConatiner = searchConatiner;
    this.searchFilds = searchFilds;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ActivityMoreMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreMallBinding>inflateInternal(inflater, R.layout.activity_more_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller adds the returned root.
    return ViewDataBinding.<ActivityMoreMallBinding>inflateInternal(inflater, R.layout.activity_more_mall, null, false, component);
  }

  public static ActivityMoreMallBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_more_mall layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoreMallBinding)bind(component, view, R.layout.activity_more_mall);
  }
}
