/*
 * Holds final, typed references to fourteen views of the activity_chain_change layout, so the
 * screen can read and write them without looking them up. Every static inflate and bind overload
 * reaches a ViewDataBinding helper with the layout id. The subclass that maps the inflated tree
 * then calls the constructor with each view in field order.
 */
package com.renvelia.collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvelia.collage.widget.MyHeader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvelia.collage.R;

/**
 * Typed handles to the views of R.layout.activity_chain_change that its screen uses.
 */
public abstract class ActivityChainChangeBinding extends ViewDataBinding {
  /**
   * The constructor stores this editable field once, and the binding never writes its text.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final MyHeader header;

  @NonNull
  public final ImageView ivScan;

  /**
   * llScanBefore and llScanBtnAfter are both plain LinearLayouts. The binding never changes their
   * visibility, so any switching between them is left to the calling code.
   */
  @NonNull
  public final LinearLayout llScanBefore;

  @NonNull
  public final LinearLayout llScanBtnAfter;

  /**
   * The binding attaches no adapter, so the list shows nothing until the caller sets one.
   */
  @NonNull
  public final RecyclerView rvChainGoods;

  @NonNull
  public final TextView tvChainStatusTip;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeChainData;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopy;

  /**
   * Declared as EditText, so the user can type into it and getText returns an Editable.
   */
  @NonNull
  public final EditText tvScanSpec;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView wxTvChange;

  /**
   * Parameter order must match field order. The subclass passes the views by slot in this same
   * order. Swapping two parameters of the same type, such as two TextViews, would still compile
   * but point the fields at the wrong views.
   */
  protected ActivityChainChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      MyHeader header,
      ImageView ivScan,
      LinearLayout llScanBefore,
      LinearLayout llScanBtnAfter,
      RecyclerView rvChainGoods,
      TextView tvChainStatusTip,
      TextView tvChange,
      TextView tvChangeChainData,
      TextView tvClear,
      TextView tvCopy,
      EditText tvScanSpec,
      TextView tvTips,
      TextView wxTvChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.header = header;
    this.ivScan = ivScan;
    this.llScanBefore = llScanBefore;
    this.llScanBtnAfter = llScanBtnAfter;
    this.rvChainGoods = rvChainGoods;
    this.tvChainStatusTip = tvChainStatusTip;
    this.tvChange = tvChange;
    this.tvChangeChainData = tvChangeChainData;
    this.tvClear = tvClear;
    this.tvCopy = tvCopy;
    this.tvScanSpec = tvScanSpec;
    this.tvTips = tvTips;
    this.wxTvChange = wxTvChange;
  }

  @NonNull
  public static ActivityChainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout, using root for layout params, and adds the result to root only when
    // attachToRoot is true; bindingComponent supplies binding adapters.
    return ViewDataBinding.<ActivityChainChangeBinding>inflateInternal(inflater, R.layout.activity_chain_change, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChainChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the inflated root has no layout
    // params from a parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChainChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChainChangeBinding>inflateInternal(inflater, R.layout.activity_chain_change, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityChainChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChainChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of activity_chain_change; if that view already
    // carries a binding, bind returns it.
    return (ActivityChainChangeBinding)bind(bindingComponent, view, R.layout.activity_chain_change);
  }
}
