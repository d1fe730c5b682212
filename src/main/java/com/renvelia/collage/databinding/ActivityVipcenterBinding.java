/*
 * Exposes the VIP center screen's parts from activity_vipcenter as typed final fields. These are a
 * header, a HeaderGroupMenu, two images, a LineChart, an IssueSwitcher, a MyRadioGroup, an
 * OrderTablayout, a text view, and rank, which is the binding of an included layout rather than a
 * view. Static inflate and bind methods fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. They let ViewDataBinding create the concrete binding for
 * R.layout.activity_vipcenter.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.renvelia.collage.base.widget.HeaderGroupMenu;
import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.base.widget.MyRadioGroup;
import com.renvelia.collage.base.widget.OrderTablayout;
import com.renvelia.collage.databinding.LayoutRankBinding;
import com.renvelia.collage.widget.MyHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_vipcenter that its screen uses.
 */
public abstract class ActivityVipcenterBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  @NonNull
  public final HeaderGroupMenu headerGroup;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LineChart lineChart;

  /**
   * A child binding for the included layout_rank. Reach its views through rank's own fields and
   * its outer view through rank.getRoot().
   */
  @NonNull
  public final LayoutRankBinding rank;

  @NonNull
  public final IssueSwitcher reginConatiner;

  @NonNull
  public final MyRadioGroup rgLine;

  @NonNull
  public final OrderTablayout tabType;

  @NonNull
  public final TextView tvName;

  /**
   * rank arrives already built. The subclass forwards invalidation, the lifecycle owner and each
   * binding pass to it.
   */
  protected ActivityVipcenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header,
      HeaderGroupMenu headerGroup,
      ImageView ivUser,
      ImageView ivUserLevel,
      LineChart lineChart,
      LayoutRankBinding rank,
      IssueSwitcher reginConatiner,
      MyRadioGroup rgLine,
      OrderTablayout tabType,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
    this.ivUser = ivUser;
    this.ivUserLevel = ivUserLevel;
    this.lineChart = lineChart;
    this.rank = rank;
    this.reginConatiner = reginConatiner;
    this.rgLine = rgLine;
    this.tabType = tabType;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. The binding still refers to the
    // layout's own outer view.
    return ViewDataBinding.<ActivityVipcenterBinding>inflateInternal(inflater, R.layout.activity_vipcenter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attachment: the returned root is detached and its layout_ attributes are
    // left unresolved.
    return ViewDataBinding.<ActivityVipcenterBinding>inflateInternal(inflater, R.layout.activity_vipcenter, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVipcenterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_vipcenter and builds the rank child binding as
    // well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipcenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityVipcenterBinding)bind(bindingComponent, view, R.layout.activity_vipcenter);
  }
}
