/*
 * Exposes seven views of activity_team_search as typed final fields, among them a
 * SmartRefreshLayout and a CommonRecyclerView. Static factories either inflate the layout or bind
 * a root that is already inflated. Each one ends in ViewDataBinding with
 * R.layout.activity_team_search, which picks the subclass that finds the views and passes them to
 * the constructor here.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.R;
import com.renvelia.collage.widget.ClearEditText;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;

public abstract class ActivityTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores every argument as given. Because the fields are final, the set of views is fixed for
   * the life of the binding.
   */
  protected ActivityTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, MyHeader header, CommonRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvEmpty, TextView tvSearch, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamSearchBinding>inflateInternal(inflater, R.layout.activity_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate the layout detached, so the caller adds getRoot()
    // somewhere itself.
    return ViewDataBinding.<ActivityTeamSearchBinding>inflateInternal(inflater, R.layout.activity_team_search, null, false, component);
  }

  public static ActivityTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_team_search layout, since the layout id chooses which
    // binding class is returned.
    return (ActivityTeamSearchBinding)bind(component, view, R.layout.activity_team_search);
  }
}
