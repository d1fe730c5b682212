/*
 * Holds typed references to the fourteen views with ids in the activity_my_team layout. These are
 * a TeamChartView, a MyHeader, a divider View, a banner ImageView, three LinearLayouts, a
 * CommonRecyclerView and six TextViews. Static inflate overloads create the layout, and bind
 * overloads wrap an existing tree. All of them go through ViewDataBinding with
 * R.layout.activity_my_team, which builds the concrete subclass. That subclass fills every field
 * once through the protected constructor.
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
 * Typed handles to the views of R.layout.activity_my_team.
 */
public abstract class ActivityMyTeamBinding extends ViewDataBinding {
  @NonNull
  public final com.renvelia.collage.widget.TeamChartView chart;

  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final android.view.View headerDivider;

  @NonNull
  public final android.widget.ImageView ivBanner;

  @NonNull
  public final android.widget.LinearLayout linerDirectly;

  @NonNull
  public final android.widget.LinearLayout linerHeader;

  @NonNull
  public final android.widget.LinearLayout linerUnDirectly;

  @NonNull
  public final com.renvelia.collage.widget.CommonRecyclerView myTeam;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDirectly;

  @NonNull
  public final android.widget.TextView tvHeaders;

  @NonNull
  public final android.widget.TextView tvMarkHeader;

  @NonNull
  public final android.widget.TextView tvSet;

  @NonNull
  public final android.widget.TextView tvUnDirectly;

  /**
   * The parameters follow the alphabetical order of the fields, which differs from the slot order
   * used by the subclass, and each view must be passed in this parameter order.
   */
  protected ActivityMyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.renvelia.collage.widget.TeamChartView chart,
      com.renvelia.collage.widget.MyHeader header,
      android.view.View headerDivider,
      android.widget.ImageView ivBanner,
      android.widget.LinearLayout linerDirectly,
      android.widget.LinearLayout linerHeader,
      android.widget.LinearLayout linerUnDirectly,
      com.renvelia.collage.widget.CommonRecyclerView myTeam,
      android.widget.TextView tvCount,
      android.widget.TextView tvDirectly,
      android.widget.TextView tvHeaders,
      android.widget.TextView tvMarkHeader,
      android.widget.TextView tvSet,
      android.widget.TextView tvUnDirectly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.header = header;
    this.headerDivider = headerDivider;
    this.ivBanner = ivBanner;
    this.linerDirectly = linerDirectly;
    this.linerHeader = linerHeader;
    this.linerUnDirectly = linerUnDirectly;
    this.myTeam = myTeam;
    this.tvCount = tvCount;
    this.tvDirectly = tvDirectly;
    this.tvHeaders = tvHeaders;
    this.tvMarkHeader = tvMarkHeader;
    this.tvSet = tvSet;
    this.tvUnDirectly = tvUnDirectly;
  }

  /**
   * root supplies the layout params for the inflated outer view, and with attachToRoot true the
   * new tree is also added to root.
   */
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, with root null and attachToRoot false, and uses an explicit
   * component instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTeamBinding>inflateInternal(inflater, R.layout.activity_my_team, null, false, component);
  }

  /**
   * Returns a binding for a tree inflated elsewhere, for example by setContentView, without
   * inflating again, and the tree must come from activity_my_team.
   */
  public static ActivityMyTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTeamBinding)bind(component, view, R.layout.activity_my_team);
  }
}
