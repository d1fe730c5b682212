/*
 * Gives typed, final references to the views of the item_dk_coupon_video layout and static ways to
 * get them. Creating a binding either inflates that layout or attaches to a view already inflated
 * from it. In both cases the work goes through ViewDataBinding with R.layout.item_dk_coupon_video,
 * and the subclass passes the found views to the protected constructor. Three of the fields use
 * the app's own view classes: IconTextView, PriceTextView and DkCouponVideoView.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.business.coupon.video.DkCouponVideoView;
import com.renvelia.collage.widget.IconTextView;
import com.renvelia.collage.widget.PriceTextView;

public abstract class ItemDkCouponVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottomContainer;

  /**
   * Holds the layout's root view, because the subclass fills it from slot 0. It is the same view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageBottomCover;

  @NonNull
  public final ImageView imageVideoCover;

  @NonNull
  public final LinearLayout llLeftMsgContainer;

  @NonNull
  public final LinearLayout llRightBtnContainer;

  @NonNull
  public final LinearLayout llRightTopAvatar;

  @NonNull
  public final TextView tvBottomBuy;

  @NonNull
  public final TextView tvBottomShare;

  /**
   * Declared as IconTextView, so any methods specific to that class can be called without a cast.
   */
  @NonNull
  public final IconTextView tvBottomTitle;

  /**
   * Declared as PriceTextView rather than TextView, so its own methods can be called without a
   * cast.
   */
  @NonNull
  public final PriceTextView tvGoodsPrice;

  @NonNull
  public final TextView tvQuanNumber;

  @NonNull
  public final TextView tvQuanNumberSign;

  @NonNull
  public final TextView tvRightBtnCollect;

  @NonNull
  public final TextView tvRightBtnDown;

  @NonNull
  public final TextView tvRightBtnPlay;

  @NonNull
  public final TextView tvRightTop;

  @NonNull
  public final TextView tvRightVisible;

  @NonNull
  public final TextView tvShareMoney;

  /**
   * Declared as DkCouponVideoView, so player methods can be called on it directly.
   */
  @NonNull
  public final DkCouponVideoView videoPlayer;

  /**
   * The twenty view arguments follow alphabetical field order, not the order of the layout, and
   * the subclass must pass its slots to match. Many of them are plain TextViews, so a wrong order
   * would still compile.
   */
  protected ItemDkCouponVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottomContainer, RelativeLayout container, ImageView imageBottomCover,
      ImageView imageVideoCover, LinearLayout llLeftMsgContainer,
      LinearLayout llRightBtnContainer, LinearLayout llRightTopAvatar, TextView tvBottomBuy,
      TextView tvBottomShare, IconTextView tvBottomTitle, PriceTextView tvGoodsPrice,
      TextView tvQuanNumber, TextView tvQuanNumberSign, TextView tvRightBtnCollect,
      TextView tvRightBtnDown, TextView tvRightBtnPlay, TextView tvRightTop,
      TextView tvRightVisible, TextView tvShareMoney, DkCouponVideoView videoPlayer) {
    // Registers the root and component with ViewDataRinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottomContainer = conBottomContainer;
    this.container = container;
    this.imageBottomCover = imageBottomCover;
    this.imageVideoCover = imageVideoCover;
    this.llLeftMsgContainer = llLeftMsgContainer;
    this.llRightBtnContainer = llRightBtnContainer;
    this.llRightTopAvatar = llRightTopAvatar;
    this.tvBottomBuy = tvBottomBuy;
    this.tvBottomShare = tvBottomShare;
    this.tvBottomTitle = tvBottomTitle;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvQuanNumber = tvQuanNumber;
    this.tvQuanNumberSign = tvQuanNumberSign;
    this.tvRightBtnCollect = tvRightBtnCollect;
    this.tvRightBtnDown = tvRightBtnDown;
    this.tvRightBtnPlay = tvRightBtnPlay;
    this.tvRightTop = tvRightTop;
    this.tvRightVisible = tvRightVisible;
    this.tvShareMoney = tvShareMoney;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes component as an Object, and ViewDataBinding checks and casts
    // it before inflating.
    return ViewDataBinding.<ItemDkCouponVideoBinding>inflateInternal(inflater, R.layout.item_dk_coupon_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDkCouponVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, attributes in the layout that depend on a parent are not
    // resolved against one.
    return ViewDataBinding.<ItemDkCouponVideoBinding>inflateInternal(inflater, R.layout.item_dk_coupon_video, null, false, component);
  }

  public static ItemDkCouponVideoBinding bind(@NonNull View view) {
    // For a view that was already inflated, for example an item view being reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDkCouponVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_dk_coupon_video inflation.
    return (ItemDkCouponVideoBinding)bind(component, view, R.layout.item_dk_coupon_video);
  }
}
