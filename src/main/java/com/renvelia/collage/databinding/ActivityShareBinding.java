/*
 * Holds typed references to the 35 id'd views of the activity_share layout, giving callers one
 * final field per view. The inflate overloads create a tree from R.layout.activity_share, either
 * attached to a parent or detached. The bind overloads wrap a tree that was already inflated from
 * that layout. Every path passes a binding component, DataBindingUtil.getDefaultComponent() by
 * default, to ViewDataBinding helpers, which create the concrete subclass. The protected
 * constructor is the only writer of the fields, so a subclass must supply every view in the
 * declared parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;
import com.renvelia.collage.base.widget.MenuIndicator;
import com.renvelia.collage.base.widget.ShareFriendTab;
import com.renvelia.collage.base.widget.ShareMoneyPosterTextView;
import com.renvelia.collage.widget.CommonRecyclerView;
import com.renvelia.collage.widget.MyHScrollView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Typed as CommonRecyclerView, while posterCover and rvTwoClass are plain RecyclerView fields.
   */
  @NonNull
  public final CommonRecyclerView crvMenu;

  @NonNull
  public final MyHScrollView hsMenu;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imagePosterCodeInvisible;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linerAmount;

  @NonNull
  public final LinearLayout linerProfit;

  @NonNull
  public final MenuIndicator menuIndicator;

  @NonNull
  public final ShareFriendTab myTab;

  @NonNull
  public final RecyclerView posterCover;

  @NonNull
  public final RelativeLayout reaBaseInfo;

  @NonNull
  public final RelativeLayout rlExclusive;

  @NonNull
  public final RelativeLayout rlIncomeContainer;

  @NonNull
  public final RelativeLayout rlPosterBgInvisible;

  @NonNull
  public final RelativeLayout rlPreview;

  /**
   * Declared as a LinearLayout despite the rl prefix. The subclass casts its slot to LinearLayout,
   * so RelativeLayout-specific calls are not available here.
   */
  @NonNull
  public final LinearLayout rlSelect;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvTwoClass;

  @NonNull
  public final TextView tvDkId;

  /**
   * One of eight ShareMoneyPosterTextView fields. Order and profit fields come in pairs for Today,
   * Yes, TWeek and LWeek.
   */
  @NonNull
  public final ShareMoneyPosterTextView tvLWeekOrder;

  @NonNull
  public final ShareMoneyPosterTextView tvLWeekProfit;

  /**
   * A LinearLayout, not a TextView, despite the tv prefix. Text methods need a child view, not
   * this field.
   */
  @NonNull
  public final LinearLayout tvLookShareWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final ShareMoneyPosterTextView tvTWeekOrder;

  @NonNull
  public final ShareMoneyPosterTextView tvTWeekProfit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShareMoneyPosterTextView tvTodayOrder;

  @NonNull
  public final ShareMoneyPosterTextView tvTodayProfit;

  @NonNull
  public final TextView tvUserMcodeInvisible;

  @NonNull
  public final ShareMoneyPosterTextView tvYesOrder;

  @NonNull
  public final ShareMoneyPosterTextView tvYesProfit;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * The parameters follow the field names alphabetically, not the order of views in the layout, so
   * the subclass reads its bindings array out of order. Many types repeat: eight
   * ShareMoneyPosterTextViews, six RelativeLayouts, five ImageViews, five TextViews and four
   * LinearLayouts. Swapping two same-typed arguments compiles but points a field at the wrong
   * view.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crvMenu, MyHScrollView hsMenu, ImageView imageBack,
      ImageView imagePosterCodeInvisible, ImageView ivCode, ImageView ivPreview, ImageView ivUser,
      LinearLayout linerAmount, LinearLayout linerProfit, MenuIndicator menuIndicator,
      ShareFriendTab myTab, RecyclerView posterCover, RelativeLayout reaBaseInfo,
      RelativeLayout rlExclusive, RelativeLayout rlIncomeContainer,
      RelativeLayout rlPosterBgInvisible, RelativeLayout rlPreview, LinearLayout rlSelect,
      RelativeLayout rlTitleBar, RecyclerView rvTwoClass, TextView tvDkId,
      ShareMoneyPosterTextView tvLWeekOrder, ShareMoneyPosterTextView tvLWeekProfit,
      LinearLayout tvLookShareWay, TextView tvName, TextView tvProfit,
      ShareMoneyPosterTextView tvTWeekOrder, ShareMoneyPosterTextView tvTWeekProfit,
      TextView tvTime, ShareMoneyPosterTextView tvTodayOrder,
      ShareMoneyPosterTextView tvTodayProfit, TextView tvUserMcodeInvisible,
      ShareMoneyPosterTextView tvYesOrder, ShareMoneyPosterTextView tvYesProfit, View vStatus) {
    // The base class receives only the component, the root and the observed-field count. Views are
    // kept in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.crvMenu = crvMenu;
    this.hsMenu = hsMenu;
    this.imageBack = imageBack;
    this.imagePosterCodeInvisible = imagePosterCodeInvisible;
    this.ivCode = ivCode;
    this.ivPreview = ivPreview;
    this.ivUser = ivUser;
    this.linerAmount = linerAmount;
    this.linerProfit = linerProfit;
    this.menuIndicator = menuIndicator;
    this.myTab = myTab;
    this.posterCover = posterCover;
    this.reaBaseInfo = reaBaseInfo;
    this.rlExclusive = rlExclusive;
    this.rlIncomeContainer = rlIncomeContainer;
    this.rlPosterBgInvisible = rlPosterBgInvisible;
    this.rlPreview = rlPreview;
    this.rlSelect = rlSelect;
    this.rlTitleBar = rlTitleBar;
    this.rvTwoClass = rvTwoClass;
    this.tvDkId = tvDkId;
    this.tvLWeekOrder = tvLWeekOrder;
    this.tvLWeekProfit = tvLWeekProfit;
    this.tvLookShareWay = tvLookShareWay;
    this.tvName = tvName;
    this.tvProfit = tvProfit;
    this.tvTWeekOrder = tvTWeekOrder;
    this.tvTWeekProfit = tvTWeekProfit;
    this.tvTime = tvTime;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayProfit = tvTodayProfit;
    this.tvUserMcodeInvisible = tvUserMcodeInvisible;
    this.tvYesOrder = tvYesOrder;
    this.tvYesProfit = tvYesProfit;
    this.vStatus = vStatus;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calling this is the same as calling the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout parameters come only from the layout file.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_share. ViewDataBinding.bind
    // checks the layout id against that assumption.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
