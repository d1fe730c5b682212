/*
 * Exposes the views of the R.layout.activity_user_leave layout as typed final fields and offers
 * static factories that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the
 * component. The subclass ActivityUserLeaveBindingImpl finds the views and hands them to the
 * protected constructor, which stores each one exactly once. Callers then read the fields
 * directly, and the layout declares no variables to set.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelia.collage.R;

/**
 * Abstract, so callers depend only on the view fields and get instances from the static inflate
 * and bind methods rather than a public constructor. Every field is final and assigned once in the
 * constructor, so a binding keeps the same views for its whole lifetime.
 */
public abstract class ActivityUserLeaveBinding extends ViewDataBinding {
  /**
   * Keeps the upper-case name of its view id; the subclass fills it from slot 4 of its bindings
   * array, the slot that R.id.Title is mapped to.
   */
  @NonNull
  public final TextView Title;

  /**
   * Filled from slot 89, the highest slot in the subclass's 90-slot array, which is where
   * R.id.apply_leave is mapped.
   */
  @NonNull
  public final TextView applyLeave;

  @NonNull
  public final ImageView ivContactTeacher;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivUserFuLi;

  @NonNull
  public final ImageView ivUserFuLiTeacher;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llBoss;

  @NonNull
  public final LinearLayout llCurrentFive;

  @NonNull
  public final LinearLayout llCurrentFiveBoss;

  @NonNull
  public final LinearLayout llCurrentFiveRight;

  @NonNull
  public final LinearLayout llCurrentFour;

  @NonNull
  public final LinearLayout llCurrentFourBoss;

  @NonNull
  public final LinearLayout llCurrentFourRight;

  @NonNull
  public final LinearLayout llCurrentLeft;

  @NonNull
  public final LinearLayout llCurrentOne;

  @NonNull
  public final LinearLayout llCurrentOneBoss;

  @NonNull
  public final LinearLayout llCurrentRight;

  @NonNull
  public final LinearLayout llCurrentSix;

  @NonNull
  public final LinearLayout llCurrentSixBoss;

  @NonNull
  public final LinearLayout llCurrentSixRight;

  @NonNull
  public final LinearLayout llCurrentThree;

  @NonNull
  public final LinearLayout llCurrentThreeBoss;

  @NonNull
  public final LinearLayout llCurrentTwo;

  @NonNull
  public final LinearLayout llCurrentTwoBoss;

  @NonNull
  public final LinearLayout llFlFour;

  @NonNull
  public final LinearLayout llFlFourTeacher;

  @NonNull
  public final LinearLayout llFlOne;

  @NonNull
  public final LinearLayout llFlOneBoss;

  @NonNull
  public final LinearLayout llFlOneTeacher;

  @NonNull
  public final LinearLayout llFlThree;

  @NonNull
  public final LinearLayout llFlThreeBoss;

  @NonNull
  public final LinearLayout llFlThreeTeacher;

  @NonNull
  public final LinearLayout llFlTwo;

  @NonNull
  public final LinearLayout llFlTwoBoss;

  @NonNull
  public final LinearLayout llFlTwoTeacher;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llOtherFuli;

  @NonNull
  public final LinearLayout llOtherFuliBoss;

  @NonNull
  public final LinearLayout llOtherFuliTeacher;

  @NonNull
  public final LinearLayout llOtherTwo;

  @NonNull
  public final LinearLayout llThree;

  /**
   * Declared as a NestedScrollView rather than a LinearLayout; the subclass fills it from slot 0,
   * the one slot its id table does not list, and resets this view's tag during construction.
   */
  @NonNull
  public final NestedScrollView llTop;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llVip;

  /**
   * One of four ProgressBar fields; in the subclass's id table their slots are 21, 26, 31 and 36,
   * and each comes right after three text views of the same group.
   */
  @NonNull
  public final ProgressBar proResult;

  @NonNull
  public final ProgressBar proResultFour;

  @NonNull
  public final ProgressBar proResultThree;

  @NonNull
  public final ProgressBar proResultTwo;

