/*
 * Exposes the fifteen named views of the item_free_detail_header layout and gives callers the
 * static ways to get them. inflate creates a new tree from R.layout.item_free_detail_header,
 * either under a parent or detached. bind wraps an existing view already inflated from that
 * layout. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated component-taking forms, which call into ViewDataBinding. All view
 * fields are final and are set only in the protected constructor.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public abstract class ItemFreeDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivOver;

  /**
   * ProgressBar inside reaProgress. Its range and value are set by code outside this class.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout reaProgress;

  @NonNull
  public final IconTextView titleGoods;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFreeDes;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvMianDanSpec;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * tvPrice and tvSubAmount share the PriceTextView type, so the order in which a subclass passes
   * them decides which view gets which name.
   */
  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final PriceTextView tvSubAmount;

  @NonNull
  public final TextView tvTotal;

  /**
   * The view parameters follow the fields' alphabetical order. There are eight plain TextViews,
   * two ImageViews and two PriceTextViews, so an out-of-order argument of the same type compiles
   * silently but wires the wrong view.
   */
  protected ItemFreeDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoods, ImageView ivOver, ProgressBar progress, RelativeLayout reaProgress,
      IconTextView titleGoods, TextView tvEndTime, TextView tvFreeDes, TextView tvGetNow,
      TextView tvMianDanSpec, TextView tvOldPrice, PriceTextView tvPrice, TextView tvRemain,
      TextView tvStartTime, PriceTextView tvSubAmount, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.ivOver = ivOver;
    this.progress = progress;
    this.reaProgress = reaProgress;
    this.titleGoods = titleGoods;
    this.tvEndTime = tvEndTime;
    this.tvFreeDes = tvFreeDes;
    this.tvGetNow = tvGetNow;
    this.tvMianDanSpec = tvMianDanSpec;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
    this.tvStartTime = tvStartTime;
    this.tvSubAmount = tvSubAmount;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so it behaves like the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation happens against root using the caller's attachToRoot. The binding is then built
    // over the inflated layout.
    return ViewDataBinding.<ItemFreeDetailHeaderBinding>inflateInternal(inflater, R.layout.item_free_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component. See the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a tree with no parent and no layout params taken from a
    // container.
    return ViewDataBinding.<ItemFreeDetailHeaderBinding>inflateInternal(inflater, R.layout.item_free_detail_header, null, false, component);
  }

  public static ItemFreeDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this header's binding type.
    return (ItemFreeDetailHeaderBinding)bind(component, view, R.layout.item_free_detail_header);
  }
}
