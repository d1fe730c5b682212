/*
 * Exposes the views of activity_team_detail as typed final fields. One of them, refresh, is not a
 * view but the nested binding of an included common_refresh_recyclerview layout. Static factories
 * inflate the layout or bind an existing root, and all of them end in ViewDataBinding with this
 * layout id. The subclass constructor supplies the views it finds along with the included binding.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;
import com.renvelia.collage.base.widget.OrderTablayout;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MyHeader header;

  /**
   * Reaches the included layout's views through that layout's own binding rather than through a
   * single view.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding refresh;

  @NonNull
  public final OrderTablayout sortTab;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the included binding in the same way as the plain views, so the subclass must create it
   * before calling this constructor.
   */
  protected ActivityTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, MyHeader header, CommonRefreshRecyclerviewBinding refresh,
      OrderTablayout sortTab, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.refresh = refresh;
    // Makes this binding the container of refresh, so a rebind that the included binding requests
    // is routed to this binding instead of being scheduled separately.
    setContainedBinding(this.refresh);
    this.sortTab = sortTab;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. If attachToRoot is true, the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityTeamDetailBinding>inflateInternal(inflater, R.layout.activity_team_detail, null, false, component);
  }

  public static ActivityTeamDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_team_detail layout for the binding that comes back
    // to be of this type.
    return (ActivityTeamDetailBinding)bind(component, view, R.layout.activity_team_detail);
  }
}
