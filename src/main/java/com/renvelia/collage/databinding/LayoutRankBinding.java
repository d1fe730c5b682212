/*
 * Holds typed references to the views of the rank layout: three groups named top1 to top3, each
 * with an image and three text views, plus a CommonRecyclerView. The inflate overloads create the
 * tree through inflateInternal with R.layout.layout_rank, and bind wraps a tree already inflated.
 * Overloads without a component use DataBindingUtil's default one.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;
import com.renvelia.collage.widget.CommonRecyclerView;

/**
 * Typed handles to the views of R.layout.layout_rank.
 */
public abstract class LayoutRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  /**
   * This field uses the app's own CommonRecyclerView type, so the layout must declare that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final CommonRecyclerView listRanks;

  @NonNull
  public final TextView tvTop1Name;

  @NonNull
  public final TextView tvTop1Num;

  @NonNull
  public final TextView tvTop1NumTitle;

  @NonNull
  public final TextView tvTop2Name;

  @NonNull
  public final TextView tvTop2Num;

  @NonNull
  public final TextView tvTop2NumTitle;

  @NonNull
  public final TextView tvTop3Name;

  @NonNull
  public final TextView tvTop3Num;

  @NonNull
  public final TextView tvTop3NumTitle;

  /**
   * The thirteen views come in alphabetical field order: the images, then the list, then the name,
   * number and number-title texts for top1, top2 and top3.
   */
  protected LayoutRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop1,
      ImageView ivTop2,
      ImageView ivTop3,
      CommonRecyclerView listRanks,
      TextView tvTop1Name,
      TextView tvTop1Num,
      TextView tvTop1NumTitle,
      TextView tvTop2Name,
      TextView tvTop2Num,
      TextView tvTop2NumTitle,
      TextView tvTop3Name,
      TextView tvTop3Num,
      TextView tvTop3NumTitle) {
    // Passes the observed-field count to the library; for this layout the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.listRanks = listRanks;
    this.tvTop1Name = tvTop1Name;
    this.tvTop1Num = tvTop1Num;
    this.tvTop1NumTitle = tvTop1NumTitle;
    this.tvTop2Name = tvTop2Name;
    this.tvTop2Num = tvTop2Num;
    this.tvTop2NumTitle = tvTop2NumTitle;
    this.tvTop3Name = tvTop3Name;
    this.tvTop3Num = tvTop3Num;
    this.tvTop3NumTitle = tvTop3NumTitle;
  }

  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, with the layout id fixed to
    // R.layout.layout_rank.
    return ViewDataBinding.<LayoutRankBinding>inflateInternal(inflater, R.layout.layout_rank, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<LayoutRankBinding>inflateInternal(inflater, R.layout.layout_rank, null, false, component);
  }

  public static LayoutRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view already inflated from layout_rank.
    return (LayoutRankBinding)bind(component, view, R.layout.layout_rank);
  }
}
