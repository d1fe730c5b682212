/*
 * Exposes the views of the goods_activity_goods_share layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a copy that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.goods_activity_goods_share, and every bind overload ends in the base bind with the same
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do. The concrete subclass in GoodsActivityGoodsShareBindingImpl fills
 * the fields through the protected constructor.
 */
package com.renvelia.collage.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.goods.R;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHeader;
import com.renvelia.collage.widget.MyScrollView;

/**
 * The class is abstract, so an instance only comes from a subclass. Each field is final and
 * assigned once in the constructor, so a view reference never changes after binding.
 */
public abstract class GoodsActivityGoodsShareBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllSelect;

  @NonNull
  public final CommonRecyclerView crvMenu;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llDown;

  /**
   * Typed as RadioGroup, not LinearLayout, so check-change listeners can be set on it without a
   * cast.
   */
  @NonNull
  public final RadioGroup llType;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final TextView pddLink;

  @NonNull
  public final LinearLayout pddLinkLl;

  @NonNull
  public final RadioButton rbWs;

  @NonNull
  public final RadioButton rbYxx;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlYxxTip;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView tvCopyTaoKey;

  @NonNull
  public final TextView tvCopyUrl;

  @NonNull
  public final TextView tvGoodsUrlTitle;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelectTotal;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView wxLink;

  @NonNull
  public final LinearLayout wxLinkLl;

  /**
   * Each view argument is assigned to the field of the same name by position. Eleven arguments are
   * TextViews, so a reordered call still compiles but binds the wrong views. _localFieldCount
   * sizes the base class's table of observed local fields; the subclass shown passes 0.
   */
  protected GoodsActivityGoodsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAllSelect, CommonRecyclerView crvMenu, MyHeader header, ImageView ivClose,
      ImageView ivPreview, LinearLayout llDown, RadioGroup llType, MyScrollView myScrollView,
      TextView pddLink, LinearLayout pddLinkLl, RadioButton rbWs, RadioButton rbYxx,
      RelativeLayout rlPreview, RelativeLayout rlYxxTip, RecyclerView shareList,
      TextView tvCopyTaoKey, TextView tvCopyUrl, TextView tvGoodsUrlTitle, TextView tvSelectNum,
      TextView tvSelectTitle, TextView tvSelectTotal, TextView tvShareContent, TextView tvShareUrl,
      TextView wxLink, LinearLayout wxLinkLl) {
    // The base constructor must run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllSelect = cbAllSelect;
    this.crvMenu = crvMenu;
    this.header = header;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.llDown = llDown;
    this.llType = llType;
    this.myScrollView = myScrollView;
    this.pddLink = pddLink;
    this.pddLinkLl = pddLinkLl;
    this.rbWs = rbWs;
    this.rbYxx = rbYxx;
    this.rlPreview = rlPreview;
    this.rlYxxTip = rlYxxTip;
    this.shareList = shareList;
    this.tvCopyTaoKey = tvCopyTaoKey;
    this.tvCopyUrl = tvCopyUrl;
    this.tvGoodsUrlTitle = tvGoodsUrlTitle;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelectTotal = tvSelectTotal;
    this.tvShareContent = tvShareContent;
    this.tvShareUrl = tvShareUrl;
    this.wxLink = wxLink;
    this.wxLinkLl = wxLinkLl;
  }

  /**
   * Inflates a new copy with the default binding component. When attachToRoot is true the inflated
   * view is added to root; a non-null root also supplies layout params.
   */
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_activity_goods_share through DataBindingUtil and
    // returns the result typed as this class.
    return ViewDataBinding.<GoodsActivityGoodsShareBinding>inflateInternal(inflater, R.layout.goods_activity_goods_share, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the view unattached and without parent layout params,
    // so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<GoodsActivityGoodsShareBinding>inflateInternal(inflater, R.layout.goods_activity_goods_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component; the view
   * passed must be that layout's root.
   */
  public static GoodsActivityGoodsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityGoodsShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout id, then casts the result to this type.
    return (GoodsActivityGoodsShareBinding)bind(component, view, R.layout.goods_activity_goods_share);
  }
}
