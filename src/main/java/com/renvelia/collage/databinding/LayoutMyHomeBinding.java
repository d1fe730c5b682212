/*
 * Gives typed access to twelve views of the my-home layout, among them an EditText, a MyHeader, a
 * TabLayout, a SmartRefreshLayout, a RecyclerView, and several text and image views. Callers get
 * an instance from an inflate overload, which inflates R.layout.layout_my_home through
 * inflateInternal, or from bind on a view already inflated. The subclass fills the fields through
 * the protected constructor.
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
 * Typed handles to the views of R.layout.layout_my_home.
 */
public abstract class LayoutMyHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final com.renvelia.collage.widget.MyHeader header;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivQuestion;

  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The library type of this field must match the view in the layout, because the subclass casts
   * the mapped view to it.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabs;

  @NonNull
  public final android.widget.TextView tvMyInvite;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvQuestion;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * The twelve views arrive in alphabetical field order, and a subclass must follow this order
   * rather than the order of the views in the layout.
   */
  protected LayoutMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editCode,
      com.renvelia.collage.widget.MyHeader header,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivQuestion,
      android.widget.LinearLayout llSelect,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      com.google.android.material.tabs.TabLayout tlTabs,
      android.widget.TextView tvMyInvite,
      android.widget.TextView tvNum,
      android.widget.TextView tvQuestion,
      android.widget.TextView tvSearch) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.header = header;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tlTabs = tlTabs;
    this.tvMyInvite = tvMyInvite;
    this.tvNum = tvNum;
    this.tvQuestion = tvQuestion;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the tree to root at once; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyHomeBinding>inflateInternal(inflater, R.layout.layout_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied.
    return ViewDataBinding.<LayoutMyHomeBinding>inflateInternal(inflater, R.layout.layout_my_home, null, false, component);
  }

  public static LayoutMyHomeBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component, which stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyHomeBinding)bind(component, view, R.layout.layout_my_home);
  }
}
