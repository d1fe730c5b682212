/*
 * Exposes typed references to the 25 id-bearing views of R.layout.goods_activity_detail_new,
 * several of them custom widgets such as SmartRefreshLayout, CommonRecyclerView, MyHeader and
 * IssueSwitcher. Static factories inflate that layout or wrap a view already inflated from it. The
 * protected constructor only stores the views it is given, and the subclass supplies them from its
 * slot array. Every factory routes through ViewDataBinding with this layout id; overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.base.widget.IssueSwitcher;
import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of R.layout.goods_activity_detail_new.
 */
public abstract class GoodsActivityDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView goodsDetailRecyclerView;

  @NonNull
  public final MyHeader header;

  /**
   * This field is typed only as View, so callers must cast before using anything specific to the
   * element behind include_load_error.
   */
  @NonNull
  public final View includeLoadError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareBuy;

  @NonNull
  public final RelativeLayout reaChildHeader;

  @NonNull
  public final RelativeLayout reaHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field name follows the view id regin_conatiner exactly as spelled. Renaming the id changes
   * this field and every caller.
   */
  @NonNull
  public final IssueSwitcher reginConatiner;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlCommissionSubsidy;

  @NonNull
  public final TextView title0;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvCommision;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeContent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView welfare;


  /**
   * The 25 view parameters follow field order, which is alphabetical by id, and the subclass
   * passes slots 1 to 25 in that order. Reordering them would bind views to the wrong fields, and
   * adjacent TextView or LinearLayout parameters would not fail any cast.
   */
  protected GoodsActivityDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView goodsDetailRecyclerView,
      MyHeader header,
      View includeLoadError,
      ImageView ivBack,
      ImageView ivTop,
      LinearLayout llBottomBar,
      LinearLayout llFree,
      LinearLayout llHome,
      LinearLayout llShare,
      LinearLayout llShareBuy,
      RelativeLayout reaChildHeader,
      RelativeLayout reaHeader,
      SmartRefreshLayout refreshLayout,
      IssueSwitcher reginConatiner,
      ImageView rightIv,
      RelativeLayout rlCommissionSubsidy,
      TextView title0,
      TextView title2,
      TextView title3,
      TextView tvCommision,
      TextView tvFree,
      TextView tvFreeContent,
      TextView tvShare,
      TextView tvSubsidy,
      TextView welfare) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDetailRecyclerView = goodsDetailRecyclerView;
    this.header = header;
    this.includeLoadError = includeLoadError;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llBottomBar = llBottomBar;
    this.llFree = llFree;
    this.llHome = llHome;
    this.llShare = llShare;
    this.llShareBuy = llShareBuy;
    this.reaChildHeader = reaChildHeader;
    this.reaHeader = reaHeader;
    this.refreshLayout = refreshLayout;
    this.reginConatiner = reginConatiner;
    this.rightIv = rightIv;
    this.rlCommissionSubsidy = rlCommissionSubsidy;
    this.title0 = title0;
    this.title2 = title2;
    this.title3 = title3;
    this.tvCommision = tvCommision;
    this.tvFree = tvFree;
    this.tvFreeContent = tvFreeContent;
    this.tvShare = tvShare;
    this.tvSubsidy = tvSubsidy;
    this.welfare = welfare;
  }

  @NonNull
  public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: true adds the inflated tree to root, and false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityDetailNewBinding>inflateInternal(inflater, R.layout.goods_activity_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false return a detached root that gets no parent layout params.
    return ViewDataBinding.<GoodsActivityDetailNewBinding>inflateInternal(inflater, R.layout.goods_activity_detail_new, null, false, component);
  }

  public static GoodsActivityDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call chooses the binding class from this layout id, and its result is cast to
    // this type.
    return (GoodsActivityDetailNewBinding)bind(component, view, R.layout.goods_activity_detail_new);
  }
}