  /**
   * The only list widget in the binding; nothing here sets an adapter or a layout manager, so the
   * code that owns the binding has to supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightTxt;

  @NonNull
  public final TextView tvCurrentLeft;

  @NonNull
  public final TextView tvCurrentRight;

  @NonNull
  public final TextView tvFlFour;

  @NonNull
  public final TextView tvFlFourBoss;

  @NonNull
  public final TextView tvFlFourTeacher;

  @NonNull
  public final TextView tvFlOne;

  @NonNull
  public final TextView tvFlOneBoss;

  @NonNull
  public final TextView tvFlOneTeacher;

  @NonNull
  public final TextView tvFlThree;

  @NonNull
  public final TextView tvFlThreeBoss;

  @NonNull
  public final TextView tvFlThreeTeacher;

  @NonNull
  public final TextView tvFlTwo;

  @NonNull
  public final TextView tvFlTwoBoss;

  @NonNull
  public final TextView tvFlTwoTeacher;

  @NonNull
  public final TextView tvFourLeft;

  @NonNull
  public final TextView tvFourPercent;

  @NonNull
  public final TextView tvFourSpec;

  @NonNull
  public final TextView tvLeaveOne;

  @NonNull
  public final TextView tvLeaveTwo;

  @NonNull
  public final TextView tvLeaveUpSpec;

  @NonNull
  public final TextView tvOneLeft;

  @NonNull
  public final TextView tvOnePercent;

  @NonNull
  public final TextView tvOneSpec;

  @NonNull
  public final TextView tvThreeLeft;

  @NonNull
  public final TextView tvThreePercent;

  @NonNull
  public final TextView tvThreeSpec;

  @NonNull
  public final TextView tvTwoLeft;

  @NonNull
  public final TextView tvTwoPercent;

  @NonNull
  public final TextView tvTwoSpec;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYongJinSpec;

  /**
   * Parameters come in the same order as the fields are declared, sorted by name, and the subclass
   * must pass its casts in exactly that order. Many neighbouring parameters share a type, so
   * swapping two of them still compiles but connects a field to the wrong view. _localFieldCount
   * is handed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ActivityUserLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Title, TextView applyLeave, ImageView ivContactTeacher, ImageView ivOther,
      ImageView ivRole, ImageView ivUser, ImageView ivUserFuLi, ImageView ivUserFuLiTeacher,
      ImageView leftIv, LinearLayout leftLayout, TextView leftTv, LinearLayout llBoss,
      LinearLayout llCurrentFive, LinearLayout llCurrentFiveBoss, LinearLayout llCurrentFiveRight,
      LinearLayout llCurrentFour, LinearLayout llCurrentFourBoss, LinearLayout llCurrentFourRight,
      LinearLayout llCurrentLeft, LinearLayout llCurrentOne, LinearLayout llCurrentOneBoss,
      LinearLayout llCurrentRight, LinearLayout llCurrentSix, LinearLayout llCurrentSixBoss,
      LinearLayout llCurrentSixRight, LinearLayout llCurrentThree, LinearLayout llCurrentThreeBoss,
      LinearLayout llCurrentTwo, LinearLayout llCurrentTwoBoss, LinearLayout llFlFour,
      LinearLayout llFlFourTeacher, LinearLayout llFlOne, LinearLayout llFlOneBoss,
      LinearLayout llFlOneTeacher, LinearLayout llFlThree, LinearLayout llFlThreeBoss,
      LinearLayout llFlThreeTeacher, LinearLayout llFlTwo, LinearLayout llFlTwoBoss,
      LinearLayout llFlTwoTeacher, LinearLayout llFour, LinearLayout llOne, LinearLayout llOther,
      LinearLayout llOtherFuli, LinearLayout llOtherFuliBoss, LinearLayout llOtherFuliTeacher,
      LinearLayout llOtherTwo, LinearLayout llThree, NestedScrollView llTop, LinearLayout llTwo,
      LinearLayout llVip, ProgressBar proResult, ProgressBar proResultFour,
      ProgressBar proResultThree, ProgressBar proResultTwo, RecyclerView recyclerView,
      ImageView rightImage, LinearLayout rightLayout, TextView rightTxt, TextView tvCurrentLeft,
      TextView tvCurrentRight, TextView tvFlFour, TextView tvFlFourBoss, TextView tvFlFourTeacher,
      TextView tvFlOne, TextView tvFlOneBoss, TextView tvFlOneTeacher, TextView tvFlThree,
      TextView tvFlThreeBoss, TextView tvFlThreeTeacher, TextView tvFlTwo, TextView tvFlTwoBoss,
      TextView tvFlTwoTeacher, TextView tvFourLeft, TextView tvFourPercent, TextView tvFourSpec,
      TextView tvLeaveOne, TextView tvLeaveTwo, TextView tvLeaveUpSpec, TextView tvOneLeft,
      TextView tvOnePercent, TextView tvOneSpec, TextView tvThreeLeft, TextView tvThreePercent,
      TextView tvThreeSpec, TextView tvTwoLeft, TextView tvTwoPercent, TextView tvTwoSpec,
      TextView tvUserName, TextView tvYongJinSpec) {
    // Java requires this call first; ViewDataBinding records the root view and the component here
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null check, so the @NonNull promise on each field holds only
    // if the layout contains every one of these ids.
    this.Title = Title;
    this.applyLeave = applyLeave;
    this.ivContactTeacher = ivContactTeacher;
    this.ivOther = ivOther;
    this.ivRole = ivRole;
    this.ivUser = ivUser;
    this.ivUserFuLi = ivUserFuLi;
    this.ivUserFuLiTeacher = ivUserFuLiTeacher;
    this.leftIv = leftIv;
    this.leftLayout = leftLayout;
    this.leftTv = leftTv;
    this.llBoss = llBoss;
    this.llCurrentFive = llCurrentFive;
    this.llCurrentFiveBoss = llCurrentFiveBoss;
    this.llCurrentFiveRight = llCurrentFiveRight;
    this.llCurrentFour = llCurrentFour;
    this.llCurrentFourBoss = llCurrentFourBoss;
    this.llCurrentFourRight = llCurrentFourRight;
    this.llCurrentLeft = llCurrentLeft;
    this.llCurrentOne = llCurrentOne;
    this.llCurrentOneBoss = llCurrentOneBoss;
    this.llCurrentRight = llCurrentRight;
    this.llCurrentSix = llCurrentSix;
    this.llCurrentSixBoss = llCurrentSixBoss;
    this.llCurrentSixRight = llCurrentSixRight;
    this.llCurrentThree = llCurrentThree;
    this.llCurrentThreeBoss = llCurrentThreeBoss;
    this.llCurrentTwo = llCurrentTwo;
    this.llCurrentTwoBoss = llCurrentTwoBoss;
    this.llFlFour = llFlFour;
    this.llFlFourTeacher = llFlFourTeacher;
    this.llFlOne = llFlOne;
    this.llFlOneBoss = llFlOneBoss;
    this.llFlOneTeacher = llFlOneTeacher;
    this.llFlThree = llFlThree;
    this.llFlThreeBoss = llFlThreeBoss;
    this.llFlThreeTeacher = llFlThreeTeacher;
    this.llFlTwo = llFlTwo;
    this.llFlTwoBoss = llFlTwoBoss;
    this.llFlTwoTeacher = llFlTwoTeacher;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llOther = llOther;
    this.llOtherFuli = llOtherFuli;
    this.llOtherFuliBoss = llOtherFuliBoss;
    this.llOtherFuliTeacher = llOtherFuliTeacher;
    this.llOtherTwo = llOtherTwo;
    this.llThree = llThree;
    this.llTop = llTop;
    this.llTwo = llTwo;
    this.llVip = llVip;
    this.proResult = proResult;
    this.proResultFour = proResultFour;
    this.proResultThree = proResultThree;
    this.proResultTwo = proResultTwo;
    this.recyclerView = recyclerView;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.rightTxt = rightTxt;
    this.tvCurrentLeft = tvCurrentLeft;
    this.tvCurrentRight = tvCurrentRight;
    this.tvFlFour = tvFlFour;
    this.tvFlFourBoss = tvFlFourBoss;
    this.tvFlFourTeacher = tvFlFourTeacher;
    this.tvFlOne = tvFlOne;
    this.tvFlOneBoss = tvFlOneBoss;
    this.tvFlOneTeacher = tvFlOneTeacher;
    this.tvFlThree = tvFlThree;
    this.tvFlThreeBoss = tvFlThreeBoss;
    this.tvFlThreeTeacher = tvFlThreeTeacher;
    this.tvFlTwo = tvFlTwo;
    this.tvFlTwoBoss = tvFlTwoBoss;
    this.tvFlTwoTeacher = tvFlTwoTeacher;
    this.tvFourLeft = tvFourLeft;
    this.tvFourPercent = tvFourPercent;
    this.tvFourSpec = tvFourSpec;
    this.tvLeaveOne = tvLeaveOne;
    this.tvLeaveTwo = tvLeaveTwo;
    this.tvLeaveUpSpec = tvLeaveUpSpec;
    this.tvOneLeft = tvOneLeft;
    this.tvOnePercent = tvOnePercent;
    this.tvOneSpec = tvOneSpec;
    this.tvThreeLeft = tvThreeLeft;
    this.tvThreePercent = tvThreePercent;
    this.tvThreeSpec = tvThreeSpec;
    this.tvTwoLeft = tvTwoLeft;
    this.tvTwoPercent = tvTwoPercent;
    this.tvTwoSpec = tvTwoSpec;
    this.tvUserName = tvUserName;
    this.tvYongJinSpec = tvYongJinSpec;
  }

  /**
   * The usual entry point. As with LayoutInflater.inflate, root supplies the parent used for
   * layout parameters and, when attachToRoot is true, also receives the inflated hierarchy. The
   * default component is whatever DataBindingUtil.setDefaultComponent last installed and may be
   * null.
   */
  @NonNull
  public static ActivityUserLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component. The three-argument inflate
   * delegates here, while the one-argument form goes through the two-argument one; both paths end
   * in inflateInternal with R.layout.activity_user_leave.
   */
  @NonNull
  @Deprecated
  public static ActivityUserLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, so the binding inflateInternal creates for
    // the inflated layout comes back already typed, without a cast.
    return ViewDataBinding.<ActivityUserLeaveBinding>inflateInternal(inflater, R.layout.activity_user_leave, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() into a window or
   * container itself.
   */
  @NonNull
  public static ActivityUserLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mirror the no-parent case: the tree is inflated detached, and its root's
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityUserLeaveBinding>inflateInternal(inflater, R.layout.activity_user_leave, null, false, component);
  }

  /**
   * Wraps a hierarchy that was already inflated from R.layout.activity_user_leave instead of
   * inflating a new one; view is expected to be the root of that layout.
   */
  public static ActivityUserLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding for whatever layout id it is given, so the
    // result is narrowed to this type with a cast.
    return (ActivityUserLeaveBinding)bind(component, view, R.layout.activity_user_leave);
  }
}
