/*
 * Declares the typed handle for the pager_my_shop layout. It holds a check box, a toggle, an
 * image, two RelativeLayouts, two TextViews and the binding of an included layout. The protected
 * constructor assigns all eight fields once. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pager_my_shop, filling in
 * the default DataBindingUtil component when none is passed.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;

/**
 * Typed handles to the views of R.layout.pager_my_shop.
 */
public abstract class PagerMyShopBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final ToggleButton cbShareCollection;

  /**
   * Holds the included layout's own binding object, not a view; that layout's views are reached
   * through it.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding container;

  @NonNull
  public final ImageView imageHomeToTop;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvToShare;


  /**
   * Arguments must arrive in this order, because the subclass passes mapped slots by position.
   * Reordering the parameters would swap same-typed views, such as rlShare and refreshLayout or
   * tvGoodNum and tvToShare, without any compile error.
   */
  protected PagerMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbImg,
      ToggleButton cbShareCollection,
      CommonRefreshRecyclerviewBinding container,
      ImageView imageHomeToTop,
      RelativeLayout rlShare,
      RelativeLayout refreshLayout,
      TextView tvGoodNum,
      TextView tvToShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbImg = cbImg;
    this.cbShareCollection = cbShareCollection;
    this.container = container;
    this.imageHomeToTop = imageHomeToTop;
    this.rlShare = rlShare;
    this.refreshLayout = refreshLayout;
    this.tvGoodNum = tvGoodNum;
    this.tvToShare = tvToShare;
  }

  @NonNull
  public static PagerMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerMyShopBinding>inflateInternal(inflater, R.layout.pager_my_shop, root, attachToRoot, component);
  }

  @NonNull
  public static PagerMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<PagerMyShopBinding>inflateInternal(inflater, R.layout.pager_my_shop, null, false, component);
  }

  public static PagerMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the subclass from the layout id; this cast narrows the result.
    return (PagerMyShopBinding)bind(component, view, R.layout.pager_my_shop);
  }
}
