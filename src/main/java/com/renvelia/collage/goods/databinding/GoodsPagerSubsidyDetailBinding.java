/*
 * Holds typed references to the nineteen views of the goods_pager_subsidy_detail layout, together
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Each inflate and bind overload without a component argument fetches the default component
 * from DataBindingUtil. It then forwards to its deprecated twin, which hands
 * R.layout.goods_pager_subsidy_detail to the library. GoodsPagerSubsidyDetailBindingImpl builds a
 * slot array from the view tree and calls the protected constructor. That constructor fills every
 * final field once, so the references stay fixed for the life of the binding.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvelia.collage.goods.R;

public abstract class GoodsPagerSubsidyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdTimeSelect;

  @NonNull
  public final ConstraintLayout clPartMoney;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so callers get no layout-specific fields for the contents of this child
   * and must look them up or cast themselves.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TabLayout tabOrderType;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvDirectTitle;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMineTitle;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSearchBtn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDriver;

  /**
   * Takes the component, the root and the number of observed fields for the parent class, then one
   * already cast view per field, in field declaration order. The subclass picks each from its slot
   * array; for example, cdTimeSelect comes from slot 3 and vDriver from slot 9.
   */
  protected GoodsPagerSubsidyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdTimeSelect, ConstraintLayout clPartMoney, EditText etSearch,
      View includeLoadError, ImageView ivClose, LinearLayout llTop, TextView moneyTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlSearch,
      TabLayout tabOrderType, TextView tvDirect, TextView tvDirectTitle, TextView tvMine,
      TextView tvMineTitle, TextView tvMoney, TextView tvSearchBtn, TextView tvTime, View vDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdTimeSelect = cdTimeSelect;
    this.clPartMoney = clPartMoney;
    this.etSearch = etSearch;
    this.includeLoadError = includeLoadError;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.moneyTitle = moneyTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.tabOrderType = tabOrderType;
    this.tvDirect = tvDirect;
    this.tvDirectTitle = tvDirectTitle;
    this.tvMine = tvMine;
    this.tvMineTitle = tvMineTitle;
    this.tvMoney = tvMoney;
    this.tvSearchBtn = tvSearchBtn;
    this.tvTime = tvTime;
    this.vDriver = vDriver;
  }

  /**
   * When root is null there is nothing to attach to, and the top view gets no layout params from a
   * parent, as LayoutInflater does in that case.
   */
  @NonNull
  public static GoodsPagerSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component; the component is passed through untouched
   * and may be null.
   */
  @Deprecated
  @NonNull
  public static GoodsPagerSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the freshly
    // inflated tree of the subsidy detail layout.
    return ViewDataBinding.<GoodsPagerSubsidyDetailBinding>inflateInternal(inflater, R.layout.goods_pager_subsidy_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static GoodsPagerSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsPagerSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsPagerSubsidyDetailBinding>inflateInternal(inflater, R.layout.goods_pager_subsidy_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static GoodsPagerSubsidyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsPagerSubsidyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component goes first because the parent's static bind helper takes it in that position;
    // the generic result is cast to this class.
    return (GoodsPagerSubsidyDetailBinding)bind(component, view, R.layout.goods_pager_subsidy_detail);
  }
}
