/*
 * Gives typed access to R.layout.pager_collection_goods: a share checkbox, a back-to-top image,
 * two RelativeLayout share areas, three text views, and the binding of an included refresh-list
 * layout. The constructor stores all eight in final fields. Static factories either inflate the
 * layout or bind a root that already holds it, and the short overloads fill in
 * DataBindingUtil.getDefaultComponent() before forwarding. The concrete subclass decides which
 * mapped slot feeds each parameter.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.base.databinding.CommonRefreshRecyclerviewBinding;

/**
 * Typed handles to the views of R.layout.pager_collection_goods.
 */
public abstract class PagerCollectionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShareCollection;

  /**
   * This field holds a CommonRefreshRecyclerviewBinding rather than a view. Callers reach the
   * included layout's views through that binding's own fields.
   */
  @NonNull
  public final CommonRefreshRecyclerviewBinding container;

  @NonNull
  public final ImageView imageHomeToTop;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareOpt;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final TextView tvToShare;


  /**
   * The parameter order is the order in which a subclass must pass its mapped objects. container
   * must be a binding object, not a View, so its slot differs in kind from the other seven.
   */
  protected PagerCollectionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShareCollection,
      CommonRefreshRecyclerviewBinding container,
      ImageView imageHomeToTop,
      RelativeLayout rlShare,
      RelativeLayout rlShareOpt,
      TextView tvCollectionNum,
      TextView tvSelectNumber,
      TextView tvToShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShareCollection = cbShareCollection;
    this.container = container;
    this.imageHomeToTop = imageHomeToTop;
    this.rlShare = rlShare;
    this.rlShareOpt = rlShareOpt;
    this.tvCollectionNum = tvCollectionNum;
    this.tvSelectNumber = tvSelectNumber;
    this.tvToShare = tvToShare;
  }

  @NonNull
  public static PagerCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCollectionGoodsBinding>inflateInternal(inflater, R.layout.pager_collection_goods, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes are not applied by LayoutInflater, and the
    // caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerCollectionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerCollectionGoodsBinding>inflateInternal(inflater, R.layout.pager_collection_goods, null, false, component);
  }

  /**
   * view should be the root of an inflated pager_collection_goods layout.
   */
  public static PagerCollectionGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCollectionGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that binding R.layout.pager_collection_goods yields a
    // PagerCollectionGoodsBinding.
    return (PagerCollectionGoodsBinding)bind(component, view, R.layout.pager_collection_goods);
  }
}
