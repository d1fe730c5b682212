/*
 * Gives typed access to the activity_free_detail layout. The layout holds a header, an image list,
 * two alternative LinearLayout groups (llHuLu and llNotHuLu) and three text actions. Each static
 * inflate or bind method resolves the layout id through ViewDataBinding, which creates the
 * concrete binding and passes the located views into the protected constructor. Callers then read
 * the final fields. The short overloads use DataBindingUtil's default component.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityFreeDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyHeader header;

  /**
   * listDetailImage2 uses the project's CommonRecyclerView type, so list setup goes through
   * whatever that widget exposes.
   */
  @NonNull
  public final CommonRecyclerView listDetailImage2;

  @NonNull
  public final LinearLayout llHuLu;

  @NonNull
  public final LinearLayout llNotHuLu;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyHuLu;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters are in alphabetical field order, and the concrete subclass must supply views
   * matching that order.
   */
  protected ActivityFreeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeader header, CommonRecyclerView listDetailImage2, LinearLayout llHuLu,
      LinearLayout llNotHuLu, TextView tvBuy, TextView tvBuyHuLu, TextView tvShare) {
    // The subclass passes 0 for the local field count, since no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listDetailImage2 = listDetailImage2;
    this.llHuLu = llHuLu;
    this.llNotHuLu = llNotHuLu;
    this.tvBuy = tvBuy;
    this.tvBuyHuLu = tvBuyHuLu;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false contributes only layout params, following
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeDetailBinding>inflateInternal(inflater, R.layout.activity_free_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree without parent layout params.
    return ViewDataBinding.<ActivityFreeDetailBinding>inflateInternal(inflater, R.layout.activity_free_detail, null, false, component);
  }

  public static ActivityFreeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_free_detail tree, because the cast
    // depends on that layout id.
    return (ActivityFreeDetailBinding)bind(component, view, R.layout.activity_free_detail);
  }
}
