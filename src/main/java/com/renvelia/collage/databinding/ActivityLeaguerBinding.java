/*
 * Holds typed, final references to the views of activity_leaguer, and static factories that either
 * inflate that layout or attach to one already inflated. Every inflate overload ends in
 * inflateInternal with R.layout.activity_leaguer, and every bind overload ends in the base bind
 * for the same layout. A subclass constructor looks up the views and passes them in, so this class
 * only stores them.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.widget.CommonRecycleGridView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyGridView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.MyScrollView;
import com.renvelia.collage.widget.we.RecyclerCoverFlow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_leaguer that its screen uses.
 */
public abstract class ActivityLeaguerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerCoverFlow dkTop;

  @NonNull
  public final MyGridView gvMenu;

  @NonNull
  public final CommonRecycleGridView gvVideos;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final CommonRecyclerView listUplevels;

  @NonNull
  public final MyScrollView myScrollView;

  /**
   * Typed as IssueSwitcher; the spelling matches the view id regin_conatiner used to look it up.
   */
  @NonNull
  public final IssueSwitcher reginConatiner;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Views arrive in alphabetical field order. Five are TextViews, so swapping two of them still
   * compiles but points fields at the wrong views.
   */
  protected ActivityLeaguerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerCoverFlow dkTop,
      MyGridView gvMenu,
      CommonRecycleGridView gvVideos,
      MyHeader header,
      ImageView ivUser,
      CommonRecyclerView listUplevels,
      MyScrollView myScrollView,
      IssueSwitcher reginConatiner,
      TextView tvHeaderName,
      TextView tvHeaderTitle,
      TextView tvMonthIncome,
      TextView tvName,
      TextView tvUpgrade) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // ActivityLeaguerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dkTop = dkTop;
    this.gvMenu = gvMenu;
    this.gvVideos = gvVideos;
    this.header = header;
    this.ivUser = ivUser;
    this.listUplevels = listUplevels;
    this.myScrollView = myScrollView;
    this.reginConatiner = reginConatiner;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMonthIncome = tvMonthIncome;
    this.tvName = tvName;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding in one step. When attachToRoot is
    // false, a given parent only supplies layout params.
    return ViewDataBinding.<ActivityLeaguerBinding>inflateInternal(inflater, R.layout.activity_leaguer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root comes back unattached and its XML layout params are not applied.
    return ViewDataBinding.<ActivityLeaguerBinding>inflateInternal(inflater, R.layout.activity_leaguer, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLeaguerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_leaguer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaguerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns the binding already stored on the view if there is one; the cast holds
    // because the layout id selects this type.
    return (ActivityLeaguerBinding)bind(bindingComponent, view, R.layout.activity_leaguer);
  }
}
